/*
 * Classical style that adds nothing to BaseStyle and passes its arguments straight through.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;

/**
 * @ClassName: Classical
 * @Description: 经典风格
 */
public class Classical extends BaseStyle {

    /**
     * 构造函数
     */
    public Classical(Context context, int[][] resIds) {
        super(context, resIds);
    }

}

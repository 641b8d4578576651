/*
 * Popular style that adds nothing to BaseStyle and passes its arguments straight through.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;

/**
 * @ClassName: Popular
 * @Description:  流行
 */
public class Popular extends BaseStyle {
    /**
     * 构造函数
     */
    public Popular(Context context, int[][] resIds) {
        super(context, resIds);
    }
}

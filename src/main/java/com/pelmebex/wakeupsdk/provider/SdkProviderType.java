/*
 * Lists the ad vendor SDKs, each with a numeric id and a display name. find maps an id back to its
 * constant, and providers use getName() to build their error messages.
 */
package com.pelmebex.wakeupsdk.provider;

/**
 * 广告供应商SDK类型
 */
public enum SdkProviderType {
    /**
     * 未知
     */
    UNKNOW(-1, "未知"),

    /**
     * 穿山甲
     */
    PANGLE(0, "穿山甲"),

    /**
     * 优量汇
     */
    UNION(1, "优量汇"),

    /**
     * 百度
     */
    BAIDU(2, "百度"),

    /**
     * 快手
     */
    KUAISHOU(3, "快手"),

    /**
     * 倍孜
     */
    BEIZI(5, "倍孜"),

    /**
     * 芒果联盟
     */
    MANGO(100, "芒果联盟"),

    ;

    /**
     * 获取枚举码
     *
     * @param id 广告来源码
     * @return 广告来源对象
     */
    public static SdkProviderType find(int id) {
        // Scans values() in declaration order. An id that matches no constant, such as 4, returns
        // UNKNOW (id -1) rather than null.
        for (SdkProviderType each : SdkProviderType.values()) {
            if (each.getId() == id) {
                return each;
            }
        }
        return UNKNOW;
    }

    public final int id;
    public final String name;

    SdkProviderType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

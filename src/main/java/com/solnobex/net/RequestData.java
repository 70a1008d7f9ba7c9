/*
 * Shared request values: the success code string, version strings, a clock offset, and the current
 * user's access token.
 */
package com.solnobex.net;

import com.solnobex.ui.bean.User;

/**
 * @description:公共参数以及方法
 */
public class RequestData {

    public final static String REQUEST_SUCCEED = "200";//业务成功，请求成功

    //TODO 设置APP版本号（versionCode）
    public static String VERSIONCODE = "1_0";

    //TODO option 设置APP版本号(versionName)
    public static String appVersion = "1.0";

    /**
     * 系统时间与网络时间之间的差值
     */
    public static long deffer = 0;

    /**
     * Seconds plus deffer: 1,000,123 ms with deffer 5 gives "1005", because integer division drops
     * the milliseconds.
     */
    public static String getTimestamp() {
        return Long.toString(System.currentTimeMillis() / 1000 + deffer);
    }

    //获取AccessToken
    public static String getAccessToken(){
        return User.INSTANCE.getToken();
    }

}

/*
 * Holds app-wide constant strings: the server base address, an app id, two action names for
 * payment success and failure, and the two payment endpoints.
 */
package com.solnobex;

public class SysConstant {
    //公网地址
    public static final String base_url = "http://server.example/";

    //微信APP id
    public static final String APPID = "YOUR_WECHAT_APP_ID";

    public static final String PaySucBroadcast = "com.solnobex.AliSucBroadcast";

    public static final String PayFailBroadcast = "com.solnobex.FilaBroadcast";

    public static final String alipay_url = "https://server.example:9999/association/aliPay/goAppAlipay";
    public static final String weixin_url = "https://server.example:9999/association/wxpay/goConfirm";
}

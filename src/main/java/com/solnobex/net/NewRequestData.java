/*
 * Supplies request values and keeps the last timestamp and GUID in public static fields, which
 * hold those values until the next getter call.
 */
package com.solnobex.net;

import com.solnobex.net.rsa.RSAUtils;

import java.util.UUID;

public class NewRequestData {

    public final static String VERSION ="1_0";
    /**
     * Copied once when the class loads, so later changes to RequestData.appVersion do not appear
     * here.
     */
    public static String APPVERSION = RequestData.appVersion;
    public static String TIMESTAMP = "";
    public static String GUID = "";

    public static String getTimestamp(){
        TIMESTAMP = RequestData.getTimestamp();
        return TIMESTAMP;
    }

    public static String getTOKEN() {
        return RSAUtils.encryptData("");
    }

    /**
     * 生成GUID
     */
    public static String getGUID() {
        GUID = UUID.randomUUID().toString();
        return GUID;
    }

    //TODO 添加UID
    public static String getUID() {
        return "";
    }
}

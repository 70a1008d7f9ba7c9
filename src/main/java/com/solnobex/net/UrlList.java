/*
 * Same value as SysConstant.base_url, but a separate constant that changes independently.
 */
package com.solnobex.net;

public interface UrlList {

    String base_url = "http://server.example/";

}

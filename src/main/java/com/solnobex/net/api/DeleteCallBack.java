/*
 * Receives a delete request's outcome: the body text, or the failure.
 */
package com.solnobex.net.api;

public interface DeleteCallBack{

    void onSucceed(String content);

    void onError(Throwable t);

}

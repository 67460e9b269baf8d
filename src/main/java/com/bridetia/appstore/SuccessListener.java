/*
 * One method that receives a response body as a string.
 */
package com.bridetia.appstore;

/**
 * Called on the main thread with the body of a successful request.
 */
public interface SuccessListener {
    void onSuccess(String body);
}

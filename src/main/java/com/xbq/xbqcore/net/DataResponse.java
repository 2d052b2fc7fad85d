/*
 * Adds a payload to a server answer; the two-argument constructor, used for failures, leaves data
 * null.
 */
package com.xbq.xbqcore.net;

/**
 * An answer that carries data.
 */
public class DataResponse<T> extends ApiResponse<T> {
    private T data;

    public DataResponse() {
    }

    public DataResponse(boolean success, String message) {
        super(success, message);
    }

    public T getData() {
        return data;
    }
}

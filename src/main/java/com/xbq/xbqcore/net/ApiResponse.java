package com.xbq.xbqcore.net;

/**
 * The server's answer to a call: whether it succeeded and, when not, why.
 */
public class ApiResponse<T> {
    private boolean success;
    private String message;

    /**
     * Gson fills success and message by field name; the other constructor builds failed answers
     * locally.
     */
    public ApiResponse() {
    }

    public ApiResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean success() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

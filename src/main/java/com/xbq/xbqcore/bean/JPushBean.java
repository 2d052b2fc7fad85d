package com.xbq.xbqcore.bean;

/**
 * A pending friend request: its id and the user who sent it.
 */
public class JPushBean {
    /**
     * Filled by Gson from the request_list page, so field names must match the server's keys.
     */
    private long id;
    private String userName;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}

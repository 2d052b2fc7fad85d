/*
 * An immutable pair of credentials; CacheUtils.getUserPassword builds one and uses an empty string
 * when no password is stored.
 */
package com.xbq.xbqcore.net.common.vo;

public class UserPassword {
    private final String userName;
    private final String password;

    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}

/*
 * Body of login and register; LoginViewModel passes the phone number as userName.
 */
package com.xbq.xbqcore.net.common.dto;

public class LoginDto {
    private String userName;
    private String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}

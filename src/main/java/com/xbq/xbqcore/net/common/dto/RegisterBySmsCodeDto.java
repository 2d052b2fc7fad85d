/*
 * Body of registerBySmsCode; LoginViewModel fills userName with the phone number, and adds the
 * password and the SMS code.
 */
package com.xbq.xbqcore.net.common.dto;

public class RegisterBySmsCodeDto {
    private String userName;
    private String password;
    private String code;

    public RegisterBySmsCodeDto(String userName, String password, String code) {
        this.userName = userName;
        this.password = password;
        this.code = code;
    }
}

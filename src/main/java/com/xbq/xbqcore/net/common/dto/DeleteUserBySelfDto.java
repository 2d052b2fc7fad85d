/*
 * Body of deleteUserBySelf; the account's password goes as JSON field password.
 */
package com.xbq.xbqcore.net.common.dto;

public class DeleteUserBySelfDto {
    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}

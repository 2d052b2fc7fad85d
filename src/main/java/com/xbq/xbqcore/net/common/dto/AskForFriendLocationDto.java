/*
 * Body of askForFriendLocation: whose location to ask for, and the ask's request code.
 */
package com.xbq.xbqcore.net.common.dto;

public class AskForFriendLocationDto {
    private String userName;
    private int requestCode;

    public AskForFriendLocationDto(String userName, int requestCode) {
        this.userName = userName;
        this.requestCode = requestCode;
    }
}

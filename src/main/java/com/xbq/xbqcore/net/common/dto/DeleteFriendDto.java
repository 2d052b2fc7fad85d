/*
 * Body of deleteFriend: the friend's user name, sent as JSON userName.
 */
package com.xbq.xbqcore.net.common.dto;

public class DeleteFriendDto {
    private String userName;

    public DeleteFriendDto(String userName) {
        this.userName = userName;
    }
}

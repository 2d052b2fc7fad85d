/*
 * Body of replyAskForFriendLocation: the asking friend, the request code taken from their ask, and
 * whether this user agreed.
 */
package com.xbq.xbqcore.net.common.dto;

public class ReplyAskForFriendLocationDto {
    private String friendUserName;
    private int requestCode;
    private boolean agreement;

    public ReplyAskForFriendLocationDto(String friendUserName, int requestCode, boolean agreement) {
        this.friendUserName = friendUserName;
        this.requestCode = requestCode;
        this.agreement = agreement;
    }
}

/*
 * Page number for friendList and request_list, sent as JSON page.
 */
package com.xbq.xbqcore.net.common.dto;

public class FriendListDto {
    private int page;

    public FriendListDto(int page) {
        this.page = page;
    }
}

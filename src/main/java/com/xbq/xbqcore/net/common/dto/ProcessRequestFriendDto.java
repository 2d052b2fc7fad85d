/*
 * Body of processRequest: which friend request, and whether to accept it.
 */
package com.xbq.xbqcore.net.common.dto;

public class ProcessRequestFriendDto {
    private long id;
    private boolean accept;

    public ProcessRequestFriendDto(long id, boolean accept) {
        this.id = id;
        this.accept = accept;
    }
}

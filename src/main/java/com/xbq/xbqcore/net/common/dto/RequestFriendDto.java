/*
 * Body of isNotFriend and requestFriend: the friend's phone and a remark.
 */
package com.xbq.xbqcore.net.common.dto;

public class RequestFriendDto {
    private String phone;
    private String remark;

    public RequestFriendDto(String phone, String remark) {
        this.phone = phone;
        this.remark = remark;
    }
}

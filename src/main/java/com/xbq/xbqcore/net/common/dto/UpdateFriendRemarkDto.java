/*
 * Body of updataFriendRemark: the friend's phone and the new remark text.
 */
package com.xbq.xbqcore.net.common.dto;

public class UpdateFriendRemarkDto {
    private String phone;
    private String remark;

    public UpdateFriendRemarkDto(String phone, String remark) {
        this.phone = phone;
        this.remark = remark;
    }
}

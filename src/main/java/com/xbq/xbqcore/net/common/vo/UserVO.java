package com.xbq.xbqcore.net.common.vo;

import java.sql.Timestamp;

/**
 * A friend as the server lists it: user name, phone, the remark one gave them and when the
 * friendship began.
 */
public class UserVO {
    private String userName;
    private String phone;
    /**
     * The only field with a setter, so a changed remark can be shown without reloading the list.
     */
    private String friendRemark;
    /**
     * Arrives as epoch milliseconds.
     */
    private Timestamp createTime;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }
}

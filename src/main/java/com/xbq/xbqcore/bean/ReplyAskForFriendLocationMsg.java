package com.xbq.xbqcore.bean;

/**
 * A location ask or reply pushed by the server: who sent it, the ask's request code and, for a
 * reply, whether the friend agreed.
 */
public class ReplyAskForFriendLocationMsg {
    /**
     * Filled by Gson; agreement keeps its default false for an ask.
     */
    private String friendUserName;
    private int requestCode;
    private boolean agreement;

    public String getFriendUserName() {
        return friendUserName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getAgreement() {
        return agreement;
    }
}

package com.xbq.xbqcore.bean;

/**
 * EventBus event for a location ask (reply false) or a reply to one's own ask (reply true).
 */
public class AskFriendLocationEvent {
    private final ReplyAskForFriendLocationMsg locationMsg;
    /**
     * Receivers should read getAgreement() of locationMsg only when this is true.
     */
    private final boolean reply;

    public AskFriendLocationEvent(ReplyAskForFriendLocationMsg locationMsg, boolean reply) {
        this.locationMsg = locationMsg;
        this.reply = reply;
    }

    public ReplyAskForFriendLocationMsg getLocationMsg() {
        return locationMsg;
    }

    public boolean isReply() {
        return reply;
    }
}

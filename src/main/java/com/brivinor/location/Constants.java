package com.brivinor.location;

import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;

import java.util.List;
import java.util.ArrayList;

/**
 * The list is a plain ArrayList shared app-wide; callers add and remove its entries themselves.
 */
public class Constants {
    /**
     * Friends' agreeing replies to one's location asks, each used once to open that friend's
     * location.
     */
    public static final List<ReplyAskForFriendLocationMsg> agreeMsgList = new ArrayList<>();
}

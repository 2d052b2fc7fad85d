package com.brivinor.location.receiver;

import android.content.Context;

import com.brivinor.location.Constants;
import com.google.gson.Gson;
import com.xbq.xbqcore.bean.AskFriendLocationEvent;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Custom messages from the server: a friend's location ask ("ask") or a reply to one's own ask
 * ("reply"). An agreeing reply is kept for the friends screen; both are posted as
 * AskFriendLocationEvent.
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    public static final String TYPE_ASK = "ask";
    public static final String TYPE_REPLY = "reply";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The content type alone decides the kind; a message of any other type is dropped before
        // its body is parsed.
        boolean reply = TYPE_REPLY.equals(customMessage.contentType);
        if (!reply && !TYPE_ASK.equals(customMessage.contentType)) {
            return;
        }
        ReplyAskForFriendLocationMsg msg = new Gson().fromJson(customMessage.message, ReplyAskForFriendLocationMsg.class);
        // Only an agreeing reply is kept in agreeMsgList. Asks and refusals are only posted, and
        // the reply flag tells the two kinds apart.
        if (reply && msg.getAgreement()) {
            Constants.agreeMsgList.add(msg);
        }
        EventBus.getDefault().post(new AskFriendLocationEvent(msg, reply));
    }
}

/*
 * Lists incoming friend requests, each with a message naming the requester and two buttons whose
 * clicks go to the owner's item-child click listener.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;

import com.brivinor.location.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xbq.xbqcore.bean.JPushBean;

import java.util.List;

public class FriendRequestAdapter extends BaseQuickAdapter<JPushBean, BaseViewHolder> {

    private Context context;

    public FriendRequestAdapter(List<JPushBean> list, Context context) {
        super(R.layout.item_friend_request, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JPushBean item) {
        helper.setText(R.id.tv_message,item.getUserName()+"\t请求添加您为好友，同意后，对方将获取你的位置信息");
        // Both ids must be registered here, or the fragment's listener never sees taps on agree or
        // refuse.
        helper.addOnClickListener(R.id.tv_agree,R.id.tv_no);
    }
}

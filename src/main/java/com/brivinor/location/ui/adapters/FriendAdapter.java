/*
 * Shows each friend as remark and user name, with a divider between rows. Clicks and long clicks
 * on a row's inner view go to a listener set through setOnItemClickListener.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brivinor.location.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<UserVO, BaseViewHolder> {
    private Context context;
    /**
     * This is read at bind time, so rows bound before it is set get no click handlers until they
     * are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public FriendAdapter(List<UserVO> list, Context context) {
        super(R.layout.item_friend, list);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener o) {
        mOnItemClickListener = o;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVO item) {
        // An empty or missing remark shows the placeholder, so remark "" with user abc gives 还未备注
        // - abc.
        helper.setText(R.id.tv_friend, (TextUtils.isEmpty(item.getFriendRemark())?"还未备注":item.getFriendRemark()) + " - " + item.getUserName());

        // The divider is hidden on the last friend; the load-more row may follow it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view, false);
        } else {
            helper.setGone(R.id.view, true);
        }

        if (mOnItemClickListener != null) {
            View view = helper.getView(R.id.materisl);

            // The position is read at click time rather than bind time, so a recycled holder
            // reports the row it currently shows.
            view.setOnClickListener(v -> mOnItemClickListener.onItemClick(view,helper.getLayoutPosition()));

            view.setOnLongClickListener(v -> {
                mOnItemClickListener.onItemLongClick(view,helper.getLayoutPosition());
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            });

        }
    }

    public  interface OnItemClickListener {
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }
}

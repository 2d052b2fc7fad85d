/*
 * Lists friend events as a prompt built from a string resource with the friend's remark, user name
 * and a relative age, and hides the divider on the last row.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;

import com.brivinor.location.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SystemMessageAdapter extends BaseQuickAdapter<UserVO, BaseViewHolder> {

    private Context context;

    public SystemMessageAdapter(List<UserVO> list, Context context) {
        super(R.layout.item_system_message, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVO item) {

        String friendRemark = item.getFriendRemark()+"("+item.getUserName()+")";
        // The age is measured from the current time by formatTime, so the text is only as fresh as
        // the last bind.
        String timeLong = formatTime(item.getCreateTime().getTime());


        helper.setText(R.id.tv_prompt,context.getResources().getString(R.string.make_firend_prompt,""+friendRemark,timeLong));
        if(helper.getLayoutPosition()==getData().size()-1){
            helper.setGone(R.id.view, false);
        }else{
            helper.setGone(R.id.view, true);
        }
    }

    /**
     * 格式化时间
     * @param time
     * @return
     */
    public static String formatTime(long time){
        // Each unit truncates, and the first unit that stays under its limit wins. A 90-minute gap
        // gives 1小时前, a 400-day gap gives 1年前, and years count blocks of 365 days.
        long longGap = System.currentTimeMillis()-time;

        long minutes = TimeUnit.MILLISECONDS.toMinutes(longGap);
        if(minutes<60){
            return minutes+"分钟前";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(longGap);
        if(hours<24){
            return hours+"小时前";
        }
        long days = TimeUnit.MILLISECONDS.toDays(longGap);
        if(days<365){
            return days+"天前";
        }
        long years = days/365;
        return years+"年前";
    }
}

/*
 * Binds a sectioned contact list: header rows show a group title, and contact rows show a name and
 * one action button. convert reads the kept data reference to hide dividers before headers, so
 * setData swaps that reference together with the adapter's list. getPositionForSection finds the
 * first contact under a given letter.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;

import com.brivinor.location.R;
import com.brivinor.location.bean.SectionContactsBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;

/**
 * @Description:    好友界面联系人适配器
 * @ClassName:      ContactsAdapter
 */
public class ContactsAdapter extends BaseSectionQuickAdapter<SectionContactsBean, BaseViewHolder>{
    private static final String TAG = "ViMusicAdapter";

    private Context context;
    private List<SectionContactsBean> data;
    /**
     * 0 labels the button as adding a friend; any other value labels it as viewing location.
     */
    private int type;
    private HashSet<Integer> mSelected;


    public ContactsAdapter(Context context, List<SectionContactsBean> data,int type) {
        super(R.layout.item_contact, R.layout.item_contact_header, data);
        this.context = context;
        this.data = data;
        this.type = type;
        mSelected = new HashSet<>();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionContactsBean item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionContactsBean item) {
        helper.setText(R.id.tv_contact_name,item.t.getName());
        // A tap on the button goes to the owner's item-child click listener, whichever label the
        // button shows.
        helper.addOnClickListener(R.id.tv_add_friend);
        if(type==0){
            helper.setText(R.id.tv_add_friend,"添加好友");
        }else{
            helper.setText(R.id.tv_add_friend,"查看定位");
        }

        //不是最后一个的时候才显示分割线
        int position = helper.getLayoutPosition();
        int size = getData().size();
        // The divider shows only when the next row is a contact. For header A, Alice, Amy, header
        // B, Bob: Alice keeps it, Amy loses it before header B, and Bob at position 4 of 5 loses
        // it as the last row.
        if(position!=size){
            if (position + 1 < size) {
                if(data.get(position+1).isHeader){
                    helper.setGone(R.id.view, false);
                }else{
                    helper.setGone(R.id.view, true);
                }
            } else {
                helper.setGone(R.id.view, false);
            }
        }

    }

    public void setData(List<SectionContactsBean> data) {
        this.data = data;
        setNewData(data);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Case is ignored by upper-casing the first letter, so section 66 ('B') matches a contact
        // whose letters start with b or B. Header rows are skipped, and -1 means no contact
        // matches.
        int itemCount = getItemCount() - getHeaderLayoutCount();
        for (int i = 0; i < itemCount; i++) {
            SectionContactsBean sortModel = getData().get(i);

            //不区分大小写
            if (!sortModel.isHeader && sortModel.t.getLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }

        return -1;
    }
}

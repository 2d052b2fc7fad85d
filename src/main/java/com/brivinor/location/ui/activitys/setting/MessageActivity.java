/*
 * Two-tab message screen that keeps its ViewPager and TabLayout in step both ways. Swiping pages
 * updates the selected tab through TabLayoutOnPageChangeListener, and tapping a tab moves the
 * pager through onTabSelected.
 */
package com.brivinor.location.ui.activitys.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivinor.location.R;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.databinding.ActivityMessageBinding;
import com.brivinor.location.ui.adapters.MessagePageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;

@Route(path = Navigations.LOCATION_ACT_MESSAGE)
public class MessageActivity extends BaseActivity<ActivityMessageBinding, EmptyViewModel> {
    @Override
    protected void initView() {
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("好友申请"));
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("系统消息"));
        // The tabs are added first because the adapter is given getTabCount() when it is built,
        // which is 2 here.
        viewBinding.viewPager.setAdapter(new MessagePageAdapter(getSupportFragmentManager(), viewBinding.tablayout.getTabCount()));
        viewBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBinding.tablayout));
        // Leaving or reselecting a tab needs no action, so only selection moves the pager.
        viewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initObservers() {
    }
}

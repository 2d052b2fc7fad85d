/*
 * Static about screen: sets the title and shows the app's version name with a leading V.
 * initObservers stays empty because nothing on this screen loads asynchronously.
 */
package com.brivinor.location.ui.activitys.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivinor.location.R;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.databinding.ActivityAboutUsBinding;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;
import com.xbq.xbqcore.utils.PublicUtils;

@Route(path = Navigations.LOCATION_ACT_ABOUT)
public class AboutActivity extends BaseActivity<ActivityAboutUsBinding, EmptyViewModel> {
    @Override
    protected void initView() {
        setTitle("关于我们");
        viewBinding.tvVersion.setText("V"+ PublicUtils.getAppVersionName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initObservers() {

    }

}

/*
 * Adds a friend by phone number in two server round trips. A tap reads and trims both fields and
 * sends them to checkIsFriend. Only a successful check triggers addFriend, and a successful add
 * closes the screen. The phone and remark fields start as route extras that prefill the form, and
 * each tap overwrites them. The progress dialog follows the view model's flag.
 */
package com.brivinor.location.ui.activitys.friend;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityAddFriendBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.utils.ToastUtils;

/**
 * 添加好友：checks that the number can be added, then sends the friend request.
 */
@Route(path = Navigations.LOCATION_ACT_ADD_FRIEND)
public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding, HomeViewModel> {
    @Autowired
    String phone;
    @Autowired
    String remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initView() {
        setTitle("添加好友");
        viewBinding.etPhone.setText(phone);
        viewBinding.etRemark.setText(remark);
        viewBinding.tvAddFriend.setOnClickListener(v -> {
            // Trimming makes a number of only spaces count as empty, so it is rejected below.
            phone = viewBinding.etPhone.getText().toString().trim();
            remark = viewBinding.etRemark.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入好友的手机号码");
                return;
            }
            viewModel.checkIsFriend(new RequestFriendDto(phone, remark));
        });
    }

    @Override
    protected void initObservers() {
        viewModel.progressDialogLiveData.observe(this, show -> {
            if (show) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.checkIsFriendLiveData.observe(this, response -> {
            if (response.success()) {
                // Uses the fields saved at the tap rather than rereading the form, so edits made
                // while the check runs are not sent and both calls carry the same values.
                viewModel.addFriend(phone, remark);
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
        viewModel.addFriendLiveData.observe(this, response -> {
            if (response.success()) {
                ToastUtils.showToast("好友请求已发送，等待对方同意");
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }
}

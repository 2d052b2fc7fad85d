/*
 * Lists friends as system messages. initView asks the view model for the friend list, and the
 * observer replaces the local rows with the response's content, redraws the adapter and toggles
 * the empty panel. It reuses the friend-request layout. A failure only shows the server message
 * and keeps the previous rows.
 */
package com.brivinor.location.ui.fragmengs;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinor.location.R;
import com.brivinor.location.databinding.FragmentFriendRequestBinding;
import com.brivinor.location.ui.adapters.SystemMessageAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.xbq.xbqcore.base.BaseFragment;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息：who became one's friend and when.
 */
public class SystemMessageFragment extends BaseFragment<FragmentFriendRequestBinding, FriendViewModel> {
    private final List<UserVO> list = new ArrayList<>();
    private SystemMessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_request;
    }

    @Override
    protected void initView() {
        adapter = new SystemMessageAdapter(list, activity);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerview.setAdapter(adapter);
        // Requested once each time the view is built, with no paging or refresh here.
        viewModel.getFriendList(0);
    }

    @Override
    protected void initObservers() {
        viewModel.friendListLiveData.observe(this, response -> {
            if (response.success()) {
                // Clearing and refilling keeps the same list object the adapter was built with.
                list.clear();
                list.addAll(response.getData().getContent());
                adapter.setNewData(list);
                viewBinding.rlNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }
}

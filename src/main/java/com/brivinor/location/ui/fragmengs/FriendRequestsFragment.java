/*
 * Shows pending friend requests and lets the user accept or refuse each one. initView builds the
 * adapter over one list that the fragment also owns, then asks the view model for requests. The
 * observer in initObservers appends each successful response to that list. A tap on agree or
 * refuse sends the decision, removes the row at once and updates the empty-state view through
 * checkEmptyList.
 */
package com.brivinor.location.ui.fragmengs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinor.location.R;
import com.brivinor.location.databinding.FragmentFriendRequestBinding;
import com.brivinor.location.ui.adapters.FriendRequestAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.xbq.xbqcore.base.BaseFragment;
import com.xbq.xbqcore.bean.JPushBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友请求界面
 */
public class FriendRequestsFragment extends BaseFragment<FragmentFriendRequestBinding, FriendViewModel> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;


    private FriendRequestAdapter adapter;

    /**
     * This is the same instance the adapter displays, so child-click positions are used as indexes
     * into it and setNewData(list) only refreshes the view.
     */
    private List<JPushBean> list;

   public static FriendRequestsFragment newInstance(String param1, String param2) {
        FriendRequestsFragment fragment = new FriendRequestsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_request;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();

        adapter = new FriendRequestAdapter(list,activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);

        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            JPushBean jPushBean = list.get(position);//接口需要使用此字段
            switch (view.getId()) {
                case R.id.tv_agree:
                    viewModel.processRequest(jPushBean.getId(),true);

                    break;
                case R.id.tv_no:
                    viewModel.processRequest(jPushBean.getId(),false);

                    break;
            }

            // The row is removed without waiting for the server's reply to processRequest.
            list.remove(position);//删除这一个
            adapter.setNewData(list);
            checkEmptyList();
        });

        // The results arrive through requestListLiveData, not as a return value.
        viewModel.requestFriendList(0);
    }

    @Override
    protected void initObservers() {
        viewModel.requestListLiveData.observe(this,dataResponse -> {
            if(dataResponse.success()){
                List<JPushBean> jPushBeans = dataResponse.getData().getContent();
                // This appends rather than replaces, so every successful response adds its content
                // to the rows already shown.
                list.addAll(jPushBeans);
                adapter.setNewData(list);

                checkEmptyList();
            }
        });
    }

    /**
     * The no-data view shows only while the list is empty; this check runs after each load and
     * each removal.
     */
    private void checkEmptyList(){
        if(list.size()!=0){
            viewBinding.rlNoData.setVisibility(View.GONE);
        }else{
            viewBinding.rlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}

/*
 * Builds the profile screen: it shows the cached user ID, links each menu row to a navigation
 * target, and keeps a location-sharing checkbox in step with the server through the view model.
 * Logout and account deletion both pass through a confirmation dialog and end in signOut, which
 * drops the push alias, clears saved login data and restarts at the login screen. Deletion adds a
 * password prompt and signs out only after logoutAccountLiveData reports success. Failures there,
 * and failures to change sharing, are shown as toasts.
 */
package com.brivinor.location.ui.fragmengs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.FragmentMineBinding;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.viewmodel.MineViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseFragment;
import com.xbq.xbqcore.customize.dialog.DialogFragmentHelper;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.ToastUtils;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;


    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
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
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The ID line shows the user name read from CacheUtils, and the same name is sent below to
        // ask whether sharing is on.
        String username = CacheUtils.getUserPassword().getUserName();
        viewBinding.tvId.setText("ID:"+username);

        // The agreement row and the privacy row both open the same protocol screen, each with a
        // title and a page bundled in the app's assets.
        viewBinding.xieyi.setOnClickListener(view -> Navigations.goActProtocol("用户协议","file:///android_asset/agreement.html"));

        viewBinding.myfriend.setOnClickListener(view -> Navigations.goActFriend());
        viewBinding.message.setOnClickListener(view -> Navigations.goActMessage());
        viewBinding.yinsi.setOnClickListener(view -> Navigations.goActProtocol("隐私政策","file:///android_asset/privacy.html"));
        viewBinding.feedback.setOnClickListener(view -> Navigations.goActFeedback());
        viewBinding.about.setOnClickListener(view -> Navigations.goActAbout());
        viewBinding.logout.setOnClickListener(view -> logoutDialog());
        viewBinding.logoutaccount.setOnClickListener(view ->
                logoutAccoutDialog()
        );

        // Every change of the box's state, whether made by the user or by setChecked in the
        // observer below, sends the new value through setSharingMyLocatoin.
        viewBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setSharingMyLocatoin(isChecked);
        });

        isToll();

        // Asks for the current sharing state; the answer arrives through
        // isUserLocationSharedLiveData and sets the checkbox.
        viewModel.isUserLocationShared(CacheUtils.getUserPassword().getUserName());
    }

    /**
     * This is the first step of account deletion: the warning asks for confirmation, and only the
     * positive button goes on to the password prompt, while the negative button just closes the
     * dialog.
     */
    private void logoutAccoutDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("注销帐号将抹去该账号下所有信息，请您认真考虑是否注销，确定注销请点击确定按钮并输入密码");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showEditPasswordDialog();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.create().show();
    }

    private void showEditPasswordDialog(){
        DialogFragmentHelper.showEditTextDialog(getActivity(), "输入密码", "", "输入帐号的密码", text -> {
            // An empty entry shows a toast and sends nothing; any other text goes to
            // logoutAccount, whose result is handled in initObservers.
            if(TextUtils.isEmpty(text)){
                ToastUtils.showToast("密码不能为空");
                return;
            }else{
                viewModel.logoutAccount(text);
            }
        });
    }

    private void isToll(){
            if(AppConfig.isToll()){
                viewBinding.message.setVisibility(View.VISIBLE);
                viewBinding.myfriend.setVisibility(View.VISIBLE);

            }else{
                viewBinding.message.setVisibility(View.GONE);
                viewBinding.myfriend.setVisibility(View.GONE);
            }
             viewBinding.message.setVisibility(View.VISIBLE);
             viewBinding.myfriend.setVisibility(View.VISIBLE);
    }

    /**
     * Plain logout needs only this confirmation: the positive button calls signOut straight away,
     * with no server request.
     */
    private void logoutDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("确定退出登录本软件");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                signOut();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.create().show();
    }

    /**
     * Ends the session, on logout and on a confirmed account deletion: removes the push alias,
     * then clears local data and opens the login screen.
     */
    private void signOut(){
        JPushInterface.deleteAlias(getActivity(), 2);

        // The saved address, its time and the agreement-read flag are reset along with the
        // credentials, so none of them carries over to the next account.
        CacheUtils.setUserNamePassword("", "");

        SPUtils.setParam("save_address","");
        SPUtils.setParam("save_time",0L);
        SPUtils.setParam("save_frist_read_xieyi",false);

        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login screen
        // cannot return to the signed-out user's screens; this activity is finished for the same
        // reason.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }

    @Override
    protected void initObservers() {
        // A successful reply sets the box, which runs the change listener and sends the value back
        // when it differs from the current state.
        viewModel.isUserLocationSharedLiveData.observe(this,booleanDataResponse -> {
            if(booleanDataResponse.success()){
                Boolean accept = booleanDataResponse.getData();
                viewBinding.checkbox.setChecked(accept);
            }
        });

        // Only failures are reported, because on success the box already shows the chosen state.
        viewModel.setShareMyLocationLiveData.observe(this,booleanDataResponse -> {
            if(!booleanDataResponse.success()){
                ToastUtils.showToast(booleanDataResponse.getMessage());
            }
        });

        // Only a deletion that the server confirms signs out and clears local data; a refusal,
        // such as a wrong password, shows the server's message.
        viewModel.logoutAccountLiveData.observe(this,objectDataResponse -> {
            if (!objectDataResponse.success()) {
                ToastUtils.showToast(objectDataResponse.getMessage());
                return;
            }
            signOut();
        });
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

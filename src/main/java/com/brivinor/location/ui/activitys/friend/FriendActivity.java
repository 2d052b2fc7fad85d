/*
 * Shows the user's friends in a paged list and lets them open a friend's location, add a friend,
 * change a remark, delete a friend or text a friend. Click handlers and dialogs call the
 * FriendViewModel, and the LiveData observers set up in initObservers apply each server reply to
 * the shared list, the adapter and the empty-state view. Fields such as userVO, remarkUserVO and
 * deletedUserVO hold the friend a pending request is about, so the observer updates the right row
 * when the reply arrives. Between initView and onDestroy the activity is registered on EventBus
 * and answers location-request events with dialogs.
 */
package com.brivinor.location.ui.activitys.friend;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinor.location.AppConfig;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFriendBinding;
import com.brivinor.location.ui.adapters.FriendAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SMSUtil;
import com.brivinor.location.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.bean.AskFriendLocationEvent;
import com.xbq.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.customize.dialog.DialogFragmentHelper;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.NavigationUtils;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友
 */
@Route(path = Navigations.LOCATION_ACT_FRIEND)
public class FriendActivity extends BaseActivity<ActivityFriendBinding, FriendViewModel> implements BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Zero-based index of the last page requested, so pages loaded equals pageIndex + 1.
     */
    private int pageIndex = 0;
    private FriendAdapter adapter;
    /**
     * Stays 0 until the first successful reply sets it.
     */
    private int totalPages;
    /**
     * The one list the adapter was built with; observers change it in place and then notify the
     * adapter.
     */
    private List<UserVO> list;
    private String friendRemark;
    /**
     * Index of the last long-pressed row, used only to read userVO from the list.
     */
    private int position;
    /**
     * The friend last tapped or long-pressed; the share-check observer and the list dialog actions
     * read it later, so each new tap replaces it.
     */
    private UserVO userVO;
    private UserVO remarkUserVO;
    private UserVO deletedUserVO;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it onAskFriendEvent receives nothing.
        EventBus.getDefault().register(this);

        setTitle("我的好友");

        list = new ArrayList<>();
        adapter = new FriendAdapter(list,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);

        adapter.setOnItemClickListener(new FriendAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The pay screen opens only when the location feature is not usable and the app is
                // in toll mode; if either check fails, the action goes ahead. The same gate guards
                // adding a friend and the fourth menu entry.
                if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()){
                    NavigationUtils.goActPay(FriendActivity.this);
                    return;
                }

                userVO = list.get(position);

                // If the APP_MARKET metadata contains this text, the location screen opens at
                // once; otherwise the server is first asked whether the friend shares location,
                // and isUserLocationSharedLiveData receives the answer.
                if (PublicUtils.metadata("APP_MARKET").contains("oppo")){
                    Navigations.goActFriendLocation(userVO);
                }else {
                    viewModel.isUserLocationShared(userVO.getUserName());
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Stored before the dialog opens because its actions run later and read userVO.
                FriendActivity.this.position = position;
                userVO = list.get(FriendActivity.this.position);
                showListDialog();
            }
        });

        // The activity is its own load-more listener, so the adapter calls onLoadMoreRequested
        // when more rows are wanted.
        adapter.setOnLoadMoreListener(this);

        viewBinding.actionBack.setOnClickListener(view -> finish());
        viewBinding.ivContact.setOnClickListener(view -> Navigations.goActContact(0));

        viewBinding.fabAddFriend.setOnClickListener(view -> {
            if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()){
                NavigationUtils.goActPay(this);
                return;
            }
            Navigations.goActAddFriend();
        });

        // Requests the first page, since pageIndex is still 0 here.
        getData();
    }

    /**
     * Priority 100 in POSTING mode runs this handler on the posting thread before lower-priority
     * subscribers, and cancelling delivery keeps those subscribers from getting the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public  void onAskFriendEvent(AskFriendLocationEvent event){
        EventBus.getDefault().cancelEventDelivery(event);

        if (event == null) return;
        ReplyAskForFriendLocationMsg locationMsg = event.getLocationMsg();
        // A reply event means the friend has answered this user's request; otherwise the friend is
        // asking for this user's location.
        if (event.isReply()){
            showFriendReplyMeDialog(locationMsg);
        }else {
           showFriendAskMeLocationDailog(locationMsg);
        }

    }

    /**
     * 询问好友是否允许分享位置信息
     */
    private void showAskFriendLocationDailog(UserVO userVO){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("温馨提示");
        String message = "查看好友位置信息需要对方授权同意才能查看，是否立刻发送查看位置请求";
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("发送请求", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // nextInt(bound) excludes the bound, so the code lies in 0 to Integer.MAX_VALUE -
                // 2; it is sent with the friend's user name, and incoming messages carry a request
                // code back.
                int requestCode = new Random().nextInt(Integer.MAX_VALUE - 1);
                AskForFriendLocationDto askForFriendLocationDto = new AskForFriendLocationDto(userVO.getUserName(), requestCode);
                viewModel.askForFriendLocation(askForFriendLocationDto);
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * 好友回复我是否允许我看位置消息
     */
    private void showFriendReplyMeDialog(ReplyAskForFriendLocationMsg locationMsg){

        // The agreement flag picks the ending: true gives the agreed sentence, false the refused
        // one.
        String message = "您的好友" + locationMsg.getFriendUserName() + (locationMsg.getAgreement() ? "同意了您的查看位置申请，快去查看吧。" : "拒绝了您的查看位置申请。");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * 询问是否同意好友查看我的位置的请求
     */
    private void showFriendAskMeLocationDailog(ReplyAskForFriendLocationMsg locationMsg){
        String message = "您的好友" + locationMsg.getFriendUserName() + "请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息";
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("同意查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons send the friend's user name and the request code taken from the
                // incoming message; they differ only in the final agree flag.
                ReplyAskForFriendLocationDto replyAskForFriendLocationDto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(), locationMsg.getRequestCode(),true);
                viewModel.replyAskForFriendLocation(replyAskForFriendLocationDto);
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReplyAskForFriendLocationDto replyAskForFriendLocationDto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(), locationMsg.getRequestCode(), false);
                viewModel.replyAskForFriendLocation(replyAskForFriendLocationDto);
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    @Override
    protected void initObservers() {
        // When the call succeeds, the data is true if the friend still shares location.
        viewModel.isUserLocationSharedLiveData.observe(this,response -> {
            if (response.success()){
                if (response.getData()){
                    //用户没有关闭分享：集合中有该好友同意的回复则直接查看位置，否则向好友发送申请
                    if (Constants.agreeMsgList.size() != 0){
                        // Constants.agreeMsgList is a static list shared outside this screen. At
                        // most one matching message is removed and the method returns at once, so
                        // removing inside the loop skips nothing, and each stored agreement is
                        // used for one view.
                        for (int i = 0;i < Constants.agreeMsgList.size(); i++){
                            ReplyAskForFriendLocationMsg replyAskForFriendLocationMsg = Constants.agreeMsgList.get(i);
                            if (replyAskForFriendLocationMsg.getFriendUserName().equals(userVO.getUserName())){
                                Constants.agreeMsgList.remove(replyAskForFriendLocationMsg);
                                Navigations.goActFriendLocation(userVO);
                                return;
                            }
                        }
                    }

                    // With no stored agreement for this friend, the code asks the friend instead.
                    showAskFriendLocationDailog(userVO);

                }else {
                    ToastUtils.showToast("用户已经关闭共享位置");
                }
            }else {
                ToastUtils.showToast(response.getMessage());
            }
        });

        //请求服务器，返回集合放入adapter
        viewModel.friendListLiveData.observe(this,response -> {
            if (response.success()) {
                PagedList<UserVO> pagedList = response.getData();
                // Example: totalPages 3 and pageIndex 0 give loadedPages 1, so loading stays open;
                // once pageIndex reaches 2, loadedPages 3 equals totalPages and loadMoreEnd is
                // called.
                totalPages = pagedList.getTotalPages();
                int loadedPages = pageIndex + 1;
                list.addAll(pagedList.getContent());
                // New rows are appended to the same list, then it is handed back to the adapter to
                // rebind.
                adapter.setNewData(list);
                if (totalPages != loadedPages) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }

                // The empty-state view is shown only when the list is still empty after a
                // successful load.
                if (list.size() != 0){
                    viewBinding.rlNoData.setVisibility(View.GONE);
                }else {
                    viewBinding.rlNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed later page is asked for again by the retry view, so it is not skipped.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                adapter.loadMoreFail();
                ToastUtils.showToast(response.getMessage());
            }
        });

        //服务器更新好友备注，本地集合更新，adapter更新对应的position改变
        viewModel.updataFriendRemarkLiveData.observe(this,response -> {
            if (response.success()){
                // The remark goes to the friend it was edited for, even if another was tapped since.
                remarkUserVO.setFriendRemark(friendRemark);
                // The row is found by object identity, so the stored position is not needed.
                adapter.notifyItemChanged(list.indexOf(remarkUserVO));
            }else {
                ToastUtils.showToast(response.getMessage());
            }
        });

        viewModel.deleteFriendLiveData.observe(this,response -> {
            if (response.success()){
                // The friend chosen for deletion is removed by object, not by index, so neither the
                // stored position nor a friend tapped since matters here.
                list.remove(deletedUserVO);
                // A full refresh is used because the removed row's index is not tracked.
                adapter.notifyDataSetChanged();
            }else {
                ToastUtils.showToast(response.getMessage());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    public void onLoadMoreRequested() {
        // The same page check as the observer, done before asking for more. pageIndex moves forward
        // here, and the observer moves it back if that page fails.
        if (totalPages != pageIndex+1){
            pageIndex++;
            getData();
        }else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 按当前页码加载好友列表
     */
    private void getData(){
        viewModel.getFriendList(pageIndex);
    }

    private void showListDialog() {
        // The menu order is edit remark, delete, send SMS, view location; the callback gets the
        // chosen string resource id and switches on it.
        int[] ints = new int[]{R.string.dialog_friend1, R.string.dialog_friend2, R.string.dialog_friend3,R.string.dialog_friend4};
        DialogFragmentHelper.showListAlertDialog(this, ints, resId -> {
            switch (resId){
                case R.string.dialog_friend1:
                    showEditDialog();
                    break;
                case R.string.dialog_friend2:
                    // Copied before the request so the delete observer removes this friend even if
                    // userVO changes before the reply.
                    deletedUserVO = userVO;
                    viewModel.deleteFriend(userVO.getUserName());
                    break;
                case R.string.dialog_friend3:
                    // The text carries the current user's name and the address saved under
                    // "save_address", which falls back to a single space when none is stored; it
                    // goes to the selected friend's phone.
                    SMSUtil.sendSMS(this,userVO.getPhone(),"您的好友" + CacheUtils.getUserPassword().getUserName() + "向您发送了一条紧急求救短信，当前TA正位于" + SPUtils.getParam("save_address"," ") + "，请速速与TA联系");
                    break;
                case R.string.dialog_friend4:
                    if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()){
                        NavigationUtils.goActPay(this);
                        // The return only leaves the dialog callback.
                        return;
                    }
                    Navigations.goActFriendLocation(userVO);
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void showEditDialog() {
        // The friend's current remark is passed as both the third and fourth arguments.
        DialogFragmentHelper.showEditTextDialog(
                this,
                "备注",
                userVO.getFriendRemark(),
                userVO.getFriendRemark(),
                friendRemark -> {
                    // The text and the friend are both stored before the request, so the remark
                    // observer applies this text to this friend when the reply arrives.
                    this.friendRemark = friendRemark;
                    remarkUserVO = userVO;
                    viewModel.updataFriendRemark(userVO.getUserName(),this.friendRemark);
                });
    }

}

/*
 * Backs the friend screens: each public method wraps one server call, or one contacts read, in a
 * runnable for AppExecutors.runNetworkIO. The result goes to that method's own MutableLiveData
 * through postValue, which LiveData allows from any thread and delivers to observers on the main
 * thread. Views call a method and observe the matching field; no method returns a value, and each
 * one posts to a different field. Every remote call goes through
 * HttpUtils.getService(CommonApiService.class) with a request object built from the arguments.
 * Only getContact also drives the inherited progressDialogLiveData.
 */
package com.brivinor.location.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brivinor.location.bean.ContactsBean;
import com.brivinor.location.utils.ContactsUtils;
import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteFriendDto;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.List;

public class FriendViewModel extends BaseViewModel {

    /**
     * Holds only the latest page posted by getFriendList; each call replaces the previous value
     * rather than appending to it.
     */
    public final MutableLiveData<DataResponse<PagedList<UserVO>>> friendListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> updataFriendRemarkLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> deleteFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> processRequestLiveData = new MutableLiveData<>();
    /**
     * Filled by getContact with whatever ContactsUtils.getContent returns, which can be the shared
     * cached list rather than a fresh one.
     */
    public final MutableLiveData<List<ContactsBean>> phoneContactLiveData = new MutableLiveData<>();
    /**
     * Pages of friend requests from requestFriendList, which reuses FriendListDto to carry its
     * page number.
     */
    public final MutableLiveData<DataResponse<PagedList<JPushBean>>> requestListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> replyFriendLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> askFriendLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> isUserLocationSharedLiveData = new MutableLiveData<>();

    public void isUserLocationShared(String userId) {
        AppExecutors.runNetworkIO(()->{
            IsUserLocationSharedDto dto = new IsUserLocationSharedDto(userId);
            DataResponse<Boolean> dataResponse = HttpUtils.getService(CommonApiService.class).isUserLocationShared(dto);
            isUserLocationSharedLiveData.postValue(dataResponse);
        });
    }

    /**
     * page is sent unchanged inside FriendListDto; nothing here checks its range, so numbering
     * follows whatever the server uses.
     */
    public void getFriendList(int page) {
        AppExecutors.runNetworkIO(() -> {
            FriendListDto body = new FriendListDto(page);
            DataResponse<PagedList<UserVO>> response = HttpUtils.getService(CommonApiService.class).friendList(body);
            friendListLiveData.postValue(response);
        });
    }

    public void replyAskForFriendLocation(ReplyAskForFriendLocationDto dto) {
        AppExecutors.runNetworkIO(()->{
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).replyAskForFriendLocation(dto);
            replyFriendLocationLiveData.postValue(apiResponse);
        });
    }

    public void askForFriendLocation(AskForFriendLocationDto dto) {
        AppExecutors.runNetworkIO(()->{
           final ApiResponse apiResponse =  HttpUtils.getService(CommonApiService.class).askForFriendLocation(dto);
           askFriendLocationLiveData.postValue(apiResponse);
        });
    }

    /**
     * Identifies the friend by phone, unlike deleteFriend, which takes a userId.
     */
    public void updataFriendRemark(String phone,String remark) {
        AppExecutors.runNetworkIO(()->{
            UpdateFriendRemarkDto dto = new UpdateFriendRemarkDto(phone,remark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).updataFriendRemark(dto);
            updataFriendRemarkLiveData.postValue(response);
        });
    }

    /**
     * Sends a friend request through requestFriend rather than adding the friend directly;
     * HomeViewModel.addFriend makes the same call into its own LiveData.
     */
    public void addFriend(String phone,String remark) {
        AppExecutors.runNetworkIO(()->{
            RequestFriendDto requestFriendDto = new RequestFriendDto(phone,remark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).requestFriend(requestFriendDto);
            addFriendLiveData.postValue(response);
        });
    }
    public void deleteFriend(String userId) {
        AppExecutors.runNetworkIO(()->{
            DeleteFriendDto deleteFriendDto = new DeleteFriendDto(userId);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).deleteFriend(deleteFriendDto);
            deleteFriendLiveData.postValue(response);
        });
    }

    /**
     * jpushId names the pending request to answer and isAccept picks accept or reject; both travel
     * together in ProcessRequestFriendDto.
     */
    public void processRequest(long jpushId, boolean isAccept) {
        AppExecutors.runNetworkIO(()->{
            ProcessRequestFriendDto processRequestFriendDto = new ProcessRequestFriendDto(jpushId,isAccept);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).processRequest(processRequestFriendDto);
            processRequestLiveData.postValue(response);
        });
    }

    public void requestFriendList(int page) {
        AppExecutors.runNetworkIO(()->{
            FriendListDto dto = new FriendListDto(page);
            DataResponse<PagedList<JPushBean>> response = HttpUtils.getService(CommonApiService.class).request_list(dto);
            requestListLiveData.postValue(response);
        });

    }

    /**
     * The progress dialog is shown from the calling thread and hidden from the worker. postValue
     * keeps only the latest pending value, so if both posts happen before the main thread
     * dispatches, observers may see only false.
     */
    public void getContact(Context context) {
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(()->{
            // The list is never null: it is empty when contact reading is off, otherwise the
            // cached or freshly read list.
            List<ContactsBean> beans = ContactsUtils.getContent(context);
            phoneContactLiveData.postValue(beans);
            progressDialogLiveData.postValue(false);
        });
    }
}

/*
 * Account-page network calls, each run on AppExecutors.runNetworkIO with its result posted to a
 * dedicated LiveData. They cover three things: asking whether a user shares their location,
 * switching the current user's own sharing on or off, and deleting the account.
 * isUserLocationShared repeats the FriendViewModel request so this page can observe it on its own.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.xbq.xbqcore.net.common.dto.SetSharingLocationDto;

public class MineViewModel extends BaseViewModel {

    public final MutableLiveData<ApiResponse> logoutAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> setShareMyLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> isUserLocationSharedLiveData = new MutableLiveData<>();

    public void isUserLocationShared(String userId) {
        AppExecutors.runNetworkIO(()->{
            IsUserLocationSharedDto dto = new IsUserLocationSharedDto(userId);
            DataResponse<Boolean> dataResponse = HttpUtils.getService(CommonApiService.class).isUserLocationShared(dto);
            isUserLocationSharedLiveData.postValue(dataResponse);
        });
    }

    /**
     * Only the requested state is sent; the view learns whether the server accepted it from
     * setShareMyLocationLiveData.
     */
    public void setSharingMyLocatoin(boolean sharing) {
        AppExecutors.runNetworkIO(()->{
            SetSharingLocationDto dto = new SetSharingLocationDto(sharing);
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).setSharingMyLocatoin(dto);
            setShareMyLocationLiveData.postValue(apiResponse);
        });
    }

    /**
     * Calls deleteUserBySelf for userId and only posts the response; no local login state is
     * cleared here.
     */
    public void logoutAccount(String userId) {
        AppExecutors.runNetworkIO(()->{
            DeleteUserBySelfDto dto = new DeleteUserBySelfDto(userId);
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).deleteUserBySelf(dto);
            logoutAccountLiveData.postValue(apiResponse);
        });
    }
}

/*
 * Main-screen network calls: each method runs one CommonApiService request through
 * AppExecutors.runNetworkIO and posts the response to its own LiveData for the view to observe.
 * Location upload and location-time updates run without a dialog. getFriendLastLocation and
 * checkIsFriend show the inherited progressDialogLiveData before the request and hide it before
 * posting the result. isCityFree sends a city name and reports a Boolean inside a DataResponse.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.IsCityFreeDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;

public class HomeViewModel extends BaseViewModel {

    public final MutableLiveData<ApiResponse> uploadLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> updateLocationTimeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> checkIsFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<LocationHistory>> friendLastLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> cityFreeLiveData = new MutableLiveData<>();

    public void uploadLocation(AddLocationDto locationDto) {
        AppExecutors.runNetworkIO(()->{
           final ApiResponse apiResponse =  HttpUtils.getService(CommonApiService.class).addLocation(locationDto);
           uploadLocationLiveData.postValue(apiResponse);
        });
    }

    public void updateLocationTime(LastLocationDto dto) {
        AppExecutors.runNetworkIO(()->{
            final ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).updateLocationTime(dto);
            updateLocationTimeLiveData.postValue(apiResponse);
        });
    }

    /**
     * The hide is posted before the result, so the dialog's closing is queued on the main thread
     * ahead of the location delivery.
     */
    public void getFriendLastLocation(LastLocationDto locationDto) {
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(()->{
            DataResponse<LocationHistory> response = HttpUtils.getService(CommonApiService.class).lastLocation(locationDto);
            progressDialogLiveData.postValue(false);
            friendLastLocationLiveData.postValue(response);
        });
    }

    public void checkIsFriend(RequestFriendDto dto) {
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(()->{
                // The friendship check is answered by the isNotFriend endpoint; the outcome is
                // carried in the ApiResponse rather than as a Boolean.
                ApiResponse response = HttpUtils.getService(CommonApiService.class).isNotFriend(dto);
                progressDialogLiveData.postValue(false);
                checkIsFriendLiveData.postValue(response);
        });
    }

    /**
     * Same requestFriend call as FriendViewModel.addFriend, posted to this model's own
     * addFriendLiveData so home-screen observers need no friend model.
     */
    public void addFriend(String phone,String remark) {
        AppExecutors.runNetworkIO(()->{
            RequestFriendDto requestFriendDto = new RequestFriendDto(phone,remark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).requestFriend(requestFriendDto);
            addFriendLiveData.postValue(response);
        });
    }

    /**
     * city is passed as given; null or empty names are not checked here.
     */
    public void isCityFree(String city) {
        AppExecutors.runNetworkIO(()->{
            IsCityFreeDto dto = new IsCityFreeDto(city);
            DataResponse<Boolean> response = HttpUtils.getService(CommonApiService.class).isCityFree(dto);
            cityFreeLiveData.postValue(response);
        });
    }
}

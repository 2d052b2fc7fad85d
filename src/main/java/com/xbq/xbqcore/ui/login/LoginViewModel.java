/*
 * Each public method hands its call to AppExecutors.runNetworkIO and posts the answer to its
 * LiveData; postValue, not setValue, lets the result come from a worker thread. register and
 * registerBySmsCode share registerLiveData, so an observer cannot tell which of the two answered.
 */
package com.xbq.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.LoginDto;
import com.xbq.xbqcore.net.common.dto.RegisterBySmsCodeDto;
import com.xbq.xbqcore.net.common.dto.SendSmsDto;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.utils.CacheUtils;

import java.util.Map;

/**
 * Configs, login, register and SMS codes. A successful login keeps the credentials, the token and
 * the paid features on the phone.
 */
public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<Map<String, String>>> configsLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<Object>> registerLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<Object>> sendSmsLiveData = new MutableLiveData<>();

    /**
     * A new proxy is made for each call; HttpUtils keeps the Retrofit instance but not the proxies
     * it creates.
     */
    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    public void getConfigs() {
        AppExecutors.runNetworkIO(() -> configsLiveData.postValue(service().configs()));
    }

    public void login(String phone, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = service().login(new LoginDto(phone, password));
            if (response.success()) {
                // Credentials must be stored before the token: setUserNamePassword removes the old
                // token and features, so the reverse order would erase the new login.
                CacheUtils.setUserNamePassword(phone, password);
                CacheUtils.setLogin(response.getData().getToken(), response.getData().getFeatures());
            }
            // The answer is posted whether or not it succeeded; on failure nothing is stored and
            // getMessage() holds the reason.
            loginLiveData.postValue(response);
        });
    }

    public void register(String phone, String password) {
        // The DTO is the same as for login; the answer says only whether the account was created.
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(service().register(new LoginDto(phone, password))));
    }

    public void registerBySmsCode(String phone, String password, String code) {
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(service().registerBySmsCode(new RegisterBySmsCodeDto(phone, password, code))));
    }

    public void sendSms(String phone) {
        AppExecutors.runNetworkIO(() -> sendSmsLiveData.postValue(service().sendSms(new SendSmsDto(phone))));
    }
}

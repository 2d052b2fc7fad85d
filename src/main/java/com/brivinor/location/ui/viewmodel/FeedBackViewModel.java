/*
 * Sends feedback text on the network executor. The progress flag is raised with setValue, so
 * submit must run on the main thread. The flag is lowered from the background with postValue once
 * the call returns.
 */
package com.brivinor.location.ui.viewmodel;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.FeedbackDto;

/**
 * Sends feedback; the progress dialog shows while it is sent.
 */
public class FeedBackViewModel extends BaseViewModel {
    public void submit(String content) {
        progressDialogLiveData.setValue(true);
        AppExecutors.runNetworkIO(() -> {
            HttpUtils.getService(CommonApiService.class).feedback(new FeedbackDto(content));
            progressDialogLiveData.postValue(false);
        });
    }
}

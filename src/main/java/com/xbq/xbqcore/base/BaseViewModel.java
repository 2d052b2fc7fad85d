package com.xbq.xbqcore.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model base: true on progressDialogLiveData asks the screen to show its progress dialog,
 * false to hide it.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Starts with no value; background work sets it with postValue.
     */
    public final MutableLiveData<Boolean> progressDialogLiveData = new MutableLiveData<>();
}

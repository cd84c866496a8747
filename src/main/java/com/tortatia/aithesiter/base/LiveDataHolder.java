/*
 * Holds four MutableLiveData channels, each built on first getter access by ServiceFactory ids 1
 * to 4. Callers share one instance per channel for the life of the holder.
 */
package com.tortatia.aithesiter.base;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    /**
     * kotlin.LazyKt.lazy uses synchronized initialization, so concurrent first access still
     * creates one LiveData.
     */
    public final kotlin.Lazy showDialogLiveData = kotlin.LazyKt.lazy(new ServiceFactory(1));
    public final kotlin.Lazy dismissDialogLiveData = kotlin.LazyKt.lazy(new ServiceFactory(2));
    public final kotlin.Lazy messageEventLiveData = kotlin.LazyKt.lazy(new ServiceFactory(3));
    public final kotlin.Lazy statusEventLiveData = kotlin.LazyKt.lazy(new ServiceFactory(4));

    /**
     * The UI events of BaseViewModel.uiChange(), in the order of the ids above.
     */
    public final MutableLiveData<String> getShowDialog() {
        // The factory returns a raw MutableLiveData, so the element type here is only asserted by
        // an unchecked cast.
        return (MutableLiveData<String>) showDialogLiveData.getValue();
    }

    public final MutableLiveData<Boolean> getDismissDialog() {
        return (MutableLiveData<Boolean>) dismissDialogLiveData.getValue();
    }

    public final MutableLiveData<String> getMessageEvent() {
        return (MutableLiveData<String>) messageEventLiveData.getValue();
    }

    public final MutableLiveData<Boolean> getStatusEvent() {
        return (MutableLiveData<Boolean>) statusEventLiveData.getValue();
    }
}

/*
 * One Function0 that builds different objects depending on its id. Id 0 builds a LiveDataHolder
 * and ids 1 to 4 build that holder's LiveData channels. Id 5 builds the download manager, ids 6
 * and 7 build network objects, and any other id builds the API service.
 */
package com.tortatia.aithesiter.base;

import androidx.lifecycle.MutableLiveData;

import com.tortatia.aithesiter.net.NetworkApi;
import com.tortatia.aithesiter.net.NetworkApiKt;
import com.tortatia.aithesiter.net.download.DownLoadManager;

/**
 * Lazy initializers, chosen by id.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new LiveDataHolder();
            case 1:
                // Ids 1 to 4 each return a new untyped MutableLiveData, so each lazy field gets
                // its own instance.
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return DownLoadManager.create();
            case 6:
                return NetworkApi.createInstance();
            case 7:
                return NetworkApi.createService();
        }
        // Ids outside 0 to 7, for example 8, reach this fallback.
        return NetworkApiKt.createApiService();
    }

    /**
     * The model argument is ignored and the id is fixed at 0, so invoke returns a new
     * LiveDataHolder.
     */
    public ServiceFactory(BaseViewModel model) {
        this.id = 0;
    }
}

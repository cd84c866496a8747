package com.tortatia.aithesiter.base;

public final class LiveDataHolder {
    /**
     * Ids 1–4 each build their own MutableLiveData when invoked.
     */
    public final c3.p_2 dataLiveData = q.a_2.D(new ServiceFactory(1));
    public final c3.p_2 errorLiveData = q.a_2.D(new ServiceFactory(2));
    public final c3.p_2 loadingLiveData = q.a_2.D(new ServiceFactory(3));
    public final c3.p_2 messageLiveData = q.a_2.D(new ServiceFactory(4));
}

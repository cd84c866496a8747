package com.tortatia.aithesiter.base;

/**
 * 网络请求数据基类
 */
public abstract class BaseResponse<T> {

    /**
     * Subclasses define what success means. getResponseData returns the typed data.
     */
    public abstract boolean isSuccess();

    public abstract String getResponseMsg();

    public abstract int getResponseCode();

    public abstract T getResponseData();

}

package com.tortatia.aithesiter.base;

/**
 * 网络请求数据基类
 */
public abstract class ApiResponse {

    /**
     * Subclasses define what success means. getResponseData returns Object, so callers cast it
     * themselves.
     */
    public abstract boolean isSuccess();

    public abstract String getResponseMsg();

    public abstract int getResponseCode();

    public abstract Object getResponseData();

}

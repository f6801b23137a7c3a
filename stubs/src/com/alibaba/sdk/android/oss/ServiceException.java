// Stand-in for com.alibaba.sdk.android.oss.ServiceException (Aliyun OSS SDK): a failure the storage service reports.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}

// Stand-in for com.alibaba.sdk.android.oss.ClientException (Aliyun OSS SDK): a failure on the client side.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}

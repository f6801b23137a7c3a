// Stand-in for com.alibaba.sdk.android.oss.model.ResumableUploadResult (Aliyun OSS SDK).
package com.alibaba.sdk.android.oss.model;

public class ResumableUploadResult {
    private final String bucketName;
    private final String objectKey;
    private final String location;

    public ResumableUploadResult(String bucketName, String objectKey, String location) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.location = location;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    /** The address of the stored object. */
    public String getLocation() {
        return location;
    }
}

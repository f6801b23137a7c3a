/*
 * Read-only set of STS credentials. accessKeyId and accessKeySecret work only together with the
 * matching securityToken. Uploads go to bucketName at endpoint, under object names that start with
 * prefix.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Temporary OSS (STS) upload credentials from /oss/getStsToken, with the bucket, its endpoint and
 * the object name prefix.
 */
public class OssTokenEntity {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;
    private String prefix;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPrefix() {
        return prefix;
    }
}

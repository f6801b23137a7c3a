// Stand-in for com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider (Aliyun OSS SDK): STS credentials.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    final String accessKeyId;
    final String secretKeyId;
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    /** True when all three parts are present. */
    public boolean isComplete() {
        return accessKeyId != null && !accessKeyId.isEmpty() && secretKeyId != null && !secretKeyId.isEmpty()
                && securityToken != null && !securityToken.isEmpty();
    }
}

// Stand-in for com.alibaba.sdk.android.oss.OSSClient (Aliyun OSS SDK): stores uploads in the app's files dir on this machine.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * An object "bucket/objectKey" of the endpoint is the file oss/&lt;endpoint host&gt;/&lt;bucket&gt;/&lt;objectKey&gt;
 * under the files dir; its address (the result's location) is that file's file: URI.
 */
public class OSSClient {
    private final File root;
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        String host = endpoint == null ? "" : endpoint.replaceFirst("^[a-z]+://", "").replaceAll("[/:]", "_");
        this.root = new File(new File(context.getFilesDir(), "oss"), host);
        this.credentials = credentialProvider;
    }

    public ResumableUploadResult resumableUpload(ResumableUploadRequest request) throws ClientException, ServiceException {
        // Only checks that the three parts are non-empty, whereas real OSS validates the
        // credentials on its server.
        if (!credentials.isComplete()) {
            throw new ServiceException("InvalidAccessKeyId: STS credentials are missing");
        }
        if (request.getBucketName() == null || request.getBucketName().isEmpty()) {
            throw new ServiceException("NoSuchBucket");
        }
        File source = new File(request.getUploadFilePath());
        if (!source.isFile()) {
            throw new ClientException("The uploading file is not exist: " + source);
        }
        File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ClientException("upload failed: " + e);
        }
        // Progress is reported once, at the full size, where the real SDK reports it as the parts
        // upload.
        if (request.getProgressCallback() != null) {
            request.getProgressCallback().onProgress(request, source.length(), source.length());
        }
        return new ResumableUploadResult(request.getBucketName(), request.getObjectKey(), target.toURI().toString());
    }
}

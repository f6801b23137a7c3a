/*
 * Uploads a local file to Alibaba Cloud OSS with temporary STS credentials, using the SDK's
 * resumable upload. uploadWithPrefix builds the object key from the token's prefix, the stored
 * mobile value and a media folder. It then passes the token's fields to upload, which creates a
 * fresh client for each call and blocks until the upload finishes or throws.
 */
package com.welveno.ydx.app.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.welveno.ydx.app.AppDelegateImpl
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity
import com.welveno.ydx.mvp.ui.util.PrefsHelper
import java.io.File

object OssUploader {


    /** 以断点续传方式把文件上传到 OSS */
    @Throws(ClientException::class, ServiceException::class)
    fun upload(
        accessKeyId: String, accessSecretId: String, stsToken: String,
        endPoint: String,
        bucketName: String,
        fileName: String,
        file: File,
        listener: OSSProgressCallback<ResumableUploadRequest>? = null
    ): ResumableUploadResult {
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessSecretId, stsToken)
        // A new client is built on each call, so no client outlives a single upload.
        val ossClient = OSSClient(AppDelegateImpl.application,endPoint, credentialProvider)
        val request = ResumableUploadRequest(
            bucketName,
            fileName,
            file.absolutePath
        )

        listener?.run { request.setProgressCallback(this) }

        // resumableUpload is the synchronous SDK call and blocks the calling thread, so run it off
        // the main thread.
        return ossClient.resumableUpload(request)
    }

    /** 对象名为 prefix + 手机号 + "/" + video 或 pic + 文件路径，返回对象名和上传结果 */
    @Throws(ClientException::class, ServiceException::class)
    fun uploadWithPrefix(
        osstoken: OssTokenEntity,
        fileAbsPath: String,
        isVideo:Boolean,
        listener: OSSProgressCallback<ResumableUploadRequest>? = null
    ): Pair<String, ResumableUploadResult> {
        val mobile = PrefsHelper.getInstance().getString("mobile")

        // Example: prefix "a/", mobile "m1", path "/sdcard/x.jpg" and isVideo false give
        // "a/m1/pic/sdcard/x.jpg". The path's own leading slash is what separates the folder from
        // the path.
        val objectName =  osstoken.prefix + mobile +"/${if (isVideo) "video" else "pic"}"+ fileAbsPath

        val result = upload(
            osstoken.accessKeyId,
            osstoken.accessKeySecret,
            osstoken.securityToken,
            osstoken.endpoint,
            osstoken.bucketName,
            objectName,
            File(fileAbsPath),
            listener
        )
        return Pair(objectName, result)
    }
}

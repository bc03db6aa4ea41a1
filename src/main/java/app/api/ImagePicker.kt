/*
 * Lets an activity pick images from the gallery and upload each one in two steps. First it fetches
 * a signed upload policy from the server, then it posts the file as a multipart form straight to
 * the policy's host. After a successful post, the resulting file URL is sent back to the server
 * through saveFileUrl. Picked files are copied into the app sandbox and compressed before they
 * reach the upload path. Implementers only need to supply showError, which receives failures from
 * the policy request and from the URL save. The loading dialog is shown when an upload starts and
 * closed from the request callbacks.
 */
package app.api

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import org.jetbrains.anko.runOnUiThread
import api.ApiHeaders
import bean.UploadPolicy
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.calleno.base.been.ResponseBeen
import http.ApiClient
import http.request
import net.BaseApiCallback
import net.SimpleApiCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import app.helper.LoadingDialogManager as LoadingManager
import storage.ToastUtils
import storage.UriPathResolver
import app.image.ImageEngineProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

interface ImagePicker {

    /**
     * Opens the image-only gallery. selectMode 2 sends every picked item to onImagesSelected. Any
     * other value uploads only result[0], so in that branch the result list must not be empty.
     * cancelCallback is called only when the user backs out of the picker.
     */
    fun choiceImage(
        context: Activity,
        selectMode: Int = 1,
        maxSelectNum: Int = 1,
        cancelCallback: (() -> Unit)? = null
    ) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.create())
            .setSelectionMode(selectMode)
            .setMaxSelectNum(maxSelectNum)
            .isSelectZoomAnim(true) // 动画效果
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                // Copies the picked file into the app sandbox and reports the pair (original path,
                // sandbox path) to the selector. When no listener is given, nothing is copied.
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?, call: OnKeyValueResultCallbackListener?
                ) {
                    if (call != null) {
                        val path = SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath, mineType
                        )
                        call.onCallback(srcPath, path)
                    }
                }
            }).setCompressEngine(object : CompressFileEngine {
                // Compresses the picked files with Luban before they are returned. Files smaller
                // than the ignoreBy threshold are left as they are.
                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?
                ) {
                    top.zibin.luban.Luban.with(context).load(source)
                        .ignoreBy(100) // 设置压缩的大小
                        .setCompressListener(object : top.zibin.luban.OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {
                                if (call != null) {
                                    call.onCallback(file?.path, file?.absolutePath)
                                }
                            }

                            // On a compression error the listener still gets a callback, with null
                            // key and null value.
                            override fun onError(e: Throwable?) {
                                call?.onCallback(null, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    Log.e(
                        "choiceImage",
                        "   图片 选择  LocalMedia  = " + JSON.toJSONString(
                            result
                        )
                    )
                    if (selectMode == 2) {
                        onImagesSelected(context, result)
                    } else {
                        var path = result[0].path
                        if (PictureMimeType.isContent(path)) {
                            val uri = Uri.parse(path)
                            path = UriPathResolver.getPath(uri, context)
                        }
                        val name = result[0].fileName
                        // Single-image uploads ask the policy request to show its own loading
                        // dialog.
                        postImage(context, name, path, true)
                    }
                }

                override fun onCancel() {
                    Log.e("choiceImage", "   取消图片 选择 ")
                    if (cancelCallback != null) {
                        cancelCallback.invoke()
                    }
                }
            })
    }

    fun chooseMultipleImages(context: Activity, maxSelectNum: Int) {
        // Mode 2 is the multiple-selection mode that choiceImage routes to onImagesSelected.
        choiceImage(context, 2, maxSelectNum)
    }

    /** Opens the full-screen preview of one image at fileUrl. */
    fun previewImage(context: Context, fileUrl: String) {
        // Wraps the remote URL as a LocalMedia entry and opens the preview at index 0 of that
        // one-item list.
        PictureSelector.create(context).openPreview()
            .setImageEngine(ImageEngineProvider.create())
            .startActivityPreview(0, false, arrayListOf(LocalMedia.generateHttpAsLocalMedia(fileUrl)))
    }

    /** Removes an uploaded picture's file from the server (the picture was deleted from a list). */
    fun deleteImage(context: Context, fileUrl: String?) {
        // A null or empty URL returns here, so the `!!` below never meets null. The request's
        // error and success callbacks are both left empty, so this removal gives the user no
        // feedback.
        if (TextUtils.isEmpty(fileUrl)) {
            return
        }
        ApiClient.instance
            .create(CustomerApi::class.java)
            .deleteFile(fileUrl!!, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                    }

                    override fun onSuccess(been: ResponseBeen) {
                    }
                }
            )
    }

    /**
     * Stores the final uploaded URL on the server. An empty URL sends nothing. Request errors go
     * to the implementer's showError.
     */
    fun onImageUrlReady(context: Context, fileUrl: String) {
        if (TextUtils.isEmpty(fileUrl)) {
            return
        }

        ApiClient.instance
            .create(CustomerApi::class.java)
            .saveFileUrl(fileUrl, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        this@ImagePicker.showError(message)
                    }

                    override fun onSuccess(been: ResponseBeen) {

                    }
                }
            )
    }

    fun onImagesSelected(context: Context, result: ArrayList<LocalMedia>) {
        LoadingManager.instance.show(context)
        for (media in result) {
            var path = media.path
            if (PictureMimeType.isContent(path)) {
                val uri = Uri.parse(path)
                path = UriPathResolver.getPath(uri, context)
            }
            val name = media.fileName
            postImage(context, name, path, false)
        }
        if (result.isEmpty()) LoadingManager.instance.dismiss()
    }

    /**
     * The policy request runs first, and only its onSuccess builds and sends the file upload.
     * Every failure path (policy error, handled error code, empty policy data, upload failure,
     * non-2xx upload response) dismisses the loading dialog.
     */
    fun postImage(
        context: Context,
        fileName: String,
        path: String,
        showLoading: Boolean = true
    ) {
        ApiClient.instance
            .create(CustomerApi::class.java)
            .getPolicy(ApiHeaders.getHeaders())
            .request(
                context,
                object : SimpleApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        // 图片上传失败
                        LoadingManager.instance.dismiss()
                        this@ImagePicker.showError(message)
                    }

                    override fun handleError(errorCode: String, message: String) {
                        LoadingManager.instance.dismiss()
                        super.handleError(errorCode, message)
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        // A null data field is treated like an empty string. Either way the upload
                        // stops here and the dialog is closed.
                        val data = if (been.data == null) "" else been.data
                        if (TextUtils.isEmpty(data)) {
                            LoadingManager.instance.dismiss()
                            return
                        }
                        val policy = JSON.parseObject(data, UploadPolicy::class.java)

                        // A random UUID replaces the original file name, so each upload gets a
                        // distinct object key and keeps only the original extension.
                        val uuid = UUID.randomUUID().toString()
                        // The suffix starts at the first dot, so "a.b.jpg" gives ".b.jpg". A name
                        // with no dot gets an empty suffix.
                        val imgFileSuffix = if (fileName.contains(".")) fileName.substring(fileName.indexOf(".")) else ""
                        val newFileName = uuid + imgFileSuffix
                        // The key joins dir and the generated name directly: dir "img/" gives
                        // "img/<uuid>.jpg". newFileName is also the file part's filename.
                        val objectKey = policy.dir + newFileName
                        val imgFile = File(path)
                        val body: RequestBody = RequestBody.create(
                            MediaType.parse("image/*"),
                            imgFile
                        )
                        // Each form field is copied from the parsed policy, and the file part is
                        // added after all of them. The key field carries objectKey, so the stored
                        // object name matches the URL built in onResponse.
                        val builder = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("policy", policy.policy) //oss
                            .addFormDataPart("signature", policy.signature)
                            .addFormDataPart("key", objectKey)
                            .addFormDataPart("ossaccessKeyId", policy.accessId)
                            .addFormDataPart("dir", policy.dir)
                            .addFormDataPart("host", policy.host)
                            .addFormDataPart("file", newFileName, body)
                        val multiBody: RequestBody = builder.build()
                        // The form is posted to policy.host itself, not to the app's API client.
                        val request: Request = Request.Builder()
                            .url(policy.host)
                            .post(multiBody)
                            .build()
                        // Builds a separate OkHttp client for each upload, with 10-second connect,
                        // read and write timeouts.
                        val call =
                            OkHttpClient.Builder()
                                .connectTimeout(
                                    10.toLong(),
                                    TimeUnit.SECONDS
                                )
                                .readTimeout(
                                    10.toLong(),
                                    TimeUnit.SECONDS
                                )
                                .writeTimeout(10.toLong(), TimeUnit.SECONDS)
                                .build().newCall(request)
                        call.enqueue(object : Callback {
                            // OkHttp calls this off the main thread, so the dialog and the toast
                            // are posted to the UI thread.
                            override fun onFailure(call: Call, e: IOException) {
                                Log.e("onFailure", "  图片返回数据 失败 $e")
                                context.runOnUiThread {
                                    LoadingManager.instance.dismiss()
                                    ToastUtils.show(context,"图片上传失败")
                                }
                            }

                            @Throws(IOException::class)
                            override fun onResponse(call: Call, response: Response) {
                                // OkHttp runs this on a worker thread, not the main thread, so the
                                // loading popup is closed on the main thread.
                                context.runOnUiThread { LoadingManager.instance.dismiss() }
                                // A non-2xx status closes the response, shows a failure toast and
                                // skips saving the URL.
                                if (!response.isSuccessful) {
                                    response.close()
                                    context.runOnUiThread { ToastUtils.show(context,"图片上传失败") }
                                    return
                                }
                                // The saved URL is host + "/" + key. For example, host "H" and key
                                // "img/<uuid>.jpg" give "H/img/<uuid>.jpg".
                                context.runOnUiThread {
                                    onImageUrlReady(context,policy.host + "/" + objectKey)
                                }
                                // Reading body().string() consumes the response body. Here it only
                                // feeds a log line, after the URL save has been posted.
                                Log.e(
                                    "onResponse",
                                    "  图片返回数据  " + JSON.parseObject(
                                        response.body()?.string()
                                    )
                                )
                            }
                        })
                    }
                }, showLoading
            )
    }

    /**
     * Called with the error message when the policy request or the URL save fails.
     */
    fun showError(message: String?)

}

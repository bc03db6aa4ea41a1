/*
 * Uploads one file as a multipart form to the server's multi-upload endpoint and reports the
 * result through three caller callbacks. uploadFile shows the loading dialog on the UI thread,
 * builds the request with the stored token and a device header, and enqueues it on OkHttp.
 * UploadCallback then moves back to the UI thread. From there, dismissAndNotifyFailure or
 * handleUploadResponse closes the dialog and calls fileData, toastMsg or uploadFail.
 */
package app.chat2

import android.app.Activity
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.calleno.base.util.ResponseDecoder
import com.pelverex.libcommon.been.UploadFileModel
import config.ServerConfig
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import app.upload.DeviceInfoUtil as DeviceInfo
import app.helper.LoadingDialogManager as LoadingManager

object FileUploader {

    /**
     * fileData receives the first uploaded URL and key on success. toastMsg receives the server
     * message when the server rejects the upload. uploadFail runs on every failure path, and the
     * UI-thread steps run on the activity's UI thread.
     */
    fun uploadFile(
        mActivity: Activity,
        file: File,
        sourceType: String,
        fileData: (String, String) -> Unit,
        toastMsg: (String) -> Unit,
        uploadFail: () -> Unit
    ) {
        mActivity.runOnUiThread {
            LoadingManager.getInstance().show(mActivity)
        }
        // The token and the generated device string are sent as the "token" and "user-device"
        // headers.
        val token = SPUtils.getInstance().getString("token")

        // 设备ID
        val deviceId =
            ("android_" + System.currentTimeMillis() + "_"
                    + DeviceInfo.getDeviceId(mActivity) + "_1234567890_1")

        // The file is streamed as a part named "file" beside a "sourceType" text field. Its
        // filename is URL-encoded, so "a b.jpg" is sent as "a+b.jpg".
        val requestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)

        // 文件上传
        val requestBodyMultipart: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(
                Headers.of(
                    "Content-Disposition", "form-data; name=\"file\"; filename=\""
                            + URLEncoder.encode(file.name, "UTF-8") + "\""
                ), requestBody
            )
            .addFormDataPart("sourceType", sourceType)
            .build()

        val request = Request.Builder()
            .url(ServerConfig.getBaseUrl() + "/file/multiUpload")
            .addHeader("token", token)
            .addHeader("user-device", deviceId)
            .addHeader(
                "Content-Disposition",
                "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(
                    file.name, "UTF-8"
                ) + "\""
            )
            .post(requestBodyMultipart)
            .build()

        //创建OKHttpClient对象
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()


        //3.创建 call 对象
        val call = okHttpClient.newCall(request)

        //4.异步请求后台数据
        val callback: Callback = UploadCallback(
            mActivity,
            uploadFail,
            fileData,
            toastMsg
        )
        // enqueue returns at once and the callback runs on an OkHttp worker thread. The client
        // built above has 10-second connect, read and write timeouts, and a timeout ends in
        // onFailure.
        call.enqueue(callback)
    }

    // 网络请求回调定义为一个私有静态内部类
    private class UploadCallback(
        private val activity: Activity?,
        private val uploadFail: () -> Unit,
        private val fileData: (String, String) -> Unit,
        private val toastMsg: (String) -> Unit
    ) : Callback {

        /**
         * Covers connection errors, timeouts and cancellation. UI work is posted to the activity
         * because this runs off the main thread.
         */
        override fun onFailure(call: Call, e: IOException) {
            Log.e("onFailure", "IOException = $e")
            activity?.runOnUiThread {
                dismissAndNotifyFailure(uploadFail)
            }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val json = try {
                // The body is read here, on the worker thread, because it can be consumed only
                // once. The whole response is read into memory as a string.
                response.body()!!.string()
            } catch (e: IOException) {
                // A failed body read takes the same path as onFailure, so the dialog still closes.
                Log.e("onResponse", "IOException = $e")
                activity?.runOnUiThread {
                    dismissAndNotifyFailure(uploadFail)
                }
                return
            }
            activity?.runOnUiThread {
                handleUploadResponse(response, json, fileData,toastMsg, uploadFail)
            }
        }
    }

    /**
     * Dismisses the dialog before notifying, so the failure callback sees no dialog on screen.
     */
    private fun dismissAndNotifyFailure(
        uploadFail: () -> Unit
    ) {
        LoadingManager.getInstance().dismiss()
        uploadFail.invoke()
    }

    private fun handleUploadResponse(
        response: Response,
        json: String,
        fileData: (String, String) -> Unit,
        toastMsg: (String) -> Unit,
        uploadFail: () -> Unit
    ) {
        // Dismissed first, so the dialog closes whatever branch follows.
        LoadingManager.getInstance().dismiss()
        // A non-2xx status calls only uploadFail, with no toast.
        if (response.isSuccessful) {
            // The body goes through ResponseDecoder before fastjson maps it to UploadFileModel.
            val model = JSON.parseObject(
                ResponseDecoder.decode(json), UploadFileModel::class.java
            )
            // A code of 1 means success. Any other code shows msg, or an empty string when msg is
            // null, then fails.
            if (model.code == 1) {
                // Only the first entry of each list is used: with fileUrls ["u1","u2"] and keys
                // ["k1","k2"], fileData gets ("u1","k1"). With a null or empty fileUrls, no
                // callback runs at all.
                if (model.data!!.fileUrls != null
                    && model.data!!.fileUrls.isNotEmpty()
                ) {
                    val path = model.data!!.fileUrls[0]
                    val key = model.data!!.keys[0]

                    fileData.invoke(path, key)
                }
            } else {
                toastMsg.invoke(model.msg ?: "")
                uploadFail.invoke()
            }
        } else {
            uploadFail.invoke()
        }
    }
}

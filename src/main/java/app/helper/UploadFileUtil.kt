/*
 * Uploads one file as a multipart POST to the server's multi-upload endpoint and reports the
 * outcome through the caller's lambdas. uploadMultiFile shows the shared loading dialog, builds
 * the request with the stored token and enqueues it on a new OkHttp client. UploadCallback
 * receives the result on an OkHttp thread and switches to the activity's UI thread. There it
 * dismisses the dialog and then calls fileData, toastMsg or uploadFail.
 */
package app.helper

import android.app.Activity
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.UploadFileModel
import config.ServerConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

object UploadFileUtil {
    fun uploadMultiFile(
        mActivity: Activity,
        file: File,
        sourceType: String,
        fileData: (String, String) -> Unit,
        toastMsg: (String) -> Unit,
        uploadFail: () -> Unit
    ) {
        // This is posted to the UI thread, so the popup is created there whatever thread calls
        // this method; UploadCallback later dismisses it in dismissAndFail or handleResponse.
        mActivity.runOnUiThread {
            LoadingDialogManager.instance.show(
                mActivity
            )
        }
        //数据封装
        val contentTypeFor =
            "multipart/form-data"
        // The login token is saved under the key token and is sent below as a request header.
        val token = SPUtils.getInstance().getString("token")
        val fileBody = RequestBody.create(MediaType.parse(contentTypeFor), file)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(
                Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(file.name, "UTF-8") + "\""),
                fileBody
            )
            .addFormDataPart("sourceType", sourceType)
            .build()
        val request = Request.Builder()
            .url(ServerConfig.getInstance().getBaseUrl() + "/file/multiUpload")
            .addHeader("token", token)
            .addHeader("Content-Disposition", "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(file.name, "UTF-8") + "\"")
            .post(requestBody)
            .build()
        // A new client is built on every call, and a connect, read or write that stalls for more
        // than 10 seconds ends in onFailure.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        // enqueue returns at once, and the outcome arrives later in UploadCallback on an OkHttp
        // background thread.
        okHttpClient.newCall(request).enqueue(UploadCallback(mActivity, uploadFail, fileData, toastMsg))
    }

    /**
     * Both callbacks do nothing when activity is null, because delivering the outcome depends on
     * that activity's UI thread.
     */
    class UploadCallback(
        private val activity: Activity?,
        private val uploadFail: () -> Unit,
        private val fileData: (String, String) -> Unit,
        private val toastMsg: (String) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (activity != null) {
                activity.runOnUiThread { dismissAndFail(uploadFail) }
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here, on the network thread, because an OkHttp body can be consumed
            // only once and reading it may block.
            val string: String = response.body()!!.string()
            Log.i("UploadFilesNetUtil", "uploadMultiFile() response=  $string")
            if (activity != null) {
                activity.runOnUiThread { handleResponse(response, string, fileData, toastMsg, uploadFail) }
            }
        }

        companion object {
            private fun dismissAndFail(uploadFail: () -> Unit) {
                LoadingDialogManager.instance.dismiss()
                uploadFail.invoke()
            }

            private fun handleResponse(
                response: Response,
                s: String,
                fileData: (String, String) -> Unit,
                toastMsg: (String) -> Unit,
                uploadFail: () -> Unit
            ) {
                LoadingDialogManager.instance.dismiss()
                // isSuccessful covers HTTP statuses 200 to 299; any other status skips parsing and
                // calls uploadFail.
                if (response.isSuccessful) {
                    val basicResponse = JSON.parseObject(s, UploadFileModel::class.java)
                    // A code of 1 in the JSON envelope marks success; any other code shows the
                    // server's msg through toastMsg and then calls uploadFail.
                    if (basicResponse.code == 1) {
                        // Only the first URL and the first key are passed on, and when fileUrls is
                        // null or empty no lambda runs after the dialog closes.
                        if (basicResponse.data!!.fileUrls != null && basicResponse.data!!.fileUrls.size > 0) {
                            val fileUrl: String = basicResponse.data!!.fileUrls[0]
                            val key: String = basicResponse.data!!.keys[0]
                            fileData.invoke(fileUrl, key)
                        }
                    } else {
                        val msg: String = basicResponse.msg!!
                        toastMsg.invoke(msg)
                        uploadFail.invoke()
                    }
                } else {
                    uploadFail.invoke()
                }
            }
        }
    }
}

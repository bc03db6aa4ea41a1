/*
 * Uploads one file as multipart form data to the server's multiUpload endpoint and reports the
 * result through caller-supplied lambdas. uploadFile shows a loading dialog, builds the request
 * with the saved token and a device header, and enqueues it on a fresh OkHttpClient.
 * UploadCallback then dismisses the dialog and, on the activity's UI thread, calls fileData,
 * toastMsg or uploadFail depending on the outcome.
 */
package app.upload

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.UploadFileModel
import com.calleno.base.util.ResponseDecoder
import app.helper.LoadingDialogManager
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

object FileUploader {

    fun uploadFile(mActivity: Activity,
                   file: File,
                   sourceType: String, // 文件分类标识
                   fileData:(url: String, key:String)-> Unit,
                   toastMsg: (msg: String)-> Unit,
                   uploadFail:()-> Unit,){
        // The dialog is shown on the UI thread so uploadFile can be called from any thread;
        // UploadCallback dismisses it when the call ends.
        mActivity.runOnUiThread { LoadingDialogManager.getInstance().show(mActivity) }
        val token = SPUtils.getInstance().getString("token")
        // The device header joins a fixed prefix, the current time in milliseconds, the device id
        // and a fixed suffix with underscores.
        var UA = "android_" + System.currentTimeMillis() + "_" + DeviceInfoUtil.getDeviceId(mActivity) + "_1234567890_1"
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file name is URL-encoded as UTF-8 so non-ASCII names fit in the Content-Disposition
        // header, and sourceType is sent as a plain form field.
        val allPic = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(file.name,"UTF-8") + "\""), body)
            .addFormDataPart("sourceType", sourceType).build()
        val request: Request = Request.Builder().url(ServerConfig.getServerUrl() + "/file/multiUpload")
            .addHeader("token", token)
            .addHeader("user-device", UA)
            .addHeader("Content-Disposition", "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(file.name,"UTF-8") + "\"")
            .post(allPic).build()
        // A new client is built for each upload, with 10-second connect, read and write timeouts.
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS).build().newCall(request).enqueue(UploadCallback(mActivity, uploadFail, fileData, toastMsg))
    }

    class UploadCallback(private val activity: Activity?, private val uploadFail: () -> Unit, private val fileData: (String, String) -> Unit, private val toastMsg: (String) -> Unit) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            activity?.runOnUiThread {
                LoadingDialogManager.getInstance().dismiss()
                uploadFail()
            }

        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here, on OkHttp's callback thread, before switching to the UI
            // thread, because reading it does network IO and a body can be consumed only once.
            val string = response.body()!!.string()
            activity?.runOnUiThread {
                LoadingDialogManager.getInstance().dismiss()
                if (response.isSuccessful) {
                    val model = JSON.parseObject(ResponseDecoder.decode(string), UploadFileModel::class.java)
                    // Code 1 counts as success; any other code shows the server message, or an
                    // empty string, and then calls uploadFail.
                    if (model.code == 1) {
                        // Elvis binds tighter than >, so a null fileUrls gives 0 > 0 and no
                        // callback fires at all; otherwise only the first URL and the first key
                        // are passed on.
                        if (model.data!!.fileUrls?.size ?: 0 > 0) {
                            fileData(model.data!!.fileUrls[0], model.data!!.keys[0])
                        }
                    } else {
                        toastMsg(model.msg?:"")
                        uploadFail()
                    }
                } else {
                    uploadFail()
                }
            }
        }
    }
}

package app.upload

import android.app.Activity
import android.content.Context
import app.helper.UploadFileUtil
import java.io.File

/**
 * One image upload reported step by step: onStart when asked, then onSuccess with the uploaded
 * file's address or onError with the reason. With no file there is nothing to send after onStart.
 */
abstract class ImageUploadListener {

    abstract fun onStart()

    abstract fun onSuccess(uploadedFile: String)

    abstract fun onError(errorMsg: String)

    fun startUpload(context: Context, key: String?, sourceType: String, filePath: String) {
        onStart()
        if (filePath.isEmpty() || context !is Activity) {
            return
        }
        UploadFileUtil.uploadMultiFile(context, File(filePath), sourceType,
            { url, _ -> onSuccess(url) }, { msg -> onError(msg) }, { onError("上传失败") })
    }
}

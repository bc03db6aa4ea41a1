/*
 * Turns each picked media item into a file path and sends it to the task detail screen's message
 * handler, one message per item. Paths given as content URIs are resolved through FilePathUtils,
 * other paths are passed on as they are, and a null item gives a null path.
 */
package com.telsano.xian_job.activity

import android.net.Uri
import android.os.Message
import app.upload.FilePathUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// 处理图片选择结果的回调
class MediaResultCallback(private val activity: TaskDetailActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        for (media in result) {
            val realPath = if (media == null) {
                null
            } else {
                if (media.path.startsWith("content://")) {
                    FilePathUtils.getPathFromUri(Uri.parse(media.path), activity)
                } else media.path
            }

            val message = Message.obtain()
            // 1001 is the code that the upload branch of TaskDetailHandler matches.
            message.what = 1001
            message.obj = realPath
            TaskDetailActivity.getMessageHandler(activity).sendMessage(message)
        }
    }

    override fun onCancel() {}
}

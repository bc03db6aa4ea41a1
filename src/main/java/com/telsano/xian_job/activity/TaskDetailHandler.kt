/*
 * Handles messages for TaskDetailActivity on the looper of the thread that created the handler.
 * Code 1000 asks the presenter to show the explanation for the task's newUserVideo, passing an
 * empty string when there is none. Code 1001 carries a picked file path; the handler stores it as
 * the upload URL and starts the presenter's upload of that file, or shows a toast when the path is
 * empty.
 */
package com.telsano.xian_job.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.presenter.TaskDetailPresenter
import java.io.File

// 处理消息的 Handler
class TaskDetailHandler(private val activity: TaskDetailActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                TaskDetailActivity.getPresenter(activity)?.let { presenter ->
                    (presenter as TaskDetailPresenter).showExplain(TaskDetailActivity.getTaskDetail(activity)?.data?.newUserVideo ?: "")
                }
            }

            1001 -> {
                val realPath = msg.obj as String
                if (!(TextUtils.isEmpty(realPath))) {
                    TaskDetailActivity.setUploadFileUrl(activity, realPath)
                    if (TaskDetailActivity.getPresenter(activity) != null) {
                        (TaskDetailActivity.getPresenter(activity) as TaskDetailPresenter).uploadFile(
                            activity,
                            File(realPath),
                            activity
                        )
                    }
                } else {
                    activity.showToast("当前图片不存在，请重新选择")
                }
            }
        }
    }
}

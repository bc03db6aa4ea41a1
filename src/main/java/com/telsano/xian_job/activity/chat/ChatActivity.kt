package com.telsano.xian_job.activity.chat

import com.calleno.im_lib.entity.base.Response
import com.calleno.im_lib.entity.im_been.VideoContent
import com.telsano.xian_job.widget.pop.FollowDialog
import imcallback.Call2
import imcallback.SendCallback
import im.receive.VideoReceiveListener
import java.io.IOException

class ChatActivity {

    /**
     * Only logs the send outcome. A failure is printed, not retried or shown to the user.
     */
    class ImSendResultLogger : SendCallback {
        override fun onFailure(call: Call2?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: Call2?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class ImSendResultLoggerCopy : SendCallback {
        override fun onFailure(call: Call2?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: Call2?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class ImSendResultLoggerAlt : SendCallback {
        override fun onFailure(call: Call2?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: Call2?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class DialogDismissListener : FollowDialog.FollowDialogCallback {
        override fun onDismiss() {
        }
    }

    /**
     * videoContent is fixed when this listener is built; content is what the listener later
     * receives. Both are needed to send the video.
     */
    class VideoSendCallback(private val activity: ChatActivity, private val videoContent: VideoContent?) :
        VideoReceiveListener {
        override fun onVideoReceived(code: Int, msg: String?, content: VideoContent?) {
            // Only code 0 sends the video. Any other code shows msg as a toast, or an empty toast
            // when msg is null.
            if (code == 0) {
                sendVideoFromSheet(activity, videoContent!!.img_link, content!!.img_link)
            } else {
                activity.showToast(msg ?: "")
            }
        }
    }
}

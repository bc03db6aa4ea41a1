/*
 * Sends a list of images to a chat through the sender's onMessageReady, one message per image. If
 * the first entry starts with "http", the whole list is treated as already uploaded and each entry
 * is sent as is. Otherwise the list goes to ImagePicker, and each picked file is turned into image
 * content whose img_link is sent.
 */
package app.chat

import android.app.Activity
import android.widget.Toast
import app.helper.ImagePicker
import com.calleno.im_lib.entity.ChatListInfoDb
import com.calleno.im_lib.entity.im_been.ImageContent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun sendImages(
    sender: ImagesChatSender,
    context: Activity,
    dataList: List<String>,
    chatID: String,
    mGroupId: String,
    mTargetId: String,
    groupChatTitle: String,
    flag: Boolean,
    chatListInfo: ChatListInfoDb?
) {

    // 已经是网络图片 → 直接发送
    if (dataList.isNotEmpty() && dataList[0].startsWith("http")) {
        // Remote entries are sent on the IO dispatcher in list order, with a 200 ms pause before
        // each one, so three URLs take at least 600 ms.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                dataList.forEach { url ->
                    delay(200)
                    sender.onMessageReady(
                        chatID,
                        mGroupId,
                        mTargetId,
                        groupChatTitle,
                        url,
                        flag,
                        true,
                        chatListInfo
                    )
                }
                cancel()
            }
        }
        // Returning here keeps the picker path from also running for a remote list.
        return
    }

    // 本地图片 → 交给 ImagePicker 处理
    ImagePicker.pick(
        context,
        dataList,
        object : ImagePicker.Callback {
            // Runs once for each picked file. The result callback of createImageContentFile
            // decides whether the link is sent.
            override fun onPicked(file: File, isOriginal: Boolean) {
                val imageContent = ImageContent()
                imageContent.createImageContentFile(
                    context,
                    context,
                    file
                ) { code, _, content ->
                    if (code == 0) {
                        // Only code 0 sends. Other results show a short notice to the user.
                        sender.onMessageReady(
                            chatID,
                            mGroupId,
                            mTargetId,
                            groupChatTitle,
                            content.img_link,
                            flag,
                            true,
                            chatListInfo
                        )
                    } else {
                        // runOnUiThread puts the toast on the main thread, whatever thread the
                        // result arrives on.
                        context.runOnUiThread {
                            Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    )
}

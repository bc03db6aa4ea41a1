package com.calleno.im_lib.ui.activity.chat

import chatkit.FilePickerUtil
import com.calleno.im_lib.entity.im_been.ImageContent
import java.io.File

/**
 * Receives each file chosen through FilePickerUtil: it is uploaded and sent as an image message of
 * the chat handing the files on.
 */
class FileSelectCallback : FilePickerUtil.Callback {
    override fun onFileSelected(file: File, isOriginal: Boolean) {
        val chat = FilePickerUtil.activity as ChatActivity
        ImageContent().createImageContentFile(chat, chat, file) { code, _, content ->
            if (code == 0) chat.sendImage(content.img_link)
        }
    }
}

package com.calleno.im_lib.ui.activity.chat

import chatkit.FilePickerUtil
import java.io.File

/**
 * Receives each file chosen through FilePickerUtil; the body takes no action on it.
 */
class FileSelectCallback : FilePickerUtil.Callback {
    override fun onFileSelected(file: File, isOriginal: Boolean) {
    }
}

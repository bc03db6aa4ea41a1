package app.api

import android.app.Activity
import android.content.Context

/**
 * Calls of an [ImagePicker] made from outside it, on behalf of the picker passed in.
 */
object ImagePickerImpl {

    /** Opens the gallery in single-select mode, up to [maxSelectNum] items; the result goes to [picker]. */
    fun chooseSingleImage(picker: ImagePicker, activity: Activity, maxSelectNum: Int) {
        picker.choiceImage(activity, 1, maxSelectNum)
    }

    /** Saves [fileUrl] on the server through ImagePicker's own onImageUrlReady; errors go to [picker]. */
    fun submitFileUrl(picker: ImagePicker, context: Context, fileUrl: String?) {
        object : ImagePicker {
            override fun showError(message: String?) = picker.showError(message)
        }.onImageUrlReady(context, fileUrl ?: "")
    }
}

package app.upload

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Readies a picked image for upload: the file at path is compressed (Luban, images over 100 KB)
 * and handed to onPicked with the context. A null context or path hands on nothing.
 */
object ImagePicker {

    @JvmStatic
    fun pick(context: Context?, path: String?, onPicked: (Context?, File?) -> Unit) {
        if (context == null || path == null) return
        Luban.with(context).load(listOf(path)).ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    onPicked(context, file)
                }

                override fun onError(e: Throwable?) {
                    onPicked(context, File(path))
                }
            }).launch()
    }
}

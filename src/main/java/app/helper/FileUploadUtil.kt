package app.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.file.FileSelectCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.FileOutputStream

/**
 * Turns what an upload starts from (a local path, an http(s) URL, or a file) into a local file for
 * the uploaders: URLs are downloaded into the cache first, and pictures over sizeLimit bytes are
 * compressed first. Callbacks run on the main thread. A download that fails hands nothing on: the
 * user is told with a toast.
 */
object FileUploadUtil {

    /** Files above this many bytes are compressed before upload. */
    const val sizeLimit: Long = 500 * 1024L

    private val main = Handler(Looper.getMainLooper())

    fun download(context: Context, path: String, onFile: (Context, File) -> Unit) {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            onFile(context, File(path))
            return
        }
        Thread {
            try {
                val name = path.substringAfterLast('/').substringBefore('?').ifEmpty { "download" }
                val target = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
                OkHttpClient().newCall(Request.Builder().url(path).build()).execute().use { response ->
                    val body = response.body() ?: return@Thread failed(context)
                    if (!response.isSuccessful) return@Thread failed(context)
                    FileOutputStream(target).use { out -> body.byteStream().copyTo(out) }
                }
                main.post { onFile(context, target) }
            } catch (e: Exception) {
                e.printStackTrace()
                failed(context)
            }
        }.start()
    }

    private fun failed(context: Context) {
        main.post { Toast.makeText(context, "文件下载失败", Toast.LENGTH_SHORT).show() }
    }

    fun pickAndUpload(context: Context, path: String, onFile: (Context, File) -> Unit) = download(context, path, onFile)

    fun resolveFile(context: Context, path: String, onFile: (Context, File) -> Unit) = download(context, path, onFile)

    @JvmStatic
    fun pickFile(context: Context, path: String, callback: FileSelectCallback) {
        download(context, path) { c, f -> callback.onFileSelected(c, f) }
    }

    fun compress(context: Context, file: File, onFile: (Context, File) -> Unit) {
        Luban.with(context).load(listOf(file)).ignoreBy((sizeLimit / 1024).toInt())
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(compressed: File) {
                    onFile(context, compressed)
                }

                override fun onError(e: Throwable) {
                    onFile(context, file)
                }
            }).launch()
    }

    fun prepareFile(context: Context, file: File, onFile: (Context, File) -> Unit) {
        if (file.length() > sizeLimit) compress(context, file, onFile) else onFile(context, file)
    }
}

/*
 * Downloads an APK with OkGo while a progress dialog is shown, and can start the system installer
 * for an APK file. Implementers hold the dialog and the downloading flag through the abstract
 * getters and setters, and receive the saved path in onDownloadComplete. downloadApkWithProgress
 * stores the dialog and flag, then downloadFile posts message codes to a main-looper Handler. Code
 * 0x110200 shows the dialog, 0x110202 updates the percentage text, and 0x110201 dismisses it. A
 * successful download calls onDownloadComplete directly rather than going through the handler.
 */
package app.helper

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.FileProvider
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.prinezo.xianjz.R
import download.DownloadManager
import storage.FileHelper
import java.io.File

// 消息码：0x110200 开始下载，0x110201 下载结束或失败，0x110202 下载进度
interface DownloadCallback {
    /**
     * An empty url returns before the flag or the dialog is touched. Otherwise the flag is set to
     * true before any network work starts.
     */
    fun downloadApkWithProgress(mContext: Context, url: String) {
        if (TextUtils.isEmpty(url)) return
        setDownloading(true)
        val patchDir =
            "${mContext.filesDir.absolutePath}/apk${File.separator}"
        // The file name is fixed, so every download goes to the same path under filesDir/apk.
        val patchFile = patchDir + "part_game_" + "1.0" + ".apk"
        // Deletes any earlier APK at that path, and the file that FileHelper.getTempPath names for
        // it, before the new download starts.
        File(patchFile).delete()
        File(FileHelper.getTempPath(patchFile)).delete()
        val mPd = ProgressDialog.show(mContext, "下载APP", "下载中，请稍等...", true)
        setProgressDialog(mPd)
        val v = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
        val tvTitle = v.findViewById<TextView>(R.id.textTitle)
        // The inflated layout replaces the ProgressDialog's default content, so only tvTitle shows
        // the progress text.
        getProgressDialog()!!.setContentView(v)
        tvCancel.setOnClickListener {
            if (getProgressDialog() != null) {
                getProgressDialog()!!.dismiss()
                // isDownloading is nullable, so a null flag counts as not downloading and no
                // cancel is sent.
                if (isDownloading() != null && isDownloading()!!) {
                    DownloadManager.getInstance().cancel()
                }
            }
        }

        val mainLooper = Looper.getMainLooper()
        // The handler is bound to the main looper, so the TextView and dialog calls in
        // handleMessage run on the UI thread whatever thread sends the message.
        val handle = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0x110202) {
                    // arg1 carries the whole percentage computed in downloadFile.
                    tvTitle.text = "下载中,当前进度" + msg.arg1 + "%"
                }
                // onError and onFinish both send this code, so a failed download can dismiss the
                // dialog twice; dismiss is guarded only by the null check.
                if (msg.what == 0x110201) {
                    if (getProgressDialog() != null) {
                        getProgressDialog()!!.dismiss()
                    }
                    removeCallbacksAndMessages(-1)
                }

                if (msg.what == 0x110200) {
                    if (getProgressDialog() != null) {
                        getProgressDialog()!!.show()
                    }
                    removeCallbacksAndMessages(-1)
                }


            }
        }
        // Passes the same directory and fixed file name that were cleared above, so OkGo writes to
        // the path that was just deleted.
        downloadFile(url, patchDir, "part_game_" + "1.0" + ".apk", handle)
    }

    fun setDownloading(downloading: Boolean?)

    /**
     * 在UI线程中安装APK
     * @param apkFile APK文件路径
     */
    fun installApk(mContext: Activity, apkFile: String) {
        if (TextUtils.isEmpty(apkFile)) return
        mContext.runOnUiThread {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val fileUri = FileProvider.getUriForFile(
                    mContext,
                    "com.prinezo.xianjz.task_provider.fileProvide",
                    File(apkFile)
                )
                val install = Intent(Intent.ACTION_VIEW)
                // FLAG_ACTIVITY_NEW_TASK is set first; addFlags then adds the read grant without
                // clearing it.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                install.setDataAndType(fileUri, "application/vnd.android.package-archive")
                mContext.startActivity(install)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.fromFile(File(apkFile)), "application/vnd.android.package-archive")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
    }

    fun getProgressDialog(): ProgressDialog?

    fun isDownloading(): Boolean?

    fun downloadFile(url: String, filePath: String, fileName: String, handlerThread: Handler) {
        OkGo.get<File>(url)
            .execute(object : FileCallback(filePath, fileName) {
                override fun downloadProgress(progress: Progress?) {
                    super.downloadProgress(progress)
                    // fraction runs from 0 to 1. For example, 0.456 × 100 = 45.6, which is
                    // truncated to 45.
                    val p = (progress!!.fraction * 100).toInt()
                    val msg = Message()
                    msg.what = 0x110202
                    msg.arg1 = p
                    handlerThread.sendMessage(msg)
                }

                override fun onSuccess(response: Response<File>) {
                    // The saved path is built as filePath + "/" + fileName; the directory passed
                    // in already ends with a separator.
                    onDownloadComplete(filePath + "/" + fileName)
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    val msg = Message()
                    msg.what = 0x110201
                    handlerThread.sendMessage(msg)
                }

                // onFinish is sent after both success and failure, so the dialog is also dismissed
                // after onDownloadComplete runs.
                override fun onFinish() {
                    super.onFinish()
                    val msg = Message()
                    msg.what = 0x110201
                    handlerThread.sendMessage(msg)
                }

                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    super.onStart(request)
                    val msg = Message()
                    msg.what = 0x110200
                    handlerThread.sendMessage(msg)
                }
            })
    }

    fun setProgressDialog(dialog: ProgressDialog)

    fun onDownloadComplete(path: String)
}

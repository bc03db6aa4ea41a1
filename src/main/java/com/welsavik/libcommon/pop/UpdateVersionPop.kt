/*
 * Shows a centred update dialog for a VersionBean and, when asked, downloads the APK and hands it
 * to the system installer. onCreate fills in the version name and update notes and wires the
 * update button, which hides itself and the tip before it calls downloadApk. downloadApk streams
 * the response body into the app's files directory and posts progress to installApk on the UI
 * thread. installApk opens the install intent only at 100 and then dismisses the dialog. If the
 * download or the write fails, the update button is shown again so the user can retry.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import api.CartApi
import api.ServiceProvider
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welsavik.libcommon.R
import ext.setDebouncedClick
import okhttp3.ResponseBody
import request.BaseCallback
import app.request.RequestHelper
import shopcar2.VersionBean
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal

/**
 * 自定义弹窗 pop
 */
class UpdateVersionPop(context: Context, var versionBeen: VersionBean) :
    CenterPopupView(context) {

    /**
     * 下载文件
     */
    private fun downloadApk() {
        // The update button is already hidden at this point, so without a URL the dialog closes
        // rather than staying open with nothing to press.
        if (TextUtils.isEmpty(versionBeen.getDownloadUrl())) { //empty url, exit
            dismiss()
            return
        }
        RequestHelper.requestBody(
            ServiceProvider.getService(CartApi::class.java).fetchUrl(versionBeen.getDownloadUrl()),
            context, object : BaseCallback {
                override fun onSuccess(body: ResponseBody) {
                    val inputStream = body.byteStream()
                    val contentLength = body.contentLength()
                    Log.e("downApk","  context.filesDir  = ${context.filesDir}")
                    val baseDir = context.filesDir
                    // The file name embeds the version name, so version 2.1.0 is written to
                    // e_life_app_2.1.0.apk, and FileOutputStream overwrites any earlier file of
                    // that name.
                    val file = File(baseDir, "e_life_app_${versionBeen.getVersionName()}.apk")
                    // The version name comes from the bean, so it could resolve to a path outside
                    // filesDir; such a target is rejected and the stream is closed without
                    // writing.
                    if (!isInsideDir(baseDir, file)) {
                        inputStream.close()
                        return
                    }
                    if (!file!!.exists()) {
                        try {
                            file!!.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(file!!)
                        val bytes = ByteArray(1024)
                        var total = 0
                        var len: Int
                        // Reads 1 KB chunks until read returns -1 at end of stream, and total
                        // counts the bytes written so far.
                        while (inputStream.read(bytes).also { len = it } > 0) {
                            fos.write(bytes, 0, len)
                            total += len
                            if (contentLength > 0) {
                                // Given a single int, divide treats it as a rounding mode (3 is
                                // ROUND_FLOOR) and keeps scale 0. So 999 of 1000 bytes gives 99,
                                // and only the chunk that brings total up to contentLength gives
                                // 100 and starts installation.
                                val progress = BigDecimal(total).multiply(BigDecimal(100)).divide(BigDecimal(contentLength), 3).toInt()
                                ThreadUtils.runOnUiThread { installApk(progress, file) }
                            }
                        }
                        // When the server sends no length, no progress is reported, and
                        // installation is requested once after the whole stream is written.
                        if (contentLength <= 0) {
                            ThreadUtils.runOnUiThread { installApk(100, file) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A partly written APK is deleted so the next attempt starts from a fresh
                        // file.
                        file.delete()
                        ThreadUtils.runOnUiThread {
                            findCachedView<AppCompatButton>(R.id.butUpdateApp)!!.visibility = View.VISIBLE
                        }
                    } finally {
                        inputStream.close()
                        fos?.close()
                    }
                }

                override fun onFailure(e: Throwable, fromUser: Boolean) {
                    // Shows the hidden update button again so the download can be retried.
                    findCachedView<AppCompatButton>(R.id.butUpdateApp)!!.visibility = View.VISIBLE
                }

                private fun isInsideDir(dir: File, target: File): Boolean {
                    val dirPath = dir.canonicalPath
                    val targetPath = target.canonicalPath
                    // Appending the separator stops a sibling directory such as filesDir2 from
                    // passing the prefix test for filesDir.
                    return targetPath.startsWith(if (dirPath.endsWith(File.separator)) dirPath else dirPath + File.separator)
                }

                /**
                 * 安装
                 */
                private fun installApk(progress: Int, file: File) {
                    // Values below 100 do nothing; only a finished download opens the installer.
                    if (progress == 100) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            i.setDataAndType(
                                FileProvider.getUriForFile(context,"com.welsavik.e_life.ELifeProvider",file),
                                "application/vnd.android.package-archive"
                            )
                            context.startActivity(i)
                        } else {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(i)
                        }
                        // The dialog closes as soon as the installer activity has been started.
                        dismiss()
                    }
                }
            })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_update_version
    }

    override fun onCreate() {
        super.onCreate()
        // The version name is shown with a V prefix, for example V2.1.0.
        findCachedView<AppCompatTextView>(R.id.tvVersionName)!!.text = "V${versionBeen.getVersionName()}"
        findCachedView<AppCompatTextView>(R.id.tvUpdateContent)!!.text = versionBeen.getUpdateContent().toString()
        // The button stays hidden while the download runs, and only the failure paths make it
        // visible again.
        findCachedView<AppCompatButton>(R.id.butUpdateApp)!!.setDebouncedClick {
            findCachedView<AppCompatTextView>(R.id.tvForceTip)!!.visibility = View.INVISIBLE
            findCachedView<AppCompatButton>(R.id.butUpdateApp)!!.visibility = View.GONE
            downloadApk()
        }
        if (versionBeen.isForceUpdate()) { //force update, user have to update
            findCachedView<AppCompatTextView>(R.id.tvForceTip)!!.visibility = View.INVISIBLE
        }
        // Tapping the tip text closes the dialog without downloading.
        findCachedView<AppCompatTextView>(R.id.tvForceTip)!!.setDebouncedClick {
            dismiss()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Each view that is found is cached by id, so later lookups skip findViewById. An id that is
     * not found returns null and is not cached. The cast to T is unchecked, so a wrong type
     * argument only fails where the caller uses the result.
     */
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view as T
    }
}

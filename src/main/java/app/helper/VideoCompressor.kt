/*
 * Turns a picked local video into a smaller MP4, and downloads remote videos into local storage,
 * each with its own progress UI. Compression first rejects an empty path or a clip over 30
 * seconds. It then reads width and height with MediaMetadataRetriever and runs VideoCompressTask.
 * CompressResultHandler receives the task's callbacks and moves to the UI thread to dismiss the
 * loading dialog, show an error toast, or pass on the output path and its first frame. Downloading
 * keeps its dialog in the shared progressDialog field, which DownloadCallback reads back, so the
 * field must be set before the request starts.
 */
package app.helper

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import compress.CompressListener
import compress.VideoCompressTask
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpUtils
import com.prinezo.xianjz.R
import download.DownloadManager
import im.receive.CompressCallback
import callback.VideoSelectCallback
import java.io.File
import storage.FileHelper

/**
 * 视频压缩与下载工具类，负责视频转码和网络视频下载
 */
object VideoCompressor {

    /**
     * Shared state: downloadVideo creates this dialog, while DownloadCallback and onCancelClick
     * show and dismiss it. It stays null until the first download.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Becomes true once downloadVideo gets past its empty-URL check. onCancelClick cancels the
     * DownloadManager only when this is true.
     */
    private var downloadStarted: Boolean = false
    /**
     * Sorted in ascending order. getBitrate indexes into it directly, and compressVideo uses index
     * 4, which is 1600000.
     */
    private val bitrates = intArrayOf(
        500000, 800000, 1000000, 1200000, 1600000,
        2000000, 2500000, 4000000, 8000000
    )
    private val maskValue = 0x1111

    fun getProgressDialog(): ProgressDialog? = progressDialog

    fun onCancelClick(view: View) {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            if (downloadStarted) {
                DownloadManager.getInstance().cancel()
            }
        }
    }

    /**
     * 压缩视频，码率使用第5档
     */
    fun compressVideo(mContext: Context, filepath: String, callBack: CompressCallback) {
        // An empty path stops here with a toast, before any metadata is read.
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(mContext, "请先选择转码文件！", Toast.LENGTH_LONG).show()
            return
        }
        // The duration is truncated to whole seconds. So a 30.9 s clip reads as 30 and passes,
        // while a 31.0 s clip is rejected.
        if (getVideoDurationSeconds(filepath) > 30) {
            Toast.makeText(mContext, "发送视频时长不能超过30s", Toast.LENGTH_LONG).show()
            return
        }

        // CompressResultHandler dismisses this loading dialog on start, on error or on success.
        LoadingDialogManager.getInstance().showCompressing(mContext)
        val storedir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        // The output path is a fixed literal under the public Pictures directory, so each
        // compression writes to the same file.
        val VideoCompress = VideoCompressTask(
            mContext, filepath, storedir.path + "/compress/video_star.mp4"
        )
        val retr = MediaMetadataRetriever()
        retr.setDataSource(filepath)
        // Metadata values come back as strings. Width and height are converted with toInt when
        // they are passed to compress.
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        retr.release()
        // getBitrate(4) selects the fifth entry, 1600000.
        VideoCompress.compress(
            width.toInt(), height.toInt(), getBitrate(4),
            CompressResultHandler(callBack, mContext)
        )
    }

    /**
     * onStart, onSuccess and onError post their UI work through HttpUtils.runOnUiThread.
     * onProgress updates the loading dialog directly.
     */
    class CompressResultHandler(
        private val callBack: CompressCallback,
        private val context: Context
    ) : CompressListener {

        override fun onProgress(percent: Float) {
            LoadingDialogManager.getInstance().setProgress(percent)
        }

        override fun onStart() {
            HttpUtils.runOnUiThread { dismissLoading() }
        }

        override fun onSuccess(filePath: String) {
            val mCallBack = callBack
            HttpUtils.runOnUiThread { notifyCompressed(filePath, mCallBack) }
        }

        override fun onError(code: Int) {
            val mContext = context
            HttpUtils.runOnUiThread { showErrorToast(code, mContext) }
        }

        private fun dismissLoading() {
            LoadingDialogManager.getInstance().dismiss()
        }

        private fun showErrorToast(errorCode: Int, mContext: Context) {
            LoadingDialogManager.getInstance().dismiss()
            // Codes 13, 14 and 15 each get their own message. Any other code is shown as a number:
            // code 7 displays 转码失败: 7.
            when (errorCode) {
                13 -> Toast.makeText(
                    mContext, "该文件没有视频信息！", Toast.LENGTH_LONG
                ).show()
                14 -> Toast.makeText(
                    mContext, "源文件路径和目标路径不能相同！", Toast.LENGTH_LONG
                ).show()
                15 -> Toast.makeText(
                    mContext, "手机内存不足，无法对该视频进行时光倒流！", Toast.LENGTH_LONG
                ).show()
                else -> Toast.makeText(
                    mContext, "转码失败: $errorCode", Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * The frame is taken from the compressed output, not the source file, before both are
         * handed to the caller.
         */
        private fun notifyCompressed(saveSuccessPath: String, callBack: CompressCallback) {
            LoadingDialogManager.getInstance().dismiss()
            val bitmap = getVideoFrame(saveSuccessPath)
            callBack.onVideoCompressed(saveSuccessPath, bitmap)
        }
    }

    /**
     * 下载文件
     */
    internal class DownloadCallback(
        private val dir: String,
        private val fileName: String,
        internal var view: TextView,
        internal var context: Context
    ) : FileCallback(dir, fileName) {

        /**
         * fraction runs from 0 to 1. Multiplying by 100 and truncating gives a whole percent, so
         * 0.456 shows 45%.
         */
        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
            val p = (progress.fraction * 100).toInt()
            view.text = "下载中,当前进度$p%"
        }

        /**
         * onFinish also dismisses the dialog, so it is closed on both the failure and success
         * paths.
         */
        override fun onError(response: Response<File>) {
            super.onError(response)
            VideoCompressor.getProgressDialog()!!.dismiss()
        }

        override fun onFinish() {
            super.onFinish()
            VideoCompressor.getProgressDialog()!!.dismiss()
        }

        override fun onStart(request: Request<File, out Request<*, *>>) {
            super.onStart(request)
            // Showing the dialog depends on downloadVideo having assigned progressDialog before
            // downloadFile starts the request.
            VideoCompressor.getProgressDialog()!!.show()
        }

        /**
         * Dismissing the dialog is left to onFinish.
         */
        override fun onSuccess(response: Response<File>) {
            ToastHelper.showToast(
                context, "保存成功，保存路径${dir}/${fileName}"
            )
        }
    }

    /** 下载网络视频到本地 */
    fun downloadFile(
        context: Context,
        view: TextView,
        bVurl: String,
        dir: String,
        fileName: String
    ) {
        // No dialog is created here. DownloadCallback shows and dismisses whatever progressDialog
        // currently holds, so it expects downloadVideo to have set that field.
        OkGo.get<File>(bVurl)
            .execute(DownloadCallback(dir, fileName, view, context))
    }

    /**
     * 下载视频到本地
     * @param url 视频下载地址
     */
    fun downloadVideo(mContext: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        downloadStarted = true
        // The file name is the last path segment, so a/b/clip.mp4 gives clip.mp4, and a URL ending
        // in a slash gives an empty name.
        val urls = url.split("/")

        if (urls.isEmpty()) {
            return
        }
        val myName = urls[urls.size - 1]
        val downloadDir = Environment.getExternalStorageDirectory().absolutePath + "/money" + File.separator
        // Any earlier file with the same name, and its temporary partial file, are deleted first,
        // so the download starts fresh.
        File(downloadDir + myName).delete()
        File(FileHelper.getTempPath(downloadDir + myName)).delete()
        // Assigned before downloadFile runs, so DownloadCallback shows and dismisses this
        // instance.
        progressDialog = ProgressDialog.show(
            mContext, "下载视频", "下载中，请稍等...", true
        )
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val textTitle = dialogView.findViewById<TextView>(R.id.textTitle)
        // The inflated layout replaces the default dialog content. textTitle is the view whose
        // text DownloadCallback updates with the percentage.
        progressDialog!!.setContentView(dialogView)
        tvCancel.setOnClickListener(View.OnClickListener { v -> onCancelClick(v) })
        downloadFile(mContext, textTitle, url, downloadDir, myName)
    }

    /**
     * 获取视频时长，单位秒
     */
    fun getVideoDurationSeconds(path: String): Int {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        // Duration metadata is in milliseconds, and integer division truncates it: 30999 ms gives
        // 30.
        val seconds = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt() / 1000
        mediaMetadataRetriever.release()
        return seconds
    }

    /**
     * index must be 0 to 8; anything else throws ArrayIndexOutOfBoundsException.
     */
    fun getBitrate(index: Int): Int = bitrates[index]

    fun getMaskValue(): Int = maskValue

    /**
     * Compresses a picked video and hands the result and its first frame to the chat.
     */
    fun handleVideo(mContext: Context, filepath: String, callback: VideoSelectCallback) {
        // Adapts the chat's VideoSelectCallback to a CompressCallback. The chat is called only
        // after a successful compression, never for inputs rejected by the checks or for failed
        // runs.
        compressVideo(mContext, filepath, CompressCallback { path, thumbnail -> callback.onVideoSelected(path, thumbnail) })
    }

    /**
     * Called on the compressed output. The retriever is released before the frame is returned.
     */
    fun getVideoFrame(path: String): Bitmap {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(path)
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt() / 1000
        val frame = mmr.getFrameAtTime()
        mmr.release()
        return frame!!
    }
}

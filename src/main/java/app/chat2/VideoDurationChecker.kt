/*
 * Checks a chosen video before sending and starts compressing it. An empty path or a duration over
 * 30 seconds shows a toast and stops. Otherwise the width and height are read, and
 * VideoCompressTask writes a compressed copy under the public Pictures folder. The compressed path
 * and frame then reach VideoCheckCallback.onVideoSelected through CompressResultHandler.
 */
package app.chat2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import app.helper.VideoCompressor
import compress.VideoCompressTask
import im.receive.CompressCallback
import im.send.VideoCheckCallback

object VideoDurationChecker {

    private val CHECK_FLAGS = 0x1111

    fun checkAndPrepareVideo(
        mContext: Context,
        filepath: String,
        callBack: VideoCheckCallback
    ) {
        // 检查文件路径是否为空
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(mContext, "请先选择转码文件！", Toast.LENGTH_LONG).show()
            return
        }

        // 检查视频时长限制
        if (getVideoDurationSeconds(filepath) > 30) {
            // The duration is in whole seconds, truncated. A 30900 ms clip counts as 30 and
            // passes, while 31000 ms counts as 31 and is rejected.
            Toast.makeText(mContext, "发送视频时长不能超过30s", Toast.LENGTH_LONG).show()
            return
        }

        // The output is always Pictures/compress/video_star.mp4, so each compression targets the
        // same file.
        val newFolder = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )

        val retriever = MediaMetadataRetriever() // MediaMetadataRetriever是android中定义好的一个类，提供统一
        // 的接口，用于从输入的媒体文件中取得帧和元数据；
        retriever.setDataSource(filepath) // 设置数据源

        // The metadata values arrive as strings and are parsed to Int for the compressor.
        val width =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) // 获取视频的宽
        val height =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) // 获取视频的高
        val rotation =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) // 获取视频的角度
        // The retriever is released before compressing, since only metadata was needed.
        retriever.release()
        VideoCompressTask(mContext, filepath, newFolder.path + "/compress/video_star.mp4").compress(
            width!!.toInt(), height!!.toInt(), VideoCompressor.getBitrate(4),
            VideoCompressor.CompressResultHandler(CompressCallback { path, frame -> callBack.onVideoSelected(path, frame) }, mContext)
        )

    }

    // 获取视频时长（秒）
    fun getVideoDurationSeconds(path: String): Int {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration metadata is in milliseconds, and integer division floors it, so 45999
            // becomes 45. The finally block releases the retriever even if reading or parsing
            // throws.
            return Integer.parseInt(duration) / 1000
        } finally {
            retriever.release()
        }
    }

    fun getCheckFlags(): Int {
        return CHECK_FLAGS
    }
}

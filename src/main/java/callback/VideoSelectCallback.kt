package callback

import android.graphics.Bitmap

/** Told the picked video's file and its first frame (the cover) once the video is ready to send. */
interface VideoSelectCallback {
    fun onVideoSelected(filePath: String, firstFrame: Bitmap)
}

/*
 * Plays one video, whose path comes from the "PlayUrl" extra, with a countdown view that runs for
 * the video's length and a close button. The "IsPlayUrl" extra switches between two modes. When it
 * is false, the playback controls are hidden, and watching to the end stores DoTaskExplainVideo =
 * true in SPUtils before the screen closes. When it is true, the controls are shown and nothing is
 * stored. Playback starts only in the prepared callback, and the activity's pause, resume and
 * destroy callbacks pause, resume and stop the VideoView.
 */
package com.telsano.xian_job.activity.task

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.widget.SplashCountDownView

//播放做任务视频
class PlayDoTaskVideoActivity : AppCompatActivity(){
    /**
     * Decides whether playback controls are shown and whether finishing playback is recorded.
     */
    private var isPlayUrl = false
    private var playUrl = ""

    private var closeButton: ImageView? = null
    private var videoView: VideoView? = null
    private var countDownView: SplashCountDownView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_do_task_video)
        if (intent != null) {
            if(intent.hasExtra("IsPlayUrl")){
                isPlayUrl = intent.getBooleanExtra("IsPlayUrl",false)
            }
            if(intent.hasExtra("PlayUrl")){
                playUrl = intent.getStringExtra("PlayUrl") ?: ""
            }
        }
        closeButton = findViewById(R.id.ivCloseVideo)
        closeButton?.setOnClickListener {
            onCloseClick(it)
        }
        videoView = findViewById(R.id.videoView)
        countDownView = findViewById(R.id.cd_view)
        // The explanation popup (DoingTaskExplainPop) passes the video's address without IsPlayUrl.
        if(isPlayUrl || playUrl.isNotEmpty()){
            videoView?.setVideoPath(playUrl)
        }

        // The false flag means the controller has no fast-forward or rewind buttons.
        val mediaController = MediaController(this, false)
        if (!isPlayUrl)
            mediaController.visibility = View.GONE
        videoView?.setMediaController(mediaController)
        videoView?.requestFocus()
        videoView?.setOnPreparedListener {
            onPrepared(it)
        }

        // 设置流播放完成监听
        videoView?.setOnCompletionListener {
            onCompletion(it)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onPrepared(mp: MediaPlayer) {
        val duration = mp.duration
        // MediaPlayer reports duration in milliseconds, and integer division gives whole seconds;
        // for example, 15500 ms becomes 15.
        countDownView?.setmLoadingTime(duration / 1000)
        // Playback and the countdown start together once the player is ready, so the countdown
        // tracks the video.
        videoView?.start()
        countDownView?.startCountDown()
    }
    /**
     * 播放完成的回调
     */
    private fun onCompletion(mp: MediaPlayer) {
        countDownView?.stopCountDown()
        //将布尔变量 设置为true
        if (!isPlayUrl) {
            // Marks the video as watched to the end; closing early with the close button never
            // reaches this line.
            SPUtils.getInstance().put("DoTaskExplainVideo", true)
        }
        // The screen closes by itself when the video ends, in both modes.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoView != null) {
            videoView?.stopPlayback()
            videoView?.suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null) {
            videoView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoView != null) {
            videoView?.resume()
        }
    }

}

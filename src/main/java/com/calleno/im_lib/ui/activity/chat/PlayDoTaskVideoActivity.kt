/*
 * Plays one video full screen, either from the path passed in the intent or from a raw resource
 * bundled with the app, and closes itself when playback completes or the close button is tapped.
 * initViews picks the source and decides whether media controls show, using isPlayUrl and playUrl,
 * so handleIntent must have set them first. Once the player is prepared, the clip's length in
 * whole seconds goes to the countdown view, which starts together with playback. The lifecycle
 * overrides pause, resume and release the player.
 */
package com.calleno.im_lib.ui.activity.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import app.resources.LayoutRes
import app.resources.R
import com.calleno.base.ui.BaseActivity
import com.telsano.xian_job.widget.SplashCountDownView

class PlayDoTaskVideoActivity : BaseActivity() {

    /**
     * Set in initViews and always used through safe calls, so any lifecycle call made before
     * initViews does nothing.
     */
    private var videoView: VideoView? = null
    private var closeView: ImageView? = null
    /**
     * Defaults to false, so without the "IsPlayUrl" extra the bundled clip plays and the
     * controller stays hidden.
     */
    private var isPlayUrl:Boolean = false
    /**
     * Only read when isPlayUrl is true.
     */
    private var playUrl: String = ""
    private var countDownView: SplashCountDownView? = null

    /**
     * 关闭视频按钮
     */
    fun onCloseClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        // Sets the translucent status bar flag on the window before returning the layout id.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        return LayoutRes.activity_play_do_task_video
    }

    override fun initViews() {
        closeView = findViewById(R.id.ivCloseVideo)
        closeView?.setOnClickListener{onCloseClick(it)}
        videoView = findViewById(R.id.videoView)
        countDownView = findViewById(R.id.cd_view)


        // The flag chooses the source: a path string for a passed-in video, otherwise the app's
        // own raw resource.
        if (isPlayUrl == true){
            videoView?.setVideoPath(
                playUrl
            )
        }else{
            videoView?.setVideoURI(
                Uri.parse(
                    "android.resource://" +
                            packageName +
                            "/" +
                            "raw" +
                            "/" +
                            "do_task_mp4"
                )
            )
        }

        // The second argument turns off the fast-forward and rewind buttons.
        val mediaController = MediaController(this, false)

        // For the bundled clip the controller is still attached but made GONE, so the user gets no
        // seek controls.
        if (isPlayUrl == false){
            mediaController.visibility = View.GONE
        }
        videoView?.setMediaController(mediaController)
        videoView?.requestFocus()
        videoView?.setOnPreparedListener {
            // onVideoPrepared
            val duration: Int = it.duration
            // The player's duration is in milliseconds and integer division truncates it, so a 15
            // 800 ms clip gives a 15 second countdown.
            countDownView?.setmLoadingTime((duration/1000))
            videoView?.start()
            countDownView?.startCountDown()
        }

        // Stops the countdown and finishes the activity, so the screen closes on its own once the
        // clip ends.
        videoView?.setOnCompletionListener {
            // videoOnCompletion
            countDownView?.stopCountDown()
            finish()
        }

    }

    /**
     * 重写 onDestroy 方法，销毁视频
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops playback, then suspends the view.
        videoView?.stopPlayback()
        videoView?.suspend()
    }

    /**
     * 暂停视频播放
     */
    override fun onPause() {
        super.onPause()
        videoView?.pause()

    }

    /**
     * 继续播放
     */
    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }


    override fun onPreInit(savedInstanceState: Bundle?) {

    }

    override fun handleIntent(intent: Intent) {
        // Each field is overwritten only when its extra is present; a null string extra becomes an
        // empty string.
        if (intent.hasExtra("IsPlayUrl")) {
            isPlayUrl = intent.getBooleanExtra("IsPlayUrl", false)
        }
        if (intent.hasExtra("PlayUrl")) {
            playUrl = intent.getStringExtra("PlayUrl")?:""
        }

    }
}

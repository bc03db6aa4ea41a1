/*
 * Builds a shareable invitation poster. initView copies the PosterUrl and ShareUrl arguments and
 * loads the poster bitmap with Glide. Once the image arrives, it is scaled to the screen width
 * less 45dp while keeping its aspect ratio, and a square QR code for ShareUrl, one third of that
 * width, is placed over it. sharePoster captures the whole container as a bitmap and hands it to
 * DensityUtil.saveBitmap. checkLazyLoad does nothing, so all loading happens in initView.
 */
package app.fragment

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.util.XPopupUtils
import com.prinezo.xianjz.R
import app.mvp.view.InvitePosterView
import app.presenter.InvitePosterPresenter
import app.helper.QrCodeUtils
import app.helper.DensityUtil
import app.upload.DeviceInfoUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.permission.BaseLazyMvpFragment
import java.math.BigDecimal

/**
 * 邀请海报
 */
class InvitePosterFragment : BaseLazyMvpFragment<InvitePosterView, InvitePosterPresenter>() {
    private var posterView: AppCompatImageView? = null
    private var qrCodeView: AppCompatImageView? = null
    private var posterContainer: FrameLayout? = null
    private var qrCodeText: AppCompatTextView? = null
    private val cachedViews = mutableMapOf<Int, View?>()

    /**
     * Public field; it stays empty until initView copies the "PosterUrl" argument, and the Glide
     * load uses whatever value it holds at that moment.
     */
    var posterUrl: String = "";
    private var shareUrl: String = "";
    /**
     * Poster height in pixels; 500 applies only until the image arrives, when it is replaced by
     * the scaled height that also positions the QR code.
     */
    private var posterHeight = 500;

    /**
     * Captures posterContainer, which holds both the poster and the QR code; it does nothing until
     * initView has found the container.
     */
    fun sharePoster() {
        if (posterContainer != null) {
            val bitmap = DensityUtil.captureView(posterContainer);
            DensityUtil.saveBitmap(activity, bitmap);
        }
    }

    override fun createPresenter(): InvitePosterPresenter {
        return InvitePosterPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_poster
    }

    override fun checkLazyLoad() {

    }

    override fun initView(view: View?) {
        super.initView(view)
        // Each argument is copied only when its key is present, so an absent key keeps the empty
        // default.
        arguments?.let {
            if (it.containsKey("PosterUrl"))
                posterUrl = it.getString("PosterUrl", "") ?: ""
        }

        arguments?.let {
            if (it.containsKey("ShareUrl"))
                shareUrl = it.getString("ShareUrl", "") ?: ""
        }

        // view is asserted non-null from here on; the steps above only read arguments.
        posterView = view!!.findViewById<AppCompatImageView>(R.id.ivPoster)
        qrCodeView = view.findViewById<AppCompatImageView>(R.id.ivQrCodePoster)
        posterContainer = view.findViewById<FrameLayout>(R.id.llPoster)
        qrCodeText = view.findViewById(R.id.tvQRCodePoster);

        qrCodeText?.visibility = View.GONE;

        // All sizing happens in the bitmap callback, because the poster's dimensions are unknown
        // until the image is decoded.
        Glide.with(this).asBitmap()
            .load(posterUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val posterWidth = resource.width.toString();
                    val posterHeight = resource.height.toString();
                    var width = BigDecimal(posterWidth);
                    var height = BigDecimal(posterHeight);
                    // The height-to-width ratio is truncated to two decimals; for example,
                    // 1080×1920 gives 1.77 (1.777… cut down), not 1.78.
                    val size = height.divide(width, 2, BigDecimal.ROUND_DOWN)
                        .setScale(2, BigDecimal.ROUND_DOWN).toFloat()

                    val maxWidth =
                        DeviceInfoUtil.getScreenWidth(activity) - DensityUtil.dpToPx(45.0f);

                    // Scaled height is the available width times the truncated ratio, e.g. 1000 px
                    // × 1.77 = 1770. It writes the field, not the local string posterHeight above,
                    // which shadows it.
                    this@InvitePosterFragment.posterHeight = (maxWidth * size).toInt();

                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        this@InvitePosterFragment.posterHeight
                    )
                    // Width matches the parent while the height is fixed, so the scaled height
                    // alone keeps the aspect ratio.
                    posterView?.layoutParams = params
                    posterView?.setImageBitmap(resource)

                    qrCodeView?.setImageBitmap(
                        QrCodeUtils.createQrCode(shareUrl)
                    )

                    // The QR code is a square one third of the available width, using integer
                    // division, e.g. 1000 / 3 = 333 px.
                    val qrCodeWidth = maxWidth / 3;
                    // Its top starts at 56% of the poster height, less XPopupUtils.dp2px(context,
                    // 20f). E.g. 1770 gives 991.
                    val qrCodeHeight = (this@InvitePosterFragment.posterHeight * 0.56).toInt();

                    val qrLayoutParams = FrameLayout.LayoutParams(
                        qrCodeWidth,
                        qrCodeWidth
                    )
                    qrLayoutParams.topMargin = qrCodeHeight - XPopupUtils.dp2px(context, 20f)
                    // Centred horizontally; top gravity makes topMargin set its vertical position.
                    qrLayoutParams.gravity = Gravity.TOP or Gravity.CENTER
                    qrCodeView?.layoutParams = qrLayoutParams
                }
            })
    }

    private fun clearPosterViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearPosterViews()
    }
}

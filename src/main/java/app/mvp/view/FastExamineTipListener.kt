package app.mvp.view

import android.widget.ViewFlipper
import com.youth.banner.Banner

/**
 * What the home list asks of its fragment: the banner and announcement views it bound, the
 * list tab picked (page 1 recommended, 5 quick review) and the quick-review tip.
 */
interface FastExamineTipListener {
    fun setBanner(banner: Banner<*, *>)

    fun setViewFlipper(vFlipper: ViewFlipper)

    fun onPageIndexChanged(page: Int)

    fun showFastExamineTip(text: String)

    fun onFragmentSelected() {}
}

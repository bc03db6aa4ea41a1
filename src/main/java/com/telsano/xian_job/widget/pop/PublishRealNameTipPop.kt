/*
 * A centered popup that tells the user real-name verification is not done, with parts of each line
 * recolored red. onCreate looks up the text views and calls setStyledText with a character range
 * for each sentence. It then adds a second red span to the tvContentIntent line through
 * addColorSpan. Tapping the confirm view runs the lambda from setPublishRealNameTipOnclick and
 * then dismisses; the other two views only dismiss.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.utils.ext.setStyledText
import ids.ViewIds

class PublishRealNameTipPop(var mContext: Context) : CenterPopupView(mContext), View.OnClickListener {

    private var contentView: TextView? = null
    private var contentTwoView: TextView? = null
    private var contentThreeView: TextView? = null
    private var sureView: TextView? = null
    private var thinkAgainView: TextView? = null
    private var closeImage: ImageView? = null
    /**
     * Set through setPublishRealNameTipOnclick; when null, confirm only dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null
    /**
     * Holds views found by id, so repeated lookups skip findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    interface RealNameCallback {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_publish_real_name_tip
    }

    override fun onCreate() {
        super.onCreate()
        contentView = findViewById(R.id.tvContent)
        contentTwoView = findViewById(R.id.tvContentTwo)
        contentThreeView = findViewById(R.id.tvContentThree)
        sureView = findViewById(R.id.tvSure)
        thinkAgainView = findViewById(R.id.tvThinkAgain)
        closeImage = findViewById(R.id.ivClose)

        contentView?.let {
            setStyledText(it,
                "亲，您还没有完成悬赏主实名",
                8,
                13,
                Color.parseColor("#FF2424"))
        }

        contentTwoView?.let {
            setStyledText(it,
                "1.增加店铺发布任务的权重值，获得更高的曝光度。",
                17,
                24,
                Color.parseColor("#FF2424"))
        }

        contentThreeView?.let {
            setStyledText(it,
                "2.增加店铺信誉度，获得店铺悬赏主实名标志",
                13,
                21,
                Color.parseColor("#FF2424"))
        }

        setStyledText(findViewCached(ViewIds.tvContentIntent) as TextView,
            "根据《网络安全法》用户发布信息时，必须实名认证",
            2,
            9,
            Color.parseColor("#FF2424"))

        // addColorSpan starts from the view's current text, so it has to run after setStyledText
        // has set this sentence.
        addColorSpan(findViewCached(ViewIds.tvContentIntent) as TextView,
            19,
            23,
            Color.parseColor("#FF2424"))

        thinkAgainView?.setOnClickListener(this)
        sureView?.setOnClickListener(this)
        closeImage?.setOnClickListener(this)
    }

    fun setPublishRealNameTipOnclick(onClickListener: () -> Unit) {
        confirmCallback = onClickListener
    }

    /**
     * A null view matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvThinkAgain -> {
                dismiss()
            }

            R.id.tvSure -> {
                // The callback runs before dismiss(), so it still sees the popup in its current state.
                confirmCallback?.let {
                    it.invoke()
                }
                dismiss()
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * A hit returns the cached view. A miss searches the layout and caches only non-null results,
     * so an id that is not found is searched again on each call and returns null.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }

    /**
     * With SPAN_EXCLUSIVE_EXCLUSIVE, start is included and end is excluded, e.g. 19 to 23 colors
     * the characters at indices 19 through 22. Text typed at either edge does not take the color.
     */
    private fun addColorSpan(view: TextView, start: Int, end: Int, color: Int) {
        val spannable = SpannableString(view.text)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}

/*
 * Wraps a CheckBox whose label is a resource string with two tappable links, each opening
 * ServiceAgreementActivity, one flagged for the user agreement and one for the privacy agreement.
 * Every constructor inflates the same layout and then styles the label. A tap on the box swaps its
 * icon and reports the new state through the callback from setCheckAgreementClick, while
 * setChecked applies a state from code without reporting it.
 */
package com.welsavik.e_life.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import org.jetbrains.anko.startActivity
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds

class LoginAgreementFrameLayout : FrameLayout {
    private lateinit var view: View
    /**
     * Mirrors the box's state as last set by a tap or by setChecked.
     */
    private var checked = false
    private var checkBox: CheckBox? = null
    /**
     * Null until setCheckAgreementClick is called; setChecked also clears it briefly.
     */
    private var agreeClickListener: (((Boolean) -> Unit)?) = null

    constructor(context: Context) : super(context) {
        view = LayoutInflater.from(context).inflate(LayoutIds.layout_login_agreement, this)
        initAgreementText()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        view = LayoutInflater.from(context).inflate(LayoutIds.layout_login_agreement, this)
        initAgreementText()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        view = LayoutInflater.from(context).inflate(LayoutIds.layout_login_agreement, this)
        initAgreementText()
    }

    private fun initAgreementText() {
        val agreeStr = resources.getString(StringResources.我已阅读并同意协议)
        val sp = SpannableString(agreeStr)
        // Both spans drop the underline and use the tip colour, so the links stand out from the
        // rest of the label only by colour.
        val userAgreementSpan :ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity<ServiceAgreementActivity>("IsUserLoginAgreement" to true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(ColorRes.color_tip)
                ds.isUnderlineText = false
            }
        }
        val privacyAgreementSpan :ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity<ServiceAgreementActivity>("IsPrivacyLoginAgreement" to true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(ColorRes.color_tip)
                ds.isUnderlineText = false
            }
        }
        // The offsets are fixed positions in the resource string, so any rewording or translation
        // must keep the link text at characters 27–32 and 34–39. A string shorter than 40
        // characters makes setSpan throw.
        sp.setSpan(userAgreementSpan, 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(privacyAgreementSpan, 34, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        checkBox = view.findViewById(ViewIds.tvLoginAgreement)
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        checkBox?.movementMethod = LinkMovementMethod.getInstance()
        // Sets the highlight drawn behind a pressed link to white.
        checkBox?.highlightColor = Color.parseColor("#ffffff")
        checkBox?.setText(sp)
        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            if (checked) {
                checkBox?.buttonDrawable = resources.getDrawable(DrawableIds.icon_login_agreement_choice)
            } else {
                checkBox?.buttonDrawable =
                    resources.getDrawable(DrawableIds.icon_login_agreement_no_choice)
            }
            // Runs on every change of the box's state, including changes made through isChecked,
            // unless the callback is detached as in setChecked.
            agreeClickListener?.invoke(checked)
        }
    }

    /**
     * Changes the stored flag, the icon and the CheckBox's own checked state; the listener is
     * not called.
     */
    fun setChecked(check: Boolean) {
        checked = check
        val listener = agreeClickListener
        // Setting isChecked fires the change listener above, which would invoke
        // agreeClickListener. Nulling it around that assignment keeps the call silent, and the
        // saved callback is then restored.
        agreeClickListener = null
        checkBox?.isChecked = check
        agreeClickListener = listener
        // The icon is also set here to cover a call whose value equals the current state, since
        // CheckBox fires no change event in that case.
        if (check) {
            checkBox?.buttonDrawable = resources.getDrawable(DrawableIds.icon_login_agreement_choice)
        } else {
            checkBox?.buttonDrawable =
                resources.getDrawable(DrawableIds.icon_login_agreement_no_choice)
        }
    }

    fun setCheckAgreementClick(agreeClick: (Boolean) -> Unit) {
        // Replaces any earlier callback; only one is kept.
        agreeClickListener = agreeClick
    }
}

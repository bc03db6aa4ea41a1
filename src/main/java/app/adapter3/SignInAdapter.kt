/*
 * Binds one day of a sign-in step strip: the day label, a dot or gift box, the line to the next
 * day, and an optional make-up sign-in control. Taps go to signListener with two flags, the day
 * index as a string and a further boolean. A gift tap sends (true, false, …) and a make-up tap
 * sends (false, true, …). Click listeners and visibilities are reset before the conditional
 * branches, so a reused row does not keep a handler or icon from its earlier day.
 */
package app.adapter3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.sign.SignDataIndexeBeen

class SignInAdapter(layoutResId:Int = R.layout.layout_step_view) : BaseQuickAdapter<SignDataIndexeBeen, BaseViewHolder>(layoutResId) {
    /**
     * The arguments are the gift flag, the make-up flag, the day index as text, and either
     * isCurrentDay (for a gift tap) or needSigned (for a make-up tap).
     */
    var signListener: ((Boolean, Boolean, String, Boolean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SignDataIndexeBeen) {
        helper.setText(R.id.tvDay,(item.index?:0).toString()+"天")
        val tvDay = helper.getView<TextView>(R.id.tvDay)
        val ivStepMark = helper.getView<ImageView>(R.id.ivStepMark)
        val ivStepGiftBox = helper.getView<ImageView>(R.id.ivStepGiftBox)
        val ivSignature = helper.getView<ImageView>(R.id.ivSignature)
        val llStepLine = helper.getView<View>(R.id.llStepLine)
        val gvSign = helper.getView<FrameLayout>(R.id.gvSign)
        val needSigned = item.needSigned
        val position = helper.adapterPosition
        val hasSigned = item.hasSigned ?: false
        ivStepGiftBox.visibility = View.GONE  //有礼包
        ivStepMark.visibility = View.VISIBLE  //没礼包
        ivStepGiftBox.setOnClickListener(null)
        // Signed days get the red line and red dot, and unsigned days get the gray ones.
        if (hasSigned) {
            llStepLine.setBackgroundColor(context.resources.getColor(R.color.text_basic_red))
            ivStepMark.setImageResource(R.drawable.shape_text_round)
        } else {
            llStepLine.setBackgroundColor(context.resources.getColor(R.color.text_basic_gray))
            ivStepMark.setImageResource(R.drawable.shape_text_round_gray)
        }
        val hasGift = item.hasGift ?: false
        // A gift day shows the gift box in place of the dot, and tapping it reports isCurrentDay
        // as the last argument.
        if (hasGift){
            ivStepGiftBox.visibility = View.VISIBLE
            ivStepMark.visibility = View.GONE
            ivStepGiftBox.setImageResource(R.drawable.icon_sign_gift_box)
            ivStepGiftBox.setOnClickListener {
                signListener?.invoke(true,false,item.index.toString(),item.isCurrentDay)
            }
        }
        // The last day has no following day, so its connector line is hidden.
        if (position >= data.size - 1) {
            llStepLine.visibility = View.GONE
        }else{
            llStepLine.visibility = View.VISIBLE
        }
        ivSignature.visibility = View.GONE
        tvDay.setTextColor(context.resources.getColor(R.color.text_basic_black))
        gvSign.setOnClickListener(null)
        // A day offers 补签 only if it needs no signing, is unsigned, and the next day either needs
        // signing or is signed. For example, day 2 with both flags false followed by day 3 with
        // needSigned true shows the signature mark and white 补签. The last day has no next day, so
        // it never qualifies.
        if (!needSigned){
            if (!hasSigned){
                if ((position +1) <= data.size-1){
                    val nextNeedSigned = data[position +1].needSigned
                    val nextHasSigned = data[position+1].hasSigned?:false
                    if (nextNeedSigned || nextHasSigned){
                        ivSignature.visibility = View.VISIBLE
                        gvSign.setOnClickListener {
                            // needSigned is always false here, because this branch runs only when
                            // !needSigned.
                            signListener?.invoke(false,true,item.index.toString(),needSigned)
                        }
                        tvDay.text = "补签"
                        tvDay.setTextColor(context.resources.getColor(R.color.white))
                    }
                }
            }
        }
    }

    /**
     * Assigns the same property as setting signListener directly; a later call replaces the
     * earlier callback.
     */
    fun setSignAndGetGiftBox(signAndGetGiftBox: (Boolean, Boolean, String, Boolean) -> Unit) {
        signListener = signAndGetGiftBox
    }
}

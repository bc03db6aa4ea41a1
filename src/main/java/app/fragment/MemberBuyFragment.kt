/*
 * Shows one membership plan card. Its price, original price, plan type and member flag come from
 * the fragment arguments read in onViewCreated. The type value picks the title, badge and
 * background. Type 1 hides the prices, makes the button invisible and disables it, while types 2
 * to 5 keep them shown. setMemberState can later switch the button between renew and open wording.
 * A tap on the button hands the plan index to the hosting MemberCenterActivity and asks it to show
 * its recharge dialog.
 */
package app.fragment

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.pending.MyPendingPresenter
import app.permission.BaseLazyMvpFragment
import app.permission.BaseView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.MemberCenterActivity

class MemberBuyFragment : BaseLazyMvpFragment<Any, MyPendingPresenter>(), BaseView {

    private var openButton     : AppCompatButton? = null;
    private var originalPriceView   : TextView? = null;
    private var vipMarkView    : ImageView? = null;
    private var vipTitleView   : TextView? = null;
    private var accountMonthView   : TextView? = null;
    private var topUserLayout  : LinearLayoutCompat? = null;
    private var tipTextView    : TextView? = null;
    private var priceCompanyView : TextView? = null;

    private var isMember       : Boolean = false

    private val viewCache = mutableMapOf<Int, View>()

    private var nowPrice = ""//当前显示套经费

    private var originalPrice = ""//原价

    private var type = 1//1:普通会员 2:月 3:季 4:半年 5:年


    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }


    //设置当前会员状态
    fun setMemberState(isMember : Boolean) {
        // The flag is kept even while the button is not yet bound. In that case only onViewCreated
        // sets the button text, and it first overwrites the flag if the arguments hold IsMember.
        this.isMember = isMember
        if (isMember) {
            openButton?.text = "立即续费"
        } else {
            openButton?.text = "立即开通"
        }
    }


    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        // view!! makes a null view throw here. Every later use of these fields is a safe call, so
        // an id missing from the layout only leaves that view untouched.
        openButton      = view!!.findViewById(R.id.butOpenMember)
        originalPriceView    = view.findViewById(R.id.monthBeforePrice)
        vipMarkView     = view.findViewById(R.id.ivVipMark)
        vipTitleView    = view.findViewById(R.id.tvVipExplainTitle)
        accountMonthView    = view.findViewById(R.id.tvMemberAccountMonth)
        topUserLayout   = view.findViewById(R.id.llMemberTopUser)
        tipTextView     = view.findViewById(R.id.tvMemberTipText)
        priceCompanyView  = view.findViewById(R.id.tvMemberPriceCompany)

        // Each key is read only when present, so absent keys keep the field defaults: empty
        // prices, type 1 and not a member. A NowPrice or OriginalPrice stored as null also falls
        // back to an empty string.
        if (arguments != null){
            if (arguments!!.containsKey("NowPrice")) {
                nowPrice = arguments!!.getString("NowPrice") ?:""
            }
            if (arguments!!.containsKey("OriginalPrice")) {
                originalPrice = arguments!!.getString("OriginalPrice") ?:""
            }
            if (arguments!!.containsKey("Type")) {
                type = arguments!!.getInt("Type")
            }
            if (arguments!!.containsKey("IsMember")) {
                isMember = arguments!!.getBoolean("IsMember", false)
            }
        }

        accountMonthView?.text = nowPrice

        originalPriceView?.text = "原价：${originalPrice}元"

        // Assigning flags replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is switched back on right after.
        originalPriceView?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

        originalPriceView?.paint?.isAntiAlias = true

        // The enabled state, tip colour and visibilities set here are the defaults for types 2 to
        // 5, and the when below overrides them only for type 1. A type outside 1 to 5 keeps these
        // defaults and changes no title, badge or background.
        openButton?.isEnabled = true

        openButton?.isFocusable = true

        tipTextView?.setTextColor(Color.parseColor("#ffffff"))

        vipMarkView?.visibility = View.VISIBLE;

        accountMonthView?.visibility = View.VISIBLE;

        originalPriceView?.visibility = View.VISIBLE;

        openButton?.visibility = View.VISIBLE;

        priceCompanyView?.visibility = View.VISIBLE;

        when (type) {
            1 -> {

                openButton?.isEnabled = false;

                openButton?.isFocusable = false;

                tipTextView?.setTextColor(Color.parseColor("#604E02"))

                tipTextView?.gravity = Gravity.CENTER

                vipTitleView?.text = "普通会员"

                accountMonthView?.visibility = View.GONE;

                originalPriceView?.visibility = View.GONE;

                priceCompanyView?.visibility = View.GONE;

                openButton?.visibility = View.INVISIBLE;

                vipMarkView?.setImageResource(R.drawable.icon_member_common_bg_2)

                topUserLayout?.setBackgroundResource(R.drawable.icon_member_common_vip_bg)
            }
            2 -> {

                vipTitleView?.setTextColor(Color.parseColor("#604E02"))

                vipTitleView?.text = "单月会员"

                vipMarkView?.setImageResource(R.drawable.icon_vip_mark_month_2)

                topUserLayout?.setBackgroundResource(R.drawable.icon_member_month_bg)
            }
            3 -> {
                vipTitleView?.text = "季度会员";

                vipMarkView?.setImageResource(R.drawable.icon_vip_mark_three_month_2);

                topUserLayout?.setBackgroundResource(R.drawable.icon_member_three_month_bg)
            }
            4 -> {
                vipTitleView?.text = "半年会员";

                vipMarkView?.setImageResource(R.drawable.icon_vip_mark_six_month_2);

                topUserLayout?.setBackgroundResource(R.drawable.icon_member_six_month_bg)
            }
            5 -> {
                vipTitleView?.text = "年度会员";

                vipMarkView?.setImageResource(R.drawable.icon_vip_mark_year_2);

                topUserLayout?.setBackgroundResource(R.drawable.icon_member_year_bg)
            }
        }

        // This repeats the wording rule of setMemberState, because a call made before the views
        // existed could not reach the button.
        if (isMember) {
            openButton?.text = "立即续费"
        } else {
            openButton?.text = "立即开通"
        }
        openButton?.setOnClickListener(this::onOpenClick)

    }

    override fun checkLazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_member_center_buy_list
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    /**
     * Plans are passed zero-based, so type 3 (quarterly) becomes 2. The cast throws if the
     * fragment sits in any other activity.
     */
    private fun onOpenClick(v : View){
        (requireActivity() as MemberCenterActivity).setMemberValue(type - 1);
        (requireActivity() as MemberCenterActivity).showRechargeDialog()
    }


}

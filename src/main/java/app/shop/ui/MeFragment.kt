/*
 * A profile ("me") screen that shows the user's nickname, avatar, counters and membership state,
 * and sends taps on its rows to other screens. onResume reads the stored token to choose between
 * two paths. When a token is present it shows the stored nickname and avatar and calls the
 * presenter's submitCart. When it is absent it resets every field to its logged-out default. The
 * presenter answers through the PaymentView callbacks: showOrder fills the profile fields and
 * showChannel picks a merchant screen. All view lookups go through a per-view cache, which
 * onDestroyView empties so that a recreated view never receives references to the old hierarchy.
 */
package app.shop.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ext.resString
import ext.setClick
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.ExamineResultBean
import app.model.PersonalInfoBean
import app.model.UserInfoBean
import app.order.MePresenter
import app.res3.DrawableIds
import app.res3.StringResources
import app.res3.ViewIds
import app.session.UserSession
import app.view.PaymentView
import com.bumptech.glide.Glide
import com.welsavik.e_life.databinding.FragmentMeBinding
import com.welsavik.e_life.ui.activity.LoginActivity
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import com.welsavik.e_life.ui.activity.chat.ConversationListActivity
import com.welsavik.e_life.ui.activity.use.AboutActivity
import com.welsavik.e_life.ui.activity.use.AddressActivity
import com.welsavik.e_life.ui.activity.use.BankActivity
import com.welsavik.e_life.ui.activity.use.BrowseHistoryActivity
import com.welsavik.e_life.ui.activity.use.MeCouponActivity
import com.welsavik.e_life.ui.activity.use.MeFollowActivity
import com.welsavik.e_life.ui.activity.use.MeShopCarActivity
import com.welsavik.e_life.ui.activity.use.MeWalletActivity
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity
import com.welsavik.e_life.ui.activity.use.MerchantEditResultActivity
import com.welsavik.e_life.ui.activity.use.PersonalInfoActivity
import com.welsavik.e_life.ui.activity.use.SetActivity
import com.welsavik.e_life.ui.activity.use.SuggestionActivity
import org.raphets.roundimageview.RoundImageView
import app.helper.DateUtils
import storage.SpHelper
import ui.base.BaseMvpFragment

class MeFragment : BaseMvpFragment<FragmentMeBinding, PaymentView, MePresenter>(),
    PaymentView {

    /**
     * Only showOrder writes this, as true when memberStatus equals 1. Its sole reader is menu type
     * 12, which forwards it as "isMemberReOpen". It keeps its last value across onResume calls
     * until showOrder runs again.
     */
    var isMember = false

    // views looked up by id, kept until the view is destroyed
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun createPresenter(): MePresenter {
        return MePresenter()
    }

    /**
     * The choice of screen runs three ways. A null result opens the edit screen with ShopId -1.
     * Index 3 opens the edit screen with the real shop id. Any other index, for example 2, opens
     * the result screen with the index, shop id and reason.
     */
    override fun showChannel(been: ExamineResultBean?) {
        if (been != null) {
            if (been.getExamineResultIndex() == 3) {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    MerchantEditActivity::class.java,
                    "ShopId" to been.getShopId()
                )
            } else {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    MerchantEditResultActivity::class.java,
                    "ExamineResultIndex" to been.getExamineResultIndex(),
                    "ShopId" to been.getShopId(),
                    "Reason" to been.getReason(),
                )
            }
        } else {
            IntentUtils.startActivityWithExtras(
                requireActivity(),
                MerchantEditActivity::class.java,
                "ShopId" to -1
            )
        }
    }

    override fun showOrder(been: UserInfoBean) {
        (findCachedViewById(ViewIds.tvNickName) as AppCompatTextView).text = been.getNickName()
        // This goes through loadAvatar, so an empty or null avatar URL falls back to the default
        // head drawable.
        loadAvatar(been.getAvatar())
        (findCachedViewById(ViewIds.tvCardNum) as AppCompatTextView).text = been.getCardNum().toString()
        (findCachedViewById(ViewIds.tvFollowNum) as AppCompatTextView).text = been.getFollowNum().toString()
        (findCachedViewById(ViewIds.tvBalanceNum) as AppCompatTextView).text = been.getBalanceNum().toString()
        val memberStatus = been.getMemberStatus()
        // The same status value drives both the cached flag and the two visual states below. Only
        // 1 counts as a member, so every other value takes the else branch.
        isMember = memberStatus == 1
        if (memberStatus == 1) {
            (findCachedViewById(ViewIds.tvMemberEndTime) as TextView).visibility = View.VISIBLE
            (findCachedViewById(ViewIds.tvMemberBut) as TextView).setText("继续购买")
            (findCachedViewById(ViewIds.tvMemberEndTime) as TextView).setText(
                DateUtils.formatDate(
                    (been.getMemberEndTime() + "000").toLong()
                ) + "到期"
            )
        } else {
            (findCachedViewById(ViewIds.tvMemberEndTime) as TextView).visibility = View.GONE
            (findCachedViewById(ViewIds.tvMemberBut) as TextView).setText("购买会员")
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        // Login, settings, about and question open their screens directly. Every other row passes
        // a type code to handleMenuClick, which checks the login first. The member badge, message
        // and question views use setClick rather than the debounced variant.
        binding?.let { b ->
            // 布局本身可点击
            b.llMeLogin.setDebouncedClick { IntentUtils.startActivityWithExtras(requireActivity(), LoginActivity::class.java) }
            b.llMeFrWallet.setDebouncedClick { handleMenuClick(it, 1) }
            b.llBank.setDebouncedClick { handleMenuClick(it, 2) }
            b.tvEditUseInfo.setDebouncedClick { handleMenuClick(it, 3) }
            b.rlBrowseHistory.setDebouncedClick { handleMenuClick(it, 4) }
            b.llMeFollow.setDebouncedClick { handleMenuClick(it, 5) }
            b.llMeShopCar.setDebouncedClick { handleMenuClick(it, 6) }
            b.llMeCoupon.setDebouncedClick { handleMenuClick(it, 7) }
            // Codes 7 and 8 share one branch in handleMenuClick, so both rows open the same coupon
            // screen.
            b.llMeActiveAndCoupon.setDebouncedClick { handleMenuClick(it, 8) }
            b.ivSet.setDebouncedClick { IntentUtils.startActivityWithExtras(requireActivity(), SetActivity::class.java) }
            b.rlAbout.setDebouncedClick { IntentUtils.startActivityWithExtras(requireActivity(), AboutActivity::class.java) }
            b.rlSuggestion.setDebouncedClick { handleMenuClick(it, 9) }
            b.rlMerchant.setDebouncedClick { handleMenuClick(it, 10) }
            b.rlReceivingAddress.setDebouncedClick { handleMenuClick(it, 11) }
            b.ivMemberStatus.setClick { handleMenuClick(it, 12) }
            b.ivMessage.setClick { handleMenuClick(it, 13) }
            b.rlQuestion.setClick {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    ServiceAgreementActivity::class.java,
                    "IsQuestionAgreement" to true
                )
            }
        }

        // Refreshes avatar and nickname when "PersonalInfo" is posted. The observer is tied to
        // this fragment's view lifecycle, and null posts are ignored.
        LiveDataBus.getBus<PersonalInfoBean>("PersonalInfo", true).observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // A posted update only replaces the avatar and nickname. The counters and
                // membership fields keep whatever showOrder or onResume last set.
                loadAvatar(info.getAvatar())
                (findCachedViewById(ViewIds.tvNickName) as AppCompatTextView).setText(info.getNickName())
            }
        }


    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Login state is judged only by whether a stored token is non-empty. The token is read
        // again on every resume, so signing in or out on another screen shows up here on return.
        val token = SpHelper.sp().getString("token")
        if (!TextUtils.isEmpty(token)) {
            val tvNickName = findCachedViewById(ViewIds.tvNickName) as TextView
            // If no nickname is stored, the not-logged-in string resource is shown instead.
            tvNickName.setText(SpHelper.sp().getString("nickName") ?: resString(StringResources.未登录))

            (findCachedViewById(ViewIds.llMeLogin) as LinearLayoutCompat).setOnClickListener(null)


            getPresenter().submitCart(requireContext())

            var avatar = SpHelper.sp().getString("avatar")

            // A missing stored avatar becomes "", which loadAvatar treats as empty and answers
            // with the default image.
            loadAvatar(avatar ?: "")


        } else {
            (findCachedViewById(ViewIds.tvNickName) as AppCompatTextView).text = resString(StringResources.未登录)

            (findCachedViewById(ViewIds.llMeLogin) as LinearLayoutCompat).setDebouncedClick {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    LoginActivity::class.java
                )
            }

            // The logged-out reset restores the default head, hides the end time and zeroes the
            // counters. This keeps values from a previous session from staying on screen.
            Glide.with(requireActivity())
                .load(DrawableIds.icon_default_head)
                .into(findCachedViewById(ViewIds.ivHead) as RoundImageView)

            (findCachedViewById(ViewIds.tvMemberEndTime) as TextView).visibility = View.GONE
            (findCachedViewById(ViewIds.tvMemberBut) as TextView).setText("购买会员")

            (findCachedViewById(ViewIds.tvCardNum) as AppCompatTextView).text = "0"
            (findCachedViewById(ViewIds.tvFollowNum) as AppCompatTextView).text = "0"
            (findCachedViewById(ViewIds.tvBalanceNum) as AppCompatTextView).text = "0.00"
        }
    }


    /**
     * Every type first checks UserSession. When the user is not logged in, it opens the login flow
     * and returns without navigating. Type codes outside 1 to 13 match no branch and do nothing.
     */
    fun handleMenuClick(view: View, type: Int) {
        val session = UserSession
        if (!session.isLoggedIn()) { session.goToLogin(requireContext()); return }
        when (type) {
            1 -> IntentUtils.startActivityWithExtras(requireActivity(), MeWalletActivity::class.java)
            2 -> IntentUtils.startActivityWithExtras(requireActivity(), BankActivity::class.java)
            3 -> IntentUtils.startActivityWithExtras(requireActivity(), PersonalInfoActivity::class.java)
            4 -> IntentUtils.startActivityWithExtras(requireActivity(), BrowseHistoryActivity::class.java)
            5 -> IntentUtils.startActivityWithExtras(requireActivity(), MeFollowActivity::class.java)
            6 -> IntentUtils.startActivityWithExtras(requireActivity(), MeShopCarActivity::class.java)
            7, 8 -> IntentUtils.startActivityWithExtras(requireActivity(), MeCouponActivity::class.java)
            9 -> IntentUtils.startActivityWithExtras(requireActivity(), SuggestionActivity::class.java)
            // Type 10 does not navigate. It asks the presenter to load data with the current
            // context instead.
            10 -> getPresenter().loadCart(requireContext())
            11 -> IntentUtils.startActivityWithExtras(requireActivity(), AddressActivity::class.java)
            // The membership flag is the value cached by the most recent showOrder.
            12 -> IntentUtils.startActivityWithExtras(requireActivity(), MemberCenterActivity::class.java, "isMemberReOpen" to isMember)
            13 -> IntentUtils.startActivityWithExtras(requireActivity(), ConversationListActivity::class.java)
        }
    }

    /* ===============  头像工具  =============== */
    fun loadAvatar(url: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one loads the bundled default
        // head.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(requireActivity()).load(url).into(findCachedViewById(ViewIds.ivHead) as RoundImageView)
        } else {
            Glide.with(requireActivity()).load(DrawableIds.icon_default_head).into(findCachedViewById(ViewIds.ivHead) as RoundImageView)
        }
    }

    /**
     * The first lookup of an id searches the fragment's view and stores the hit. Later lookups
     * return the stored view. With no view present it returns null without caching, so a later
     * call retries. Callers cast the result to a non-null type, so they rely on the view existing.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * Clearing here keeps the map from holding views of the destroyed hierarchy. The next view
     * creation fills it again on demand.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }
}

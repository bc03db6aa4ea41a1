/*
 * Shows the signed-in user's profile page (avatar, nickname, ID, application counts, wallet
 * visibility and enterprise certification state) and sends each row tap to another screen. The
 * fragment is its own BaseInfoView. It creates its presenter in createPresenter and asks it in
 * onResume to load base info. Each show callback writes only into the binding and does nothing
 * while the binding is null. showCertification stores the status in enterpriseStatus, and the
 * certification row's click handler reads it later to pick a destination, so that tap depends on a
 * status having been shown first.
 */
package preferred

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import storage.SpHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen
import com.work.lib_preferred.databinding.FragmentMeBinding
import com.work.lib_preferred.ui.LoginJobXActivity
import com.work.lib_preferred.ui.activity.AccountCancellationActivity
import com.work.lib_preferred.ui.activity.CollectXianActivity
import com.work.lib_preferred.ui.activity.EnterpriseCertificationWorkActivity
import com.work.lib_preferred.ui.activity.PostingRecruitmentWorkXianActivity
import com.work.lib_preferred.ui.activity.SentRecruitWorkXianActivity
import com.work.lib_preferred.ui.activity.UseBaseInfoXianActivity
import com.work.lib_preferred.ui.activity.WebJobXianActivity
import com.work.lib_preferred.ui.activity.XianJobRechargeActivity
import com.work.lib_preferred.ui.activity.XianMeMoreActivity
import com.work.lib_preferred.ui.activity.XianModifyResumeActivity
import com.work.lib_preferred.ui.activity.XianPostApplyActivity

import org.jetbrains.anko.internals.AnkoInternals
import app.res4.DrawableIds
import app.view2.BaseInfoView
import app.job.EnterpriseInfoPresenter
import activitystack.ActivityStackManager
import ui.base.BaseMvpFragment
import ext.onClick

class MeFragment : BaseMvpFragment<FragmentMeBinding, BaseInfoView, EnterpriseInfoPresenter>(), BaseInfoView {

    /**
     * 企业认证状态
     */
    var enterpriseStatus: Int = -10

    /**
     * The status is stored before the when runs, so a status other than -1, 0 or 1 is still
     * remembered for the click handler while the views stay unchanged. A null binding or null
     * validInfo leaves both the views and enterpriseStatus as they were.
     */
    override fun showCertification(been: ValidInfoEnterpriseCertificationABeen) {
        binding?.let {
            been.validInfo?.let{ info->
                enterpriseStatus = info.status
                when (info.status) {
                    //审核不通过
                    -1 -> {
                        // Rejected: the status label is shown in grey with the server's reason
                        // underneath it.
                        it.tvEnterpriseCertificationStatus.text = "审核失败"
                        it.tvEnterpriseCertificationStatus.visibility = View.VISIBLE
                        it.tvEnterpriseCertificationStatus.setTextColor(Color.parseColor("#ADADAC"))
                        it.tvEnterpriseCertificationReason.text = info.reason
                        it.tvEnterpriseCertificationReason.visibility = View.VISIBLE
                    }
                    //审核中
                    0 -> {
                        it.tvEnterpriseCertificationStatus.text = "审核中"
                        it.tvEnterpriseCertificationStatus.visibility = View.VISIBLE
                        // Pending: the label turns yellow. The reason is made INVISIBLE rather
                        // than GONE, so the row keeps its space.
                        it.tvEnterpriseCertificationStatus.setTextColor(Color.parseColor("#FECB00"))
                        it.tvEnterpriseCertificationReason.visibility = View.INVISIBLE
                    }
                    //审核通过
                    1 -> {
                        // Approved: the label is cleared and hidden and the title text changes.
                        // This matches the click handler, which opens the posting screen for
                        // status 1.
                        it.tvEnterpriseCertificationStatus.text = ""
                        it.tvEnterpriseCertificationTitle.text = "发布职位"
                        it.tvEnterpriseCertificationStatus.visibility = View.INVISIBLE
                        it.tvEnterpriseCertificationReason.visibility = View.INVISIBLE
                    }
                }
            }
        }

    }

    override fun createPresenter(): EnterpriseInfoPresenter {
        return EnterpriseInfoPresenter()
    }

    /**
     * Wires each row to its screen. Every launch uses requireActivity(), so taps only work while
     * the fragment is attached.
     */
    override fun initView(view: View) {
        super.initView(view)
        binding?.let {
            it.ivHead.onClick {
                AnkoInternals.internalStartActivity(requireActivity(), UseBaseInfoXianActivity::class.java, arrayOf())
            }
            it.llMeMore.onClick {
                //更多
                AnkoInternals.internalStartActivity(requireActivity(), XianMeMoreActivity::class.java, arrayOf())
            }
            it.llMeCollect.onClick {
                //收藏
                AnkoInternals.internalStartActivity(requireActivity(), CollectXianActivity::class.java, arrayOf())
            }
            it.llMeWallet.onClick {
                //钱包
                AnkoInternals.internalStartActivity(requireActivity(), XianJobRechargeActivity::class.java, arrayOf())
            }
            it.llMeResume.onClick {
                //修改简历
                AnkoInternals.internalStartActivity(requireActivity(), XianModifyResumeActivity::class.java, arrayOf())
            }
            it.llApplyWork.onClick {
                //我的申请
                AnkoInternals.internalStartActivity(requireActivity(), XianPostApplyActivity::class.java, arrayOf())
            }
            it.llMeYSProtocol.onClick {
                // The privacy row opens the web activity with WebType 1 and a fixed URL. The
                // customer-service row instead builds its Intent by hand with WebType -1 and a
                // stored URL.
                AnkoInternals.internalStartActivity(requireActivity(), WebJobXianActivity::class.java, arrayOf(Pair("WebType", 1), Pair("LoadUrl", "http://www.jobs.example/ys/index.html")))
            }
            // Sets the offline flag in SPUtils first, then clears user info through the service
            // looked up by its ARouter path. The cast fails if that path resolves to anything
            // other than ISaveUserInfoService.
            it.llLoginOut.onClick {
                SPUtils.getInstance().put("IsOffLineState", true)
                ToastUtils.showShort("退出成功")
                val saveUserInfoService =
                    ARouter.getInstance().build("/UseInfo/SaveUserInfoService")
                        .navigation() as ISaveUserInfoService
                saveUserInfoService.clearUserInfo()
                // finishAll is called before the login screen starts, and requireActivity() is
                // still used as the launching context after it.
                ActivityStackManager.getInstance().finishAll()
                AnkoInternals.internalStartActivity(requireActivity(), LoginJobXActivity::class.java, arrayOf())
            }
            it.llMeCancelAccount.onClick {
                AnkoInternals.internalStartActivity(requireActivity(), AccountCancellationActivity::class.java, arrayOf())
            }

            it.llEnterpriseCertification.onClick {
                // Example: status -1 opens the certification form with IsModify true, 1 opens the
                // posting screen, 0 does nothing, and -10 or any other value opens the form with
                // no extras.
                when(enterpriseStatus){
                    1 -> AnkoInternals.internalStartActivity(requireActivity(), PostingRecruitmentWorkXianActivity::class.java, arrayOf())
                    -1 -> AnkoInternals.internalStartActivity(requireActivity(), EnterpriseCertificationWorkActivity::class.java, arrayOf(
                        Pair("IsModify",true)))
                    //审核中
                    0 -> {}
                    else -> AnkoInternals.internalStartActivity(requireActivity(), EnterpriseCertificationWorkActivity::class.java, arrayOf())
                }
            }

            // 发布职位
            it.llPublishWork.onClick {
                AnkoInternals.internalStartActivity(requireActivity(), SentRecruitWorkXianActivity::class.java, arrayOf())
            }
            // Made visible in code on every initView, whatever the layout's default is.
            it.llCustomerChat.setVisibility(View.VISIBLE)
            //客服
            it.llCustomerChat.onClick {
                // The URL is read when the row is tapped, so a value stored after the view was
                // built is still picked up.
                var chatCus = SpHelper.instance.readString("goodSelectCusChatUrl")
                var intent =  Intent(requireContext(),WebJobXianActivity::class.java)
                intent.putExtra("LoadUrl",chatCus)
                intent.putExtra("WebTitle","客服")
                intent.putExtra("WebType",-1)
                startActivity(intent)
            }
        }
    }

    /**
     * Example: showPacket 0 hides the wallet row with GONE, which frees its space. 1 or any other
     * value shows it.
     */
    override fun showPacketConfig(been: PacketConfigBeen) {
        binding?.let {
            it.llMeWallet.visibility = if (been.showPacket == 0)View.GONE else View.VISIBLE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeBinding {
        // attachToParent is false, so the root is not added to the container here and is left to
        // the fragment machinery.
        return FragmentMeBinding.inflate(inflater, container, false)
    }

    override fun showBaseInfo(infoBeen: UseBaseInfoBeen) {
        binding?.let {
            // Loads the avatar URL and shows the icon_head drawable while the image is loading.
            Glide.with(this)
                .load(infoBeen.head_img)
                .placeholder(resources.getDrawable(DrawableIds.icon_head))
                .into(it.ivHead)
            // Nickname and ID come from two local preference stores rather than from infoBeen. A
            // missing UserID yields the text "ID:" with nothing after it.
            val name = SpHelper.instance.getString("WorkUserNickName", "")
            it.tvWorkNickName.text = name
            val userId = SPUtils.getInstance()
                .getString("UserID", "")
            it.tvWorkPhone.text = "ID:$userId"
            // With a null tjInfo, the three count views keep whatever text they already had.
            infoBeen.tjInfo?.let { info ->
                //累计投递
                it.tvJobAllCount.text = info.all
                //已报名
                it.tvJobYJBaoMing.text = info.yibaoming
                //已录取
                it.tvJobYJLuQu.text = info.yiluqu
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Asks for base info on every resume, so the data is requested again each time the user
        // comes back from a screen launched here.
        presenter.loadBaseInfo(requireContext())
    }




}

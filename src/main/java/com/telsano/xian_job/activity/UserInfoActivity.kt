/*
 * Shows and edits the signed-in user's profile and account bindings: avatar, nickname, sex,
 * birthday, job, phone, WeChat, Alipay, real name and the inviting master. initView first fills
 * the views from the cached session user. onResume then asks the presenter for bind info, which
 * comes back through showSetBindInfo and overwrites both the views and the flags wxBound,
 * alipayBound and phoneBound that onViewClicked reads to choose a route. Edits go back through the
 * presenter: avatar and nickname through submitUserInfo, and sex, birthday and job as a JSON map
 * through uploadOtherInfo. EventBus events from other screens trigger a reload or a WeChat rebind,
 * and a picked image travels from onSelected through a Handler message to file resolution and
 * upload.
 */
package com.telsano.xian_job.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinezo.xianjz.R
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import com.telsano.xian_job.activity.use.AlipayAuthActivity
import com.telsano.xian_job.activity.use.BindPhoneActivity
import com.telsano.xian_job.activity.use.ModifyPasswordActivity
import com.telsano.xian_job.activity.use.ModifyPhoneActivity
import com.telsano.xian_job.databinding.ActivityUserInfoBinding
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.activity.invitation.MasterWorkerActivity
import com.telsano.xian_job.model.bus.AlipayAuthResultBus
import com.telsano.xian_job.model.bus.BindPhoneBus
import com.telsano.xian_job.model.bus.MineInfoBus
import com.telsano.xian_job.model.bus.ModifyAlipayInfoBus
import com.telsano.xian_job.model.bus.UserInfoRefreshBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import com.telsano.xian_job.widget.JobSelectedPop
import com.telsano.xian_job.widget.PicBottomPopup
import com.telsano.xian_job.widget.SexSelectedPop

import de.hdodenhof.circleimageview.CircleImageView

import app.mvp.view.SetBindView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import app.task.SelectorCallback

import app.presenter.UserInfoPresenter

import com.bigkoo.pickerview.builder.TimePickerBuilder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.upload.FilePathUtils

import com.lxj.xpopup.XPopup

import app.helper.ImageLoader
import app.helper.UploadFileUtil
import app.helper.SessionUtils
import app.helper.FileUploadUtil

import com.bigkoo.pickerview.view.TimePickerView

/**
 * Acts as the presenter's SetBindView, as the picture callback for PicBottomPopup and as the click
 * listener for most rows, so every tap goes through onClick into onViewClicked and is routed by
 * view id.
 */
class UserInfoActivity :
    BaseVBActivity<ActivityUserInfoBinding, SetBindView, UserInfoPresenter>(), SetBindView, SelectorCallback,
    View.OnClickListener {
    /**
     * View references are looked up by id in initView and stay null until then, which is why most
     * uses go through a safe call.
     */
    private var backView: ImageView? = null
    private var titleView: TextView? = null
    private var sexLayout: RelativeLayout? = null
    private var birthdayLayout: RelativeLayout? = null
    private var avatarView: CircleImageView? = null
    private var nicknameView: AppCompatTextView? = null
    private var sexView: TextView? = null
    private var birthdayView: TextView? = null
    private var jobView: TextView? = null
    private var userIdView: TextView? = null
    private var jobLayout: RelativeLayout? = null
    private var wxBindLayout: LinearLayout? = null
    private var alipayBindLayout: LinearLayout? = null
    private var wxBindResultView: TextView? = null
    private var alipayBindResultView: TextView? = null
    private var superiorMasterView: TextView? = null
    private var superiorMasterLayout: LinearLayout? = null
    private var phoneView: TextView? = null
    private var registerTimeView: TextView? = null
    private var wxBindReward: TextView? = null


    /**
     * Built once in initData. The birthday row only shows it, so a tap before initData has run
     * does nothing.
     */
    private var timePicker: TimePickerView? = null
    private var picBottomPopup: PicBottomPopup? = null
    private var sexPopup: SexSelectedPop? = null
    private var jobPopup: JobSelectedPop? = null
    /**
     * Cached session user read in initView; afterwards only its head image is taken from it.
     */
    private var userInfo: UserInfoModel? = null
    /**
     * Remote path returned by the most recent avatar upload.
     */
    private var avatarPath: String? = null
    /**
     * Head image last known for the account. It is seeded from the session, replaced by server
     * bind info and by the uploaded name after an avatar upload, and setBindEnabled redraws the
     * avatar from it.
     */
    private var headImgUrl: String? = null
    private var nickName: String? = null
    /**
     * Chooses between the modify-phone and bind-phone screens; it is true when bind info carries a
     * non-empty phone.
     */
    private var phoneBound = false
    private var wxApi: IWXAPI? = null
    /**
     * While true, tapping the WeChat or Alipay row does nothing; rebinding then goes through the
     * change labels instead.
     */
    private var wxBound = false
    private var alipayBound = false
    /**
     * Set by the changeBindWx callback so that the next showSetBindInfo posts a MineInfoBus with
     * the fresh nickname and head image. It is cleared there so later refreshes do not post again.
     */
    private var wxLoginPending = false
    /**
     * Last job number picked in the popup; 0 means none, which getJobName turns into an empty
     * label.
     */
    private var jobIndex = 0

    /**
     * Handler bound to the looper of the thread that creates the activity. A message with what 1
     * and a file path becomes an avatar upload, and any other what is ignored.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    pickImageFile(this@UserInfoActivity, msg.obj as String, this@UserInfoActivity)
                }
            }
        }
    }

    /**
     * Applies one server bind-info result to every row and flag. Each loadBindInfo ends here, so
     * this is where wxBound, alipayBound, phoneBound, nickName and headImgUrl are brought back in
     * line with the server.
     */
    override fun showSetBindInfo(been: SetBindInfoBeen) {
        wxBound = been.isBindWx()
        alipayBound = been.isBindZfb()
        phoneBound = !TextUtils.isEmpty(been.getBindPhone())
        headImgUrl = been.getHeadImg()
        ImageLoader.loadHeadImage(context, been.getHeadImg(), avatarView)
        nicknameView?.setText(been.getNickName())
        nickName = been.getNickName()
        if (wxLoginPending) {
            onBindSuccess()
            EventBus.getDefault().post(MineInfoBus(been.getNickName(), been.getHeadImg()))
            wxLoginPending = false
        }
        registerTimeView?.setText(been.getRegistTime())
        // sex arrives as a string code: "1" shows 男, "2" shows 女, and anything else, including
        // null, blanks the field.
        sexView?.setText(if (been.sex == "1") "男" else if (been.sex == "2") "女" else "")
        birthdayView?.setText(been.birthday)
        // jobType is a string, and a null or non-numeric value becomes 0, which shows no job.
        // Example: "3" parses to 3 and shows 全职妈妈.
        jobView?.setText(getJobName(been.jobType?.toIntOrNull() ?: 0))
        val masterUserId = been.getMasterUserId()
        // With no master the row shows 未绑定 and an arrow. With a master it switches to a card
        // holding the master's name, invite code and head image.
        binding?.apply {
            if (TextUtils.isEmpty(masterUserId)) {
                superiorMasterView?.setText("未绑定")
                ivAllowSuperiorMaster.visibility = View.VISIBLE
                tvSuperiorMaster.visibility = View.VISIBLE
                llSuperiorMasterInfo.visibility = View.GONE
                ivSuperiorMasterHead.visibility = View.GONE
            } else {
                superiorMasterView?.setText(been.getMasterUserId())
                tvSuperiorMasterName.setText(been.getMasterUserNickName() ?: "")
                tvSuperiorMasterId.setText("邀请码：$masterUserId")
                ImageLoader.loadImage(
                    this@UserInfoActivity,
                    been.getMasterUserHeadImg() ?: "",
                    ivSuperiorMasterHead
                )
                llSuperiorMasterInfo.visibility = View.VISIBLE
                ivSuperiorMasterHead.visibility = View.VISIBLE
                superiorMasterView?.visibility = View.GONE
                ivAllowSuperiorMaster.visibility = View.GONE
            }
        }

        wxBindResultView?.setText(if (been.isBindWx()) "已绑定" else "未绑定")
        alipayBindResultView?.setText(if (been.isBindZfb()) "已绑定" else "未绑定")
        // The title of the phone row follows the same condition as phoneBound, which onViewClicked
        // uses to open the modify or the bind screen.
        if (TextUtils.isEmpty(been.getBindPhone())) {
            phoneView?.setText("未绑定")
            binding?.tvPhoneStatusTitle?.setText("绑定手机号")
        } else {
            phoneView?.setText(been.getBindPhone())
            binding?.tvPhoneStatusTitle?.setText("修改手机号")
        }
        // getShowNewRedFont may be null; only an explicit true shows the reward badge.
        wxBindReward?.visibility = when (been.getShowNewRedFont()) {
            null -> View.GONE
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding?.apply {
            if (been.getCanUpdateWx()) {
                tvSetWxBindChange.visibility = View.VISIBLE
            } else {
                tvSetWxBindChange.visibility = View.GONE
            }
            // Each change label and its right arrow are shown in opposite states: when the server
            // allows a change the label appears and the arrow hides.
            tvAlipayBindChange.visibility = if (been.getCanUpdateZfb()) View.VISIBLE else View.GONE
            ivAlipayBindRightAllow.visibility = if (been.getCanUpdateZfb()) View.GONE else View.VISIBLE
            tvSetWxBindChange.visibility = if (been.getCanUpdateWx()) View.VISIBLE else View.GONE
            ivWxBindRightAllow.visibility = if (been.getCanUpdateWx()) View.GONE else View.VISIBLE

            tvSetRealNameBindResult.text = been.getRealName()
            // The real-name row is hidden entirely when no real name is set.
            llSetRealName.visibility = if (been.getRealName().isNullOrEmpty()) View.GONE else View.VISIBLE
            tvRealNameBindChange.visibility = if (been.getCanUpdateRealName()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Resolves the path to a File through FileUploadUtil and hands that file to uploadAvatar; the
     * Context passed to the callback is not used.
     */
    private fun pickImageFile(context: Context, path: String, activity: Activity) {
        FileUploadUtil.resolveFile(context, path) { context1: Context?, file: File ->
            uploadAvatar(
                file,
                activity
            )
        }
    }

    /**
     * Asks the WeChat app for an auth code with user-info scope, and the code returns later as a
     * WeiXin event. The toast appears only when wxApi is null, because sendReq then yields null; a
     * false return from sendReq shows nothing.
     */
    private fun sendWxAuthRequest(activity: Activity, iwxapi: IWXAPI?) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        val sendReq = iwxapi?.sendReq(req)
        if (sendReq == null) {
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Presenter callback after a profile submit. On success it redraws the nickname and avatar
     * from the locally held values and posts MineInfoBus so other screens update; on failure the
     * screen is left as it is.
     */
    override fun setBindEnabled(success: Boolean) {
        if (success) {
            onBindSuccess()
            nicknameView?.setText(nickName)
            ImageLoader.loadHeadImage(context, headImgUrl, avatarView)
            EventBus.getDefault().post(
                MineInfoBus(nickName, headImgUrl)
            )
        }
    }

    override fun showBindMessage(msg: String) {
        showToast(msg)
    }

    /**
     * Result of checkBindPay(2) from the WeChat row; WeChat auth starts only when the account has
     * no payment binding yet.
     */
    override fun showBindPaySet(been: WithdrawalBindPaySetBeen) {
        if (!been.isBind()) {
            onBindFinished()
        }
    }

    /**
     * Part of SetBindView, so the presenter can also start WeChat auth directly.
     */
    override fun onBindFinished() {
        sendWxAuthRequest(this, wxApi)
    }

    private fun onBindSuccess() {}

    /**
     * Uploads the file with type "1". On success it keeps the returned name as headImgUrl and the
     * path as avatarPath, then submits type 1 with that path, or an empty string if the path is
     * null. Errors show as a toast, and the completion callback does nothing.
     */
    private fun uploadAvatar(file: File, activity: Activity) {
        UploadFileUtil.uploadMultiFile(activity, file, "1", { name, path ->
            avatarPath = path
            headImgUrl = name
            presenter?.submitUserInfo(1, path ?: "")
        }, { errMsg ->
            showToast(errMsg)
        }, {})
    }

    override fun initFields() {
        super.initFields()
        setStatusBarColorAndLightMode(R.color.colorPrimary, true)
    }

    /**
     * Registers the WeChat API before any click can reach sendWxAuthRequest, wires the views and
     * listeners, then fills the nickname, avatar and ID from the cached session user so the screen
     * is not blank before bind info arrives.
     */
    override fun initView() {
        super.initView()
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        backView = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        val nextView = findViewById<ImageView>(R.id.iv_next)
        sexLayout = findViewById(R.id.rl_sex)
        birthdayLayout = findViewById(R.id.tl_birthday)
        avatarView = findViewById(R.id.iv_avater)
        nicknameView = findViewById(R.id.tv_nickname)
        sexView = findViewById(R.id.tv_sex)
        birthdayView = findViewById(R.id.tv_birthday)
        jobView = findViewById(R.id.tv_job)
        jobLayout = findViewById(R.id.rl_job)
        userIdView = findViewById(R.id.tvUserId)
        superiorMasterView = findViewById(R.id.tvSuperiorMaster)
        wxBindLayout = findViewById(R.id.llSetBindWx)
        alipayBindLayout = findViewById(R.id.llSetBindZFB)
        val modifyPasswordLayout = findViewById<LinearLayout>(R.id.llSetModifyPassword)
        modifyPasswordLayout.setOnClickListener { startActivity(Intent(context, ModifyPasswordActivity::class.java)) }
        wxBindResultView = findViewById(R.id.tvSetWxBindResult)
        alipayBindResultView = findViewById(R.id.tvSetAlipayBindResult)
        superiorMasterLayout = findViewById(R.id.llSuperiorMaster)
        phoneView = findViewById(R.id.tvSetBindPhone)
        registerTimeView = findViewById(R.id.tvRegisterTime)
        wxBindReward = findViewById(R.id.tvWxBindReward)

        backView?.setOnClickListener(this)
        nicknameView?.setOnClickListener(this)
        sexLayout?.setOnClickListener(this)
        birthdayLayout?.setOnClickListener(this)
        jobLayout?.setOnClickListener(this)
        superiorMasterLayout?.setOnClickListener(this)
        avatarView?.setOnClickListener(this)
        alipayBindLayout?.setOnClickListener(this)
        wxBindLayout?.setOnClickListener(this)

        // These views come from the view binding rather than findViewById, yet they share the same
        // onClick.
        binding?.apply {
            tvSetWxBindChange.setOnClickListener(this@UserInfoActivity)
            tvAlipayBindChange.setOnClickListener(this@UserInfoActivity)
            tvRealNameBindChange.setOnClickListener(this@UserInfoActivity)
            llSetModifyPhone.setOnClickListener(this@UserInfoActivity)
        }

        titleView?.setText(resources.getString(R.string.userinfo_setting))
        // Either session read may yield null, and in that case the fields keep their defaults.
        val userInfo2 = SessionUtils.getUserInfo2()
        if (userInfo2 != null) {
            ImageLoader.loadHeadImage(context, userInfo2.getHeadImg(), avatarView)
            nicknameView?.setText(userInfo2.getNickName())
            nickName = userInfo2.getNickName()
            headImgUrl = userInfo2.getHeadImgUrl()
            userIdView?.setText("ID:" + userInfo2.getId())
        }
        userInfo = SessionUtils.getUserInfo2()
        if (userInfo != null) {
            userInfo!!.getKey()
            headImgUrl = userInfo!!.getHeadImg()
        }
        // Each popup is built once and reused on every tap. The picture popup reports picks back
        // through onSelected and onCancel.
        picBottomPopup =
            XPopup.Builder(activityContext).asCustom(PicBottomPopup(this)) as PicBottomPopup
        picBottomPopup!!.setSelectorPictureCallback(this)
        sexPopup = XPopup.Builder(activityContext).hasShadowBg(true).asCustom(
            SexSelectedPop(this)
        ) as SexSelectedPop
        jobPopup = XPopup.Builder(activityContext).hasShadowBg(true).asCustom(
            JobSelectedPop(this)
        ) as JobSelectedPop
    }

    override fun initData() {
        super.initData()
        initTimePicker()
    }

    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    /**
     * Builds the birthday picker with only year, month and day columns, shown as a dialog anchored
     * to the bottom of the screen.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months start at 0, so the earliest selectable date is 1 February 1950.
        startDate[1950, 1] = 1
        // endDate is today. The picker opens on today and cannot go past it.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]
        timePicker =
            TimePickerBuilder(this) { date, view -> applyBirthday(date, view) }
                .setTimeSelectChangeListener { date -> logTimeChanged(date) }
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .addOnCancelClickListener { view ->
                    logCancelPicker(
                        view
                    )
                }.build()
        // Stretches the picker container to full width with no side margins and aligns it to the
        // bottom; the window gets a slide animation and a light dim of 0.1.
        val dialog = timePicker?.getDialog()
        if (dialog != null) {
            //重置弹窗的大小及显示位置
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            timePicker?.getDialogContainerLayout()?.setLayoutParams(layoutParams)
            val window = dialog.window
            if (window != null) {
                //修改动画样式
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                //修改位置
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.1f)
            }
        }
    }

    private fun applyBirthday(date: Date?, view: View?) {
        // Example: 3 May 1990 becomes "1990-05-03". It is shown and kept on the account.
        val birthday = SimpleDateFormat("yyyy-MM-dd").format(date)
        // The label changes before the upload, so it shows the new date even if the upload fails,
        // until the next bind-info refresh replaces it.
        birthdayView!!.setText(birthday)
        uploadOtherInfo("birthday", birthday)
        Log.i("pvTime", "onTimeSelect$birthday")
    }

    /**
     * This listener and the cancel listener below only log.
     */
    private fun logTimeChanged(date: Date?) {
        Log.i("pvTime", "onTimeSelectChanged")
    }

    private fun logCancelPicker(view: View?) {
        Log.i("pvTime", "onCancelClickListener")
    }

    override fun onClick(v: View) {
        onViewClicked(v)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_avater -> {
                picBottomPopup?.show()
            }

            R.id.iv_back -> {
                finish()
            }

            // An unbound WeChat account first has its payment binding checked with type 2. The
            // flow continues in showBindPaySet, then sendWxAuthRequest, then the WeiXin event.
            R.id.llSetBindWx -> {
                if (!wxBound) {
                    presenter?.checkBindPay(2)
                }
            }

            // Alipay binding runs in its own screen, and a successful AlipayAuthResultBus triggers
            // a reload here.
            R.id.llSetBindZFB -> {
                if (!alipayBound) {
                    ActivityUtils.startActivity(AlipayAuthActivity::class.java)
                }
            }

            R.id.llSetModifyPhone -> {
                if (phoneBound) {
                    startActivity(Intent(context, ModifyPhoneActivity::class.java))
                } else {
                    startActivity(Intent(context, BindPhoneActivity::class.java))
                }
            }

            R.id.llSuperiorMaster -> {
                startActivity(Intent(context, MasterWorkerActivity::class.java))
            }

            // The listener is set again after every show and replaces the earlier one. The popup
            // reports a job number, which applySelectedJob stores, shows and uploads.
            R.id.rl_job -> {
                jobPopup!!.show()
                jobPopup!!.setOnJobSelectedClickListener { msg ->
                    applySelectedJob(
                        msg
                    )
                }
            }

            R.id.rl_sex -> {
                // The keyboard is hidden before the sex popup opens.
                KeyboardUtils.hideSoftInput(this)
                sexPopup!!.show()
                sexPopup!!.setOnSexSelectedClickListener { has ->
                    applySelectedSex(
                        has
                    )
                }
            }

            R.id.tl_birthday -> {
                timePicker?.show()
            }

            // The dialog opens with the current label as its text. The entered name is stored in
            // nickName before the submit so that setBindEnabled can show it on success.
            R.id.tv_nickname -> {
                val current = nicknameView?.text?.toString().orEmpty()
                presenter?.showModifyNickNamePop(current) { name ->
                    nickName = name
                    presenter?.submitUserInfo(2, nicNameValue = name)
                }
            }

            R.id.tvAlipayBindChange -> {
                // showChangeBindPop receives 2 for Alipay here, 1 for WeChat and 3 for real name
                // below.
                presenter?.showChangeBindPop(2)
            }

            R.id.tvSetWxBindChange -> {
                presenter?.showChangeBindPop(1)
            }

            R.id.tvRealNameBindChange -> {
                presenter?.showChangeBindPop(3)
            }
        }
    }

    /**
     * Sends 1 for 男 and 2 for any other label, including null; these are the same codes that
     * showSetBindInfo reads back. Example: picking 女 sends a map with type 3 and sex 2.
     */
    private fun applySelectedSex(msg: String?) {
        sexView!!.setText(msg)
        sexPopup!!.dismiss()
        uploadOtherInfo("sex", if (msg == "男") 1 else 2)
    }

    /**
     * Example: picking 4 shows 上班族 and sends a map with type 3 and jobType "4", so the number goes
     * out as a string.
     */
    private fun applySelectedJob(num: Int) {
        jobIndex = num
        jobView!!.setText(getJobName(num))
        jobPopup!!.dismiss()
        uploadOtherInfo("jobType", num.toString())
    }

    /** Fields other than avatar and nickname go as one multipart "param" (uploadUserInfo's other types). */
    private fun uploadOtherInfo(key: String, value: Any) {
        // Type 3 appears both inside the JSON and as the second argument.
        presenter?.uploadUserInfo(JSON.toJSONString(mapOf("type" to 3, key to value)), 3)
    }

    /**
     * Maps job codes 1 to 7 to their labels; any other number, including 0, gives an empty string
     * and never null.
     */
    private fun getJobName(num: Int): String? {
        var jobName: String? = ""
        when (num) {
            1 -> {
                jobName = "学生"
            }

            2 -> {
                jobName = "教师"
            }

            3 -> {
                jobName = "全职妈妈"
            }

            4 -> {
                jobName = "上班族"
            }

            5 -> {
                jobName = "老板"
            }

            6 -> {
                jobName = "公务员"
            }

            7 -> {
                jobName = "自由职业者"
            }
        }
        return jobName
    }

    /**
     * Only logs the result extra, and only for request 1001 with RESULT_OK; nothing on the screen
     * changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("result")
            Log.i(logTag, "onActivityResult: $result")
        }
    }

    override fun onSelected(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            for (media in result) {
                var path: String? = media.path
                if (media.path.startsWith("content://")) {
                    path = FilePathUtils.getPath(Uri.parse(media.path), this)
                }
                if (path == null) continue
                val message = Message.obtain()
                message.what = 1
                message.obj = path
                handler.sendMessage(message)
            }
        }
    }

    override fun onCancel() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Queued messages are dropped before teardown, so a pending pick does not resolve and
        // upload for a screen that is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reloads bind info every time the screen comes back to the foreground, which also picks up
     * changes made in the bind, modify and Alipay screens.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadBindInfo()
    }

    /**
     * Receives the WeChat auth code and ignores empty codes. After a successful rebind the
     * callback sets wxLoginPending, so the next showSetBindInfo posts the profile update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        val code = event.getCode()
        if (TextUtils.isEmpty(code)) {
            return
        }
        presenter?.changeBindWx(code) {
            wxLoginPending = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(aliPayResult: AlipayAuthResultBus) {
        // Reloads only when Alipay auth succeeded.
        if (aliPayResult.getResult()) {
            presenter?.loadBindInfo()
        }
    }

    /**
     * Alipay info changes and phone binding always trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ModifyAlipayInfoBus) {
        presenter?.loadBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: BindPhoneBus) {
        presenter?.loadBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: UserInfoRefreshBus) {
        // Reloads only when the event's result is true.
        if (event.getResult()) {
            presenter?.loadBindInfo()
        }
    }
}

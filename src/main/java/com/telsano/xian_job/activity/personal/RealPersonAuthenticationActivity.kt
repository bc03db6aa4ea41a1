/*
 * Runs a real-name check screen where the user picks a simple (type 1) or advanced (type 2) tab,
 * can capture a live face photo that the presenter uploads, then submits a name and ID number. The
 * presenter answers through the RealNameView callbacks: onRealNameSubmitted keeps the upload key,
 * showUserRealName sets authType, and showRealNameValid or showRealNameError follow a submission.
 * updateRealNameView reads authType and realNameType together to choose between the edit form and
 * the success panel. In change mode no lookup is made and authType is forced to 0, so the form
 * stays editable. A submission locks the head area and button until resetSubmitState runs in a
 * presenter reply.
 */
package com.telsano.xian_job.activity.personal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult
import com.prinezo.xianjz.R
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.ValidRealNameBeen
import com.telsano.xian_job.utils.ext.highlightText
import com.telsano.xian_job.widget.ClearWriteEditText
import de.hdodenhof.circleimageview.CircleImageView
import app.presenter.RealNameAuthPresenter
import app.mvp.view.RealNameView
import net.frakbot.jumpingbeans.JumpingBeans
import app.permission.request.PermissionRequester
import app.upload.HtmlTextHelper
import app.helper.AppSettings
import app.helper.DensityUtil
import app.helper.ImageLoader
import app.helper.PermissionChecker
import app.helper.PopupHelper
import ids.ViewIds
import java.io.File

/**
 * Serves as the presenter's view and as the single click listener for the head area, submit
 * button, both tabs and the explanation text.
 */
class RealPersonAuthenticationActivity : BaseBackActivity<RealNameView, RealNameAuthPresenter>(),
    RealNameView, View.OnClickListener {
    /** 照片路径 */
    private var imageUri: Uri? = null
    private var camera: Camera? = null
    /**
     * Built on each submit to animate dots on the button; resetSubmitState stops it.
     */
    private var loadingAnimator: JumpingBeans? = null
    /**
     * 实名成功之后，是否还能再修改实名信息
     */
    private var isRealNameChange = false
    /**
     * These view fields are found once in initView and stay null before then, so later code
     * reaches them through ?. calls.
     */
    private var headLayout: FrameLayout? = null
    private var headImage: CircleImageView? = null
    private var headContainer: LinearLayout? = null
    private var submitButton: TextView? = null
    private var numberText: TextView? = null
    private var remainCountText: TextView? = null
    private var nameEdit: ClearWriteEditText? = null
    private var cardNumEdit: ClearWriteEditText? = null
    private var simpleTabLayout: LinearLayout? = null
    private var simpleTabText: TextView? = null
    private var simpleTabLine: View? = null
    private var advancedTabLayout: LinearLayout? = null
    private var advancedTabText: TextView? = null
    private var advancedTabLine: View? = null
    private var resultLayout: LinearLayout? = null
    /**
     * Filled lazily by getCachedView, keyed by view id; only found views are stored, so a missing
     * id is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * 第一步，加载照片
     */
    private var step = 1

    /**
     * Upload key set by onRealNameSubmitted and passed with each submission; it stays empty if no
     * photo was uploaded.
     */
    var imageKey = ""

    /** 请求码(用于打开相机) */
    val requestCode = 1001
    /*   是Android N或者之后的版本 */
    @SuppressLint("ObsoleteSdkInt")
    val isAndroidNOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /**
     * 1简配，2高级
     */
    private var realNameType = 2
    /**
     * Taken from the server's type field, with 0 when it is null. The value 1 holds only until
     * showUserRealName runs; change mode sets it to 0 so the form stays open.
     */
    private var authType = 1
    /**
     * HTML text from the RealNameChangeBindStr extra, shown in numberText only in change mode.
     */
    private var changeBindString = ""
    /**
     * Upload reply: only step 1 is handled, which stores the key, loads the image and swaps the
     * placeholder for it.
     */
    override fun onRealNameSubmitted(urlImg: String, key: String) {
        when (step) {
            1 -> { //  加载头像
                imageKey = key
                ImageLoader.load(context, urlImg, headImage)
                headContainer?.visibility = View.GONE
                headImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chooses form or success panel. authType 2 always shows success, with text and logo picked by
     * realNameType; authType 1 shows success for simple but the form for advanced; authType 0
     * always shows the form. Any other authType also reaches the success branch, keeping whatever
     * text is there. Example: authType 1, realNameType 2 gives the form with the head area
     * visible.
     */
    private fun updateRealNameView() {
        var showNotRealName = false
        if (authType == 2) {
            if (realNameType == 1) {
                (getCachedView(ViewIds.tvRealNameSuccess) as TextView).text = "您已通过实名认证"
                (getCachedView(ViewIds.ivRealNameResultLogo) as ImageView).setImageResource(R.drawable.icon_real_name_type_1)
            } else {
                (getCachedView(ViewIds.tvRealNameSuccess) as TextView).text = "您已通过高级实名认证"
                (getCachedView(ViewIds.ivRealNameResultLogo) as ImageView).setImageResource(R.drawable.icon_real_name_type_2)
            }
        }
        if (authType == 1) {
            if (realNameType == 2) {
                showNotRealName = true
                //高级认证
            } else {
                (getCachedView(ViewIds.tvRealNameSuccess) as TextView).text = "您已通过实名认证"
                (getCachedView(ViewIds.ivRealNameResultLogo) as ImageView).setImageResource(R.drawable.icon_real_name_type_1)
            }
        }
        if (authType == 0) { //未认证，显示未实名信息
            showNotRealName = true
        }
        if (!showNotRealName) { // 已实名认证
            resultLayout?.visibility = View.VISIBLE //成功信息布局
            (getCachedView(ViewIds.tvRealNameNecessity) as TextView?)?.visibility = View.GONE //补充信息
            submitButton?.visibility = View.GONE //识别按钮
            numberText?.visibility = View.GONE //手机号码
            remainCountText?.visibility = View.GONE //剩余次数
            (getCachedView(ViewIds.llRealNameBottomTip) as LinearLayout?)?.visibility =
                View.GONE //拍摄要求
            (getCachedView(ViewIds.llRealNameEdit) as LinearLayout?)?.visibility =
                View.GONE //实名编辑
            // INVISIBLE rather than GONE keeps the head area's space in the layout.
            headLayout?.visibility = View.INVISIBLE //上传头像布局
        } else {
            resultLayout?.visibility = View.GONE
            (getCachedView(ViewIds.tvRealNameNecessity) as TextView?)?.visibility = View.VISIBLE
            submitButton?.visibility = View.VISIBLE
            numberText?.visibility = View.VISIBLE
            remainCountText?.visibility = View.VISIBLE
            (getCachedView(ViewIds.llRealNameBottomTip) as LinearLayout?)?.visibility =
                View.VISIBLE
            (getCachedView(ViewIds.llRealNameEdit) as LinearLayout?)?.visibility = View.VISIBLE
            // In the form, the photo area is hidden only for an unverified simple check; every
            // other form case asks for a photo.
            if (authType == 0 && realNameType == 1) {
                headLayout?.visibility = View.INVISIBLE
            } else {
                headLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun onDialogConfirm() {

    }

    private fun onDialogCancel() {

    }

    /**
     * Unlocks the form first so the user can resubmit once the message dialog is dismissed.
     */
    override fun showRealNameError(msg: String) {
        resetSubmitState()
        PopupHelper.showFollowDialogWithCancel(context, msg, { onDialogConfirm() }) { onDialogCancel() }
    }

    /**
     * Closes the screen, tells the user, and asks the presenter to load the real-name data again.
     */
    override fun showRealNameValid(validRealNameBeen: ValidRealNameBeen) {
        finish()
        resetSubmitState()
        showToast("实名认证成功")
        presenter!!.fetchRealName()
    }

    /**
     * Sets the status bar color as a side effect before giving the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorAccent)
        return R.layout.activity_real_person_auth
    }

    override fun initData() {
        super.initData()
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        // Reads the extras first, since realNameType and isRealNameChange decide which branch runs
        // at the end. Without the RealNameType extra the field keeps its default of 2 (advanced).
        super.initView()
        setTitleText("实名认证")
        if (intent != null) {
            if (intent.hasExtra("RealNameResult")) {
                val isSuccess = intent.getBooleanExtra("RealNameResult", false)
            }
            if (intent.hasExtra("RealNameCount")) {
                val count = intent.getIntExtra("RealNameCount", 0)
            }
            if (intent.hasExtra("RealNameType")) {
                realNameType = intent.getIntExtra("RealNameType", 1)
            }
            if (intent.hasExtra("IsRealNameChange")) {
                isRealNameChange = intent.getBooleanExtra("IsRealNameChange", false)
            }
            if (intent.hasExtra("RealNameChangeBindStr")) {
                changeBindString = intent.getStringExtra("RealNameChangeBindStr") ?: ""
            }
        }
        headLayout = findViewById(R.id.flRealNameHead)
        headImage = findViewById(R.id.ivRealNameHead)
        headContainer = findViewById(R.id.llRealNameHead)
        submitButton = findViewById(R.id.tvRealNameBut)
        numberText = findViewById(R.id.tvRealNameNum)
        remainCountText = findViewById(R.id.tvRealNameSurplusNum)
        simpleTabLayout = findViewById(R.id.llTabSimpleRealName)
        simpleTabText = findViewById(R.id.tvTabSimpleRealName)
        simpleTabLine = findViewById(R.id.lineTabSimpleRealName)
        advancedTabLayout = findViewById(R.id.llTabAdvancedRealName)
        advancedTabText = findViewById(R.id.tvTabAdvancedRealName)
        advancedTabLine = findViewById(R.id.lineTabAdvancedRealName)
        nameEdit = findViewById(R.id.editRealName)
        cardNumEdit = findViewById(R.id.editCardNum)
        nameEdit?.setClearDrawable(null)
        cardNumEdit?.setClearDrawable(null)
        resultLayout = findViewById(R.id.llRealNameResultLayout)
        headLayout?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        simpleTabLayout?.setOnClickListener(this)
        advancedTabLayout?.setOnClickListener(this)
        getCachedView(ViewIds.tvRealNameNecessity)?.setOnClickListener(this)
        // Needs tvRealNameNum in the layout; the !! throws if its text is missing.
        val initSpannableString = numberText?.text!!.toString()
        numberText?.let {
            // Highlights from position 4 to length minus 4; for a 20-character text that covers
            // positions 4 to 16.
            it.highlightText(
                initSpannableString, 4,
                initSpannableString.length - 4, Color.parseColor("#FF2424")
            )
        }
        // Normal mode loads the current state; the reply comes back in showUserRealName.
        if (!isRealNameChange) { //不能再修改实名信息
            presenter?.fetchRealName()
        } else {
            // Change mode: authType 0 makes later updateRealNameView calls show the form, and the
            // HTML text replaces the highlighted number text.
            authType = 0
            HtmlTextHelper.setHtmlText(numberText!!, changeBindString)
            if (realNameType == 1) { //简单认证
                headLayout?.visibility = View.INVISIBLE
            } else { //其他的认证，都要拍摄
                headLayout?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun showUserRealName(realNameBeen: GetUserRealNameBeen) {
        resetSubmitState()
        if (!isRealNameChange) {
            remainCountText?.let {
                // Highlights positions 3 to 5, right after the three-character prefix, where the
                // count and the next character sit; with a count of 3 that is "3次".
                it.highlightText(
                    "你还有" + (realNameBeen.remainValidCount ?: 0) + "次认证机会 请认真提交认证信息",
                    3,
                    5,
                    Color.parseColor("#FF2424")
                )
            }
        }
        // 剩余认证次数为0时不更新界面
        if ((realNameBeen.remainValidCount ?: 0) == 0) {
            // With zero attempts left, authType and the views keep their initial state, so
            // updateRealNameView is not run.
            return
        }
        // A null type is taken as 0, meaning not verified.
        authType = realNameBeen.type ?: 0
        updateRealNameView()
        // The head area is left as updateRealNameView set it; only the form parts are shown again
        // here.
        if (authType == 0) { //不是认证界面，显示编辑信息界面
            resultLayout?.visibility = View.GONE
            (getCachedView(ViewIds.tvRealNameNecessity) as TextView).visibility = View.VISIBLE
            submitButton?.visibility = View.VISIBLE
            numberText?.visibility = View.VISIBLE
            remainCountText?.visibility = View.VISIBLE
            (getCachedView(ViewIds.llRealNameBottomTip) as LinearLayout?)?.visibility =
                View.VISIBLE
            (getCachedView(ViewIds.llRealNameEdit) as LinearLayout?)?.visibility = View.VISIBLE
        } else { //认证之后
            // Any non-zero type fills and locks both fields and copies the values into the success
            // panel.
            nameEdit?.setText(realNameBeen.name)
            cardNumEdit?.setText(realNameBeen.sfz)
            //不允许编辑
            nameEdit?.isEnabled = false
            nameEdit?.isFocusable = false
            cardNumEdit?.isEnabled = false
            cardNumEdit?.isFocusable = false
            (getCachedView(ViewIds.tvRealNameResultName) as TextView).text =
                "姓   名：" + realNameBeen.name
            (getCachedView(ViewIds.tvRealNameResultCardNum) as TextView).text =
                "证号码：" + realNameBeen.sfz
        }
    }
    /**
     * Acts only on a successful result for this screen's camera request code; on Android N and
     * later it converts imageUri to a file path and uploads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        //打开相机
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            if (isAndroidNOrLater) {
                if (presenter != null) {
                    if (!TextUtils.isEmpty(imageUri?.path)) {
                        presenter!!.uploadHeadImage(this, File(DensityUtil.uriToPath(this, imageUri)), this)
                    }
                }

            } else {
                intent!!.data!!
            }
        }
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.flRealNameHead -> {
                // step 1 makes the upload reply load the head image, and clearing the flag lets
                // the permission dialog show again after this tap.
                step = 1
                //重置某个使用权限的标志
                XianJobApplication.isAndPermissionTipPop = false
                requestCameraPermission()
            }
            R.id.tvRealNameBut -> { //实名识别按钮
                val userName = nameEdit?.text?.toString() ?: ""
                val cardNum = cardNumEdit?.text?.toString() ?: ""
                // Only emptiness is checked here; the name and ID format are left to the presenter
                // and server.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入真实姓名")
                    return
                }
                if (TextUtils.isEmpty(cardNum)) {
                    showToast("请输入身份证号码")
                    return
                }
                //不能再点击
                headLayout?.isEnabled = false
                submitButton?.isEnabled = false
                submitButton?.text = "在线识别中..."
                loadingAnimator = JumpingBeans.with(submitButton!!).appendJumpingDots().build()

                // A new check calls validRealName; change mode calls changeRealName with the same
                // arguments.
                if (!isRealNameChange) {
                    presenter?.validRealName(imageKey, userName, cardNum, realNameType)
                } else {
                    presenter?.changeRealName(imageKey, userName, cardNum, realNameType)
                }
            }
            R.id.tvRealNameNecessity -> { //实名认证说明
                presenter?.showExplainPop()
            }
            // Simple tab: sets type 1 and hides the photo area, then updateRealNameView may show
            // it again; with authType 0 it stays hidden, and with authType 1 the success panel
            // appears.
            R.id.llTabSimpleRealName -> { //简单认证
                realNameType = 1
                simpleTabLayout?.visibility = View.VISIBLE
                simpleTabLine?.visibility = View.VISIBLE
                advancedTabLine?.visibility = View.INVISIBLE
                simpleTabText?.setTextColor(Color.parseColor("#604E02"))
                advancedTabText?.setTextColor(Color.parseColor("#B4B4B4"))
                simpleTabText?.typeface = Typeface.DEFAULT_BOLD
                advancedTabText?.typeface = Typeface.DEFAULT
                headLayout?.visibility = View.INVISIBLE
                updateRealNameView()
            }
            // Advanced tab: sets type 2 and shows the photo area; with authType 1
            // updateRealNameView now shows the form instead of success.
            R.id.llTabAdvancedRealName -> { //高级认证
                realNameType = 2
                advancedTabLayout?.visibility = View.VISIBLE
                simpleTabLine?.visibility = View.INVISIBLE
                advancedTabLine?.visibility = View.VISIBLE
                simpleTabText?.setTextColor(Color.parseColor("#B4B4B4"))
                advancedTabText?.setTextColor(Color.parseColor("#604E02"))
                simpleTabText?.typeface = Typeface.DEFAULT
                advancedTabText?.typeface = Typeface.DEFAULT_BOLD
                headLayout?.visibility = View.VISIBLE
                updateRealNameView()
            }
            else -> {}
        }
    }

    /**
     * Releases the camera if one is held and clears the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (camera != null) {
            if (camera != null) {
                camera!!.release()
            }
            camera = null
        }
    }

    /**
     * Undoes every lock that the submit branch of onClick sets, and restores the original button
     * label.
     */
    private fun resetSubmitState() {
        submitButton?.text = "识别验证身份"
        loadingAnimator?.stopJumping()
        headLayout?.isEnabled = true
        submitButton?.isEnabled = true
    }

    /**
     * 华为活体检测的回调
     */
    private fun createLivenessCallback(): MLLivenessCapture.Callback {
        // Receives the liveness capture result started by startLivenessDetect.
        return object : MLLivenessCapture.Callback {
            override fun onSuccess(result: MLLivenessCaptureResult?) {
                // Rejects a capture that is not live or has no bitmap; the result itself is
                // assumed non-null.
                if (!result!!.isLive || result.bitmap == null) {
                    showToast("检测失败，请重新检测")
                    return
                }
                // Saves the captured bitmap to a file and uploads it; an empty path skips the
                // upload.
                val filePath = DensityUtil.saveBitmapToFile(context, result.bitmap)
                if (presenter != null) {
                    if (!TextUtils.isEmpty(filePath)) {
                        presenter!!.uploadHeadImage(context, File(filePath), this@RealPersonAuthenticationActivity)
                    }
                }
            }
            override fun onFailure(errorCode: Int) {
                showToast("检测失败，请重新检测")
            }
        }
    }

    /**
     * Gives the base class the presenter that later receives fetch, upload and submit calls.
     */
    override fun createPresenter(): RealNameAuthPresenter {
        return RealNameAuthPresenter()
    }

    /**
     * 请求权限
     */
    private fun requestCameraPermission() {
        // On grant, detection starts. On denial, detection still starts if PermissionChecker
        // reports the camera, phone and storage permissions; otherwise a settings dialog is
        // offered. The rationale step continues the request at once without an explanation.
        PermissionRequester.request(this)
            .runtime()
            .permission(Manifest.permission.CAMERA)
            .onGranted { permissions ->
                startLivenessDetect()
            }
            .onDenied { permissions ->
                if (PermissionChecker.hasCameraPhoneStoragePermissions(this)) {
                    startLivenessDetect()
                } else {
                    // The flag lives on the application object, so repeated denials show the
                    // dialog once until a head tap clears it.
                    if (!XianJobApplication.isAndPermissionTipPop) {
                        XianJobApplication.isAndPermissionTipPop = true
                        PopupHelper.showFollowDialogWithButtons(
                            context,
                            "请打开手机权限，能方便您更好的体验",
                            "去设置",
                            "取消"
                        ) { openPermissionSettings() }
                    }
                }
            }
            .rationale { context, permissions, executor ->
                executor.execute()
            }
            .start()
    }
    /**
     * Starts liveness capture on this activity; the result reaches createLivenessCallback's
     * callback.
     */
    private fun startLivenessDetect() {
        //启动检测接口。
        MLLivenessCapture.getInstance().startDetect(this, createLivenessCallback())
    }

    /**
     * 拒绝某项权限后，打开应用管理让用户选择权限
     */
    private fun openPermissionSettings() {
        // Called from the denial dialog's confirm button to send the user to this app's settings.
        AppSettings.openAppSettings(this@RealPersonAuthenticationActivity)
    }

    /**
     * 查找View并缓存
     */
    fun getCachedView(viewId: Int): View? {
        // Checks the cache first and calls findViewById only on a miss; the result may still be
        // null.
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}

/*
 * Shows and edits the user's basic profile. On start it asks the presenter to load saved data,
 * which comes back through showBaseInfo and fills the views and the local sex, education and
 * avatar-key fields. Taps on the sex, education-status, birthday and education rows change those
 * fields or the matching text views. Saving hands the activity to the presenter, which reads the
 * values back through the UserInfoView getters and can close the page through setOnline. A picked
 * avatar is uploaded through pickAvatar, and showPair then stores the returned key for the next
 * save.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.databinding.ActivityPreferredBaseInfoBinding
import com.work.lib_preferred.ui.pop.PreferredTipXDialog

import app.view2.UserInfoView
import ext.onClick
import app.intent.IntentUtils
import app.job.UserBaseInfoPresenter
import res.AnimIds
import app.res4.DrawableIds
import app.helper.GlideImageEngine
import app.upload.FilePathUtils

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 基础信息
 */
class UseBaseInfoXianActivity : BaseJobXianMvpVBActivity<ActivityPreferredBaseInfoBinding, UserInfoView, UserBaseInfoPresenter>(),
    UserInfoView {

    /**
     * Built once in initTimePicker and only shown when the birthday row is tapped; it stays null
     * until initView has run.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Only the values 1 and 2 change the radio icons in updateSexView; any other value from the
     * server leaves both icons as they were.
     */
    private var sex = 1 //1 男 2女
    private var eduStatus =  1 //毕业状态 1在读 2毕业
    /**
     * One-based level, so level n is shown as eduLevels[n - 1]; the default 1 matches the initial
     * "小学" label.
     */
    private var eduMaxLevel = 1//最高学历 从1开始
    /**
     * Set from the loaded profile or from showPair after an upload, and sent on save through
     * getToken.
     */
    private var headImgKey = ""// 上传后的key
    /**
     * Filled in initView; showEduPicker and showBaseInfo both index into it, so its order fixes
     * the level numbers.
     */
    private val eduLevels: MutableList<String> = mutableListOf() //添加的学历


    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("基本信息")
        setRightText("保存")
        setRightClickListener {  //保存
            presenter.saveBaseInfo(this)
        }
        // The education list is filled only after this call, and showBaseInfo checks max_edu
        // against eduLevels.size at the moment it runs.
        presenter.loadBaseInfo(this)//加载数据
        //添加学历
        eduLevels.add("小学")
        eduLevels.add("初中")
        eduLevels.add("高中")
        eduLevels.add("大专")
        eduLevels.add("本科")
        eduLevels.add("研究生")
        eduLevels.add("硕士、博士")
        //初始化生日
        initTimePicker()
        binding?.apply {
            tvEduMaxStr.text = "小学"
            //手机号绑定
            llChangePhone.onClick {
                // Passes the currently bound number, as displayed, under the extra key "PhoneOld".
                IntentUtils.startActivityWithExtras(this@UseBaseInfoXianActivity,
                    ChangeJobXianPhoneActivity::class.java,*arrayOf("PhoneOld" to tvBindPhone.text.toString()))
            }
            tvSexN.onClick {
                sex = 1
                updateSexView()
            }
            tvSexU.onClick {
                sex = 2
                updateSexView()
            }
            //是否毕业
            tvEduStatusIng.onClick {
                eduStatus = 1
                updateEduStatusView()
            }
            tvEduStatusEnd.onClick {
                eduStatus = 2
                updateEduStatusView()
            }
            ivInfoHead.onClick {
                // If both checks pass, the gallery opens at once; otherwise a tip dialog explains
                // the need and opens the gallery when the user confirms.
                if (hasPermission("android.permission.CAMERA") && hasPermission("android.permission-group.STORAGE")){
                    openGalleryPicker()
                }else{
                    presenter.showTip(
                        this@UseBaseInfoXianActivity,
                        "申请存储/相机权限",
                        "用于头像上传场景中读取相册", object : PreferredTipXDialog.FollowOnClickListener {
                            override fun onSure() {
                                openGalleryPicker()
                            }

                        }
                    )
                }
            }
            //时间
            llJobBirthday.onClick {
                timePicker?.show()
            }
            //学历
            llEduMaxStr.onClick {
                showEduPicker()
            }

        }
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun createPresenter(): UserBaseInfoPresenter {
        return UserBaseInfoPresenter()
    }

    /**
     * Called after an avatar upload: the key is kept for saving and the returned URL is shown in
     * the avatar view.
     */
    override fun showPair(url: String, key: String) {
        headImgKey = key
        binding?.apply {
            Glide.with(this@UseBaseInfoXianActivity).load(url).into(ivInfoHead)
        }
    }

    /**
     * The getters below are what the presenter reads on save; each returns the current text of one
     * view, or "" when the binding is null.
     */
    override fun getNickName(): String {
        return binding?.editQQ?.text?.toString() ?: ""
    }

    override fun getAvatar(): String {
        return binding?.editEmail?.text?.toString() ?: ""
    }

    /**
     * Reports the sex field, 1 or 2 as set by the sex toggles or the loaded profile.
     */
    override fun getAge(): Int {
        return sex
    }

    override fun getCity(): String {
        return binding?.editWx?.text?.toString() ?: ""
    }

    override fun getAddress(): String {
        return binding?.editUserH?.text?.toString() ?: ""
    }

    override fun getEmail(): String {
        // Returns the birthday text, which the time picker writes as yyyy-MM-dd.
        return binding?.tvJobBirthday?.text?.toString() ?: ""
    }

    override fun getPhone(): String {
        return binding?.editJobUseName?.text?.toString() ?: ""
    }

    override fun getLevel(): Int {
        return eduMaxLevel
    }

    override fun getStatus(): Int {
        return eduStatus
    }

    override fun getToken(): String {
        return headImgKey
    }

    /**
     * Ignores its argument and always closes the screen.
     */
    override fun setOnline(online: Boolean) { //关闭当前页面
        finish()
    }

    override fun showBaseInfo(infoBeen: UseBaseInfoBeen) {
        binding?.apply {
            Glide.with(this@UseBaseInfoXianActivity).load(infoBeen.head_img).placeholder(resources.getDrawable(
                DrawableIds.icon_head)).into(ivInfoHead)
            headImgKey = infoBeen.head_img_key
            tvBindPhone.text = infoBeen.phone
            tvJobBirthday.text = infoBeen.birthday
            editUserH.setText(infoBeen.height)
            editEmail.setText(infoBeen.email)
            editQQ.setText(infoBeen.qq)
            editWx.setText(infoBeen.wx)
            editJobUseName.setText(infoBeen.name)
            // Accepts max_edu only from 2 to 7. For example, 5 gives index 4, "本科". A value of 1
            // keeps the default "小学" label, which is already level 1, and out-of-range values keep
            // the previous eduMaxLevel.
            if (infoBeen.max_edu - 1 > 0 &&infoBeen.max_edu - 1 < eduLevels.size){
                tvEduMaxStr.text = eduLevels[infoBeen.max_edu - 1]
                eduMaxLevel = infoBeen.max_edu
            }
            // Copied without checks; the view updates below only react to 1 or 2.
            eduStatus = infoBeen.edu_status
            sex  = infoBeen.sex
            updateSexView()
            updateEduStatusView()
        }
    }

    /**
     * A new picker is built on every tap; the callback gets a zero-based index, so index 3 ("大专")
     * stores level 4.
     */
    private fun showEduPicker(){
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            eduMaxLevel = options1 + 1
            binding?.apply {
                tvEduMaxStr.text = eduLevels[options1]
            }
        }.build<String>()
        // A single-level list, so option2 and options3 in the callback carry nothing used here.
        pvOptions.setPicker(eduLevels)
        pvOptions.show()
    }

    private fun initTimePicker(){ //选择时间
        // Calendar months are zero-based, so set(1950, 1, 1) is 1 February 1950.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1950, 1, 1)
        // The range ends today, so no future date can be picked, and setDate(endDate) opens the
        // wheels on today.
        endDate.set(selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH])
        //时间选择器
        timePicker = TimePickerBuilder(this
        ) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // A date of 20 May 1990 becomes "1990-05-20", the text that getEmail later returns.
            val time = sdf.format(date)
            binding?.apply {
                tvJobBirthday.text = time
            }
            Log.i("pvTime", "onTimeSelect" + time)
        }
            .setTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {
                Log.i(
                    "pvTime",
                    "onCancelClickListener"
                )
            }
            .build()
        // In dialog mode the content container is stretched to full width at the bottom, and the
        // window slides in with a light 0.1 dim.
        val mDialog = timePicker?.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.dialogContainerLayout?.layoutParams = params

            val dialogWindow = mDialog.window
            dialogWindow?.apply {
                setWindowAnimations(AnimIds.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                this.setDimAmount(0.1f)
            }

        }
    }

    /**
     * Gives the chosen option the selected icon and the other option the empty icon.
     */
    private fun updateSexView(){
        binding?.apply {
            if (sex == 1){
                tvSexN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_select),
                    null, null, null
                )
                tvSexU.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_no),
                    null, null, null
                )
            }
            if (sex == 2){
                tvSexU.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_select),
                    null, null, null
                )
                tvSexN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_no),
                    null, null, null
                )
            }
        }
    }

    /**
     * Same toggle as updateSexView, for status 1 or 2.
     */
    private fun updateEduStatusView(){
        binding?.apply {
            if (eduStatus == 1){
                tvEduStatusIng.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_select),
                    null, null, null
                )
                tvEduStatusEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_no),
                    null, null, null
                )
            }
            if (eduStatus == 2){
                tvEduStatusEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_select),
                    null, null, null
                )
                tvEduStatusIng.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_base_info_no),
                    null, null, null
                )
            }
        }
    }

    /**
     * Offers images only, with no camera tile, and allows at most one selection.
     */
    private fun openGalleryPicker(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 处理选定的图片，result 是所选媒体的列表
                    result.forEach { media ->
                        val mediaPath = if (media.path.startsWith("content://")) {
                            FilePathUtils.getFilePath(Uri.parse(media.path), this@UseBaseInfoXianActivity)
                        } else {
                            media.path
                        }
                        // 上传头像
                        presenter.pickAvatar(this@UseBaseInfoXianActivity, mediaPath, this@UseBaseInfoXianActivity)
                    }
                }

                // Cancelling leaves the current avatar and headImgKey unchanged.
                override fun onCancel() {
                    // 用户取消选择时的回调
                }
            })
    }
}

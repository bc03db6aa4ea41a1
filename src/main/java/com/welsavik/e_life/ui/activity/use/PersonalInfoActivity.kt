/*
 * Shows and edits the user's profile: avatar, nickname, sex, region and two account-binding flags.
 * Taps on the rows hand the work to UserInfoPresenter, and the AddressEditView callbacks write the
 * results into the text views. The nickname and avatar callbacks also save both values to
 * preferences and post them on the PersonalInfo bus. headUrl links these steps, because
 * showHeadImage records the last avatar so a later nickname change saves it too. Views are looked
 * up through a small cache keyed by id.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.PersonalInfoBean
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityPersonalInfoBinding
import ext.getContextString
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.order.UserInfoPresenter
import org.raphets.roundimageview.RoundImageView
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources
import app.res3.ViewIds
import app.helper.ImageLoader
import storage.SpHelper
import app.view.AddressEditView

/**
 * 个人信息
 */
class PersonalInfoActivity :
    BaseMvpVBActivity<ActivityPersonalInfoBinding, AddressEditView, UserInfoPresenter>(),
    AddressEditView {

    /**
     * Empty until showRegion or showCity displays an avatar; saveUserInfo then reuses it.
     */
    private var headUrl = ""

    // 初始化缓存容器
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // 查找 View，如果有缓存则直接返回
    private fun <T : View> findCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        var view = viewCache[id] as? T
        // On a miss it falls back to findViewById; an id missing from the layout returns null and
        // is not cached, so the next call searches again.
        if (view == null) {
            view = findViewById<T>(id)
            viewCache[id] = view ?: return null
        }
        return view
    }

    override fun handleIntent(intent: Intent) {}

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()
        presenter.cancelRequests(this)

        // Every row is required, so the !! throws at setup if the layout lacks the id.
        findCachedView<LinearLayoutCompat>(ViewIds.llChoiceSex)!!.setDebouncedClick {
            presenter.showSexPicker(
                this,
                findCachedView<AppCompatTextView>(ViewIds.tvSex)!!
            )
        }

        findCachedView<LinearLayoutCompat>(ViewIds.llNickName)!!.setDebouncedClick {
            presenter.editNickname(this)
        }

        findCachedView<LinearLayoutCompat>(ViewIds.llHeadImg)!!.setDebouncedClick {
            presenter.pickAvatar(this)
        }

        findCachedView<LinearLayoutCompat>(ViewIds.llAddressSelect)!!.setDebouncedClick {
            presenter.loadAreas(this)
        }
    }

    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    // 更新 nickname
    override fun showName(nickname: String) {
        findCachedView<AppCompatTextView>(ViewIds.tvNickName)!!.text = nickname
        // Saves with the avatar currently held in headUrl, so a nickname change keeps the last
        // shown avatar.
        saveUserInfo(headUrl, nickname)
    }

    override fun showPhone(sex: String) {}

    // 显示用户信息
    override fun showRegion(been: PersonalInfoBean) {
        showHeadImage(been.avatar)
        findCachedView<AppCompatTextView>(ViewIds.tvNickName)!!.text = been.nickName
        // sex 0 and 1 map to two labels, and any other value shows the unknown label.
        findCachedView<AppCompatTextView>(ViewIds.tvSex)!!.text = getContextString(
            if (been.sex == 0) StringResources.男
            else if (been.sex == 1) StringResources.女 else StringResources.未知
        )
        findCachedView<AppCompatTextView>(ViewIds.tvAddress)!!.text = been.address
        // Only 1 counts as bound; every other value, including 0, shows the unbound label. The
        // same rule applies to the Facebook row below.
        findCachedView<AppCompatTextView>(ViewIds.tvWxBind)!!.text = getContextString(
            if (been.wxBind == 1) StringResources.已绑定 else StringResources.未绑定
        )

        findCachedView<AppCompatTextView>(ViewIds.tvFacebookBind)!!.text = getContextString(
            if (been.facebookBind == 1) StringResources.已绑定 else StringResources.未绑定
        )
    }

    // 更新头像
    override fun showCity(headUrl: String) {
        showHeadImage(headUrl)
        // showHeadImage has just set headUrl, so this.headUrl equals the new URL, and the nickname
        // is read back from the screen.
        saveUserInfo(this.headUrl, findCachedView<AppCompatTextView>(ViewIds.tvNickName)!!.text.toString())
    }

    // 显示地区
    override fun showStreet(areaStr: String) {
        findCachedView<AppCompatTextView>(ViewIds.tvAddress)!!.text = areaStr
    }

    // 保存新的用户信息至sp
    private fun saveUserInfo(headImgUrl: String, nickName: String) {
        // Only avatar and nickname are set on the posted bean, and its other fields keep their
        // defaults.
        val personalInfoBean = PersonalInfoBean()
        personalInfoBean.avatar = headImgUrl
        personalInfoBean.nickName = nickName
        SpHelper.getPreferences().put("nickName", nickName)
        SpHelper.getPreferences().put("avatar", headImgUrl)
        LiveDataBus.getBus<PersonalInfoBean>("PersonalInfo", true).postValue(personalInfoBean)
    }

    // 展示头像
    private fun showHeadImage(imgUrl: String) {
        // Recorded before loading, so headUrl also tracks an empty URL.
        headUrl = imgUrl
        // An empty URL loads the default head drawable through Glide instead of the shared image
        // loader.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadImage(this@PersonalInfoActivity, imgUrl, findCachedView<RoundImageView>(ViewIds.ivHead)!!)
        } else {
            //加载默认头像
            Glide.with(this@PersonalInfoActivity).load(DrawableIds.icon_default_head).into(findCachedView<RoundImageView>(ViewIds.ivHead)!!)
        }
    }

    /**
     * Only forwards to the base class, and no request codes are handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

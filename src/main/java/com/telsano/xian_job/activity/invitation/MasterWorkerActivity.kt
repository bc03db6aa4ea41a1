/*
 * Shows the user's inviter, or a form for entering an invite code when no inviter is bound yet.
 * initData sets the title, routes the title bar's right action to onSaveClicked and asks
 * MasterBindPresenter to load the inviter; the presenter answers through showMasterInfo or
 * showError. showMasterInfo switches between the two layouts and sets the right-hand label, so the
 * save label appears only in the form state. Views are looked up once in initView and kept in
 * nullable fields, so any update to a view that was not found is skipped.
 */
package com.telsano.xian_job.activity.invitation

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.ImageLoader
import app.presenter2.MasterBindPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.MasterWorkerDataBeen
import com.telsano.xian_job.utils.ext.setColorText
import de.hdodenhof.circleimageview.CircleImageView
import invitation.MasterWorkerView

/**
 * 描述：我的邀请人
 */
class MasterWorkerActivity : BaseBackActivity<MasterWorkerView, MasterBindPresenter>(), MasterWorkerView {

    private var addMasterLayout: LinearLayout? = null

    private var haveMasterLayout: LinearLayout? = null

    private var inviteCodeInput: EditText? = null

    private var nickNameView: TextView? = null

    private var inviteCodeView: TextView? = null

    private var headerImage: CircleImageView? = null

    private fun onSaveClicked(view: View) {
        // The code is trimmed of surrounding whitespace and passed on as is, even when empty.
        presenter.bindMaster(inviteCodeInput?.text.toString().trim())
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_invitation_master_worker
    }

    override fun initData() {
        super.initData()
        setTitleText("我的邀请人")
        // The title bar's right-hand action is the save button for the invite code form.
        setRightClickListener(View.OnClickListener { view -> onSaveClicked(view) })
        presenter.loadMaster()
    }

    override fun initView() {
        super.initView()
        addMasterLayout = findViewById(R.id.llAddMasterWorker)
        haveMasterLayout = findViewById(R.id.llHaveMasterWorker)
        inviteCodeInput = findViewById(R.id.edInviteCode)
        nickNameView = findViewById(R.id.tvNickName)
        inviteCodeView = findViewById(R.id.tvInviteCode)
        headerImage = findViewById(R.id.iv_header)
    }

    override fun createPresenter(): MasterBindPresenter {
        return MasterBindPresenter()
    }

    override fun showError(msg: String) {
        showToast(msg)
    }

    override fun showMasterInfo(masterWorkerDataBeen: MasterWorkerDataBeen) {
        // hasMaster is nullable, so both null and false fall through to the form branch.
        if (masterWorkerDataBeen.hasMaster == true) {
            // Clearing the right-hand text removes the save label once an inviter is bound.
            setRightText("")
            addMasterLayout?.visibility = View.GONE
            haveMasterLayout?.visibility = View.VISIBLE
            nickNameView?.text = masterWorkerDataBeen.nickName ?: ""
            var inviteCode = "邀请码：" + (masterWorkerDataBeen.inviteCode ?: "")
            // Colouring starts at index 4, which skips the four-character label prefix: with code
            // "AB12" the text is 8 characters long, and only indices 4 to 8, the code itself, are
            // coloured.
            inviteCodeView?.setColorText(inviteCode, 4, inviteCode.length, R.color.text_color_xml_ff8202)
            var headerUrl = masterWorkerDataBeen.headImgUrl ?: ""
            // With no avatar URL nothing is loaded, and the image view keeps whatever it already
            // shows.
            if (!TextUtils.isEmpty(headerUrl)) {
                ImageLoader.loadImage(
                    this,
                    headerUrl,
                    headerImage
                )

            }
        } else {
            // Brings back the save label, which the bound branch clears.
            setRightText("保存")
            addMasterLayout?.visibility = View.VISIBLE
            haveMasterLayout?.visibility = View.GONE

        }
    }


}

package com.telsano.xian_job

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.SPUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseCommonActivity
import com.telsano.xian_job.fragment.HomeFragment
import com.telsano.xian_job.fragment.InvitationFragment
import com.telsano.xian_job.fragment.MineFragment
import com.telsano.xian_job.model.bus.IMOffLineMessageBus
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.service.IMOffLineService
import com.telsano.xian_job.widget.pop.FollowDialog
import app.helper.PopupHelper
import app.helper.SessionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The task app's main screen: bottom bar with the home, invitation and mine tabs. Each tab's
 * fragment is kept once attached; switching hides the old tab and shows the new one.
 */
class MainActivity : BaseCommonActivity(), View.OnClickListener {

    var homeIcon: ImageView? = null
    var inviteIcon: ImageView? = null
    var mineIcon: ImageView? = null
    var homeText: TextView? = null
    var inviteText: TextView? = null
    var mineText: TextView? = null

    val homeIndex = 0
    val inviteIndex = 1
    val mineIndex = 2
    var currentIndex = -1

    /** Order must match the index constants: 0 home, 1 invitation, 2 mine. */
    var fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xian_job_main)
        // The splash forwards a push payload; QuickReplyView reads it back under the same key.
        val pushContentJson = intent.getStringExtra("PushContentJson")
        if (!TextUtils.isEmpty(pushContentJson)) {
            SPUtils.getInstance().put("PushContentJson", pushContentJson)
        }
        initViews()
    }

    fun initViews() {
        homeIcon = findViewById(R.id.iv_home)
        homeText = findViewById(R.id.tv_home)
        inviteIcon = findViewById(R.id.iv_invite)
        inviteText = findViewById(R.id.tv_invite)
        mineIcon = findViewById(R.id.iv_mine)
        mineText = findViewById(R.id.tv_mine)
        for (v in listOf(homeIcon, homeText, inviteIcon, inviteText, mineIcon, mineText)) {
            v?.setOnClickListener(this)
        }

        fragments.add(supportFragmentManager.findFragmentByTag("tab$homeIndex") ?: HomeFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("tab$inviteIndex") ?: InvitationFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("tab$mineIndex") ?: MineFragment())

        // Only the home fragment is attached at start; restored tabs are reused and the home one shown.
        val startFt = supportFragmentManager.beginTransaction()
        for ((i, f) in fragments.withIndex()) {
            if (i == homeIndex) {
                if (!f.isAdded) startFt.add(R.id.fl_container, f, "tab$i")
                startFt.show(f)
            } else if (f.isAdded) {
                startFt.hide(f)
            }
        }
        startFt.commit()
        currentIndex = homeIndex
        updateTabState(homeIndex, true)
    }

    /**
     * 切换Fragment
     */
    fun selectTab(position: Int) {
        if (currentIndex == position) return
        val fragment = fragments[position]
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (!fragment.isAdded) {
            ft.add(R.id.fl_container, fragment, "tab$position")
        }
        ft.hide(fragments[currentIndex]).show(fragment)
        updateTabState(currentIndex, false)
        currentIndex = position
        updateTabState(position, true)
        if (!isFinishing) {
            ft.commit()
        }
    }

    fun updateTabState(position: Int, isSelected: Boolean) {
        val color = resources.getColor(if (isSelected) R.color.colorAccent else R.color.text_gray_gray1)
        when (position) {
            homeIndex -> { homeIcon?.isSelected = isSelected; homeText?.setTextColor(color) }
            inviteIndex -> { inviteIcon?.isSelected = isSelected; inviteText?.setTextColor(color) }
            mineIndex -> { mineIcon?.isSelected = isSelected; mineText?.setTextColor(color) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_home, R.id.tv_home -> selectTab(homeIndex)
            R.id.iv_invite, R.id.tv_invite -> selectTab(inviteIndex)
            R.id.iv_mine, R.id.tv_mine -> {
                // Mine needs a login; without one the current tab stays selected.
                if (SessionUtils.requireLogin()) return
                selectTab(mineIndex)
            }
        }
    }

    /**
     * Bus tab codes: 0 and 1 (the task hall, which is the home list) select home, 2 and 3 the
     * invitation tab, 4 mine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: SignIntentHallBus?) {
        if (bus == null) return
        val tab = when (bus.pageTab) {
            0, 1 -> homeIndex
            2, 3 -> inviteIndex
            4 -> mineIndex
            else -> return
        }
        Handler().postDelayed({ selectTab(tab) }, 50)
    }

    /** The application posts this when the app goes to the background: the offline message is sent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: IMOffLineMessageBus) {
        if (bus.offLine) startService(Intent(this, IMOffLineService::class.java))
    }

    /**
     * 显示错误
     */
    fun showNetworkError(errorCode: Int) {
        PopupHelper.instance.showTipDialog(this, "网络开小差了，一会儿再试试吧", object : FollowDialog.ConfirmListener {
            override fun onConfirm() {}
        })
    }
}

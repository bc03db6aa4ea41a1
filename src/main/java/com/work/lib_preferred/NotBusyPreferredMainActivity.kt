/*
 * Hosts a bottom-tab screen that swaps four fragments inside one container. initView builds the
 * fragment list in tab order, clears any fragment already in the container, adds the home fragment
 * and marks its tab selected, then wires each tab's icon and label to switchTab. switchTab adds
 * the target fragment on first use, hides the current one and shows the target, while
 * updateTabState recolours the old and new tabs. currentIndex is the state they share, and it must
 * hold a valid index before any switch because it picks the fragment to hide.
 */
package com.work.lib_preferred

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.work.lib_preferred.databinding.ActivityMainPreferredBinding
import com.work.lib_preferred.ui.fragment.HomeXianFragment
import app.ext.AppUtils
import preferred.MeFragment
import preferred.MessageFragment
import preferred.PostAllFragment
import app.res4.ResourceIds

class NotBusyPreferredMainActivity : BaseViewBindingActivity<ActivityMainPreferredBinding>(), View.OnClickListener {
    /**
     * Indexed by the tab constants below, so the add order in initView must match homeIndex
     * through mineIndex.
     */
    private val fragments = ArrayList<Fragment>()
    private val homeIndex = 0
    private val allPostIndex = 1
    private val messageIndex = 2
    private val mineIndex = 3

    /**
     * -1 means no tab is shown yet; initView sets it to homeIndex before any click can reach
     * switchTab, which uses it as a list index.
     */
    private var currentIndex = -1

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {

        // 初始化 Fragments
        fragments.add(HomeXianFragment())
        fragments.add(PostAllFragment())
        fragments.add(MessageFragment())
        fragments.add(MeFragment())
        binding?.apply {
            // 设置默认显示的第一个 Fragment
            val transaction = supportFragmentManager.beginTransaction()
            // Drops fragments the manager already holds in the container, such as ones restored
            // after recreation, so the fresh home instance is not stacked over an old one.
            supportFragmentManager.fragments.filter { it.id == ResourceIds.fl_container }.forEach { transaction.remove(it) }
            transaction.add(ResourceIds.fl_container, fragments[homeIndex])
            currentIndex = homeIndex
            ivHome?.isSelected = true
            tvHome?.setTextColor(Color.parseColor("#FECB00"))
            transaction.commit()
            // 绑定底部导航事件
            AppUtils.setClick(ivHome) { switchTab(homeIndex) }
            AppUtils.setClick(tvHome) { switchTab(homeIndex) }
            AppUtils.setClick(ivAllPost) { switchTab(allPostIndex) }
            AppUtils.setClick(tvAllPost) { switchTab(allPostIndex) }
            AppUtils.setClick(ivMessage) { switchTab(messageIndex) }
            AppUtils.setClick(tvMessage) { switchTab(messageIndex) }
            AppUtils.setClick(fvMe) { switchTab(mineIndex) }
            AppUtils.setClick(tvMine) { switchTab(mineIndex) }
            rlMessage.visibility = View.VISIBLE
        }
    }

    /**
     * 切换底部导航栏的 Tab
     */
    private fun switchTab(index: Int) {
        // Returning early also avoids hiding and then showing the same fragment in one
        // transaction.
        if (currentIndex == index) return // 避免重复点击同一个 Tab

        val newFragment = fragments[index]
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        // 如果 Fragment 还未添加，先添加
        if (!newFragment.isAdded) {
            transaction.add(ResourceIds.fl_container, newFragment)
        }

        // 隐藏当前 Fragment，显示目标 Fragment
        transaction.hide(fragments[currentIndex])
        transaction.show(fragments[index])
        // The old tab is cleared before currentIndex moves, because updateTabState works from the
        // index. Example: going from home (0) to messages (2) unselects index 0, sets currentIndex
        // to 2, then selects index 2.
        updateTabState(currentIndex, false)
        currentIndex = index
        updateTabState(currentIndex, true)
        // The transaction is not committed once the activity is finishing, while the tab state
        // above is already updated; commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        if (!this@NotBusyPreferredMainActivity.isFinishing) {
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 更新底部导航栏 Tab 的选中状态
     */
    private fun updateTabState(index: Int, isSelected: Boolean) {
        // An index outside 0..3 changes nothing.
        if (index == homeIndex) {
            binding?.apply {
                ivHome.isSelected = isSelected
                // Selected tabs get #FECB00 text and unselected ones #5D5D5D, the same selected
                // colour initView gives home.
                tvHome.setTextColor(if (isSelected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D"))
            }
        } else if (index == allPostIndex) {
            binding?.apply {
                ivAllPost.isSelected = isSelected
                tvAllPost.setTextColor(if (isSelected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D"))
            }
        } else if (index == messageIndex) {
            binding?.apply {
                ivMessage.isSelected = isSelected
                tvMessage.setTextColor(if (isSelected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D"))
            }
        } else if (index == mineIndex) {
            binding?.apply {
                ivMine.isSelected = isSelected
                tvMine.setTextColor(if (isSelected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D"))
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun handleIntent(intent: Intent) {
    }
}

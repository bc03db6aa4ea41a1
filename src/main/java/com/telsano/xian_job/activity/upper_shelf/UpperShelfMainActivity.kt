/*
 * Shows one of four fragments at a time in a single container, switched by a bottom bar of icon
 * and label pairs. onCreate sets the layout and then calls initViews, which binds the views,
 * builds the fragment list in tab order, adds only the first fragment and highlights tab 0. Taps
 * and SignIntentHallBus events both go through selectTab, which hides the current fragment, shows
 * the chosen one and recolors both tabs through updateTabState. currentIndex is the shared state
 * that keeps the visible fragment and the highlighted tab in step. Taps on the find and mine tabs
 * open login instead when there is no session, but bus events switch tabs without that check.
 */
package com.telsano.xian_job.activity.upper_shelf

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseCommonActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import fragment.FindFragment
import web.CouponWebFragment
import web.ForumWebFragment
import app.helper.SessionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpperShelfMainActivity: BaseCommonActivity(), View.OnClickListener {

    var homeIcon: ImageView? = null
    var mineIcon: ImageView? = null
    var findIcon: ImageView? = null
    var datingIcon: ImageView? = null
    var mineText: TextView? = null
    var homeText: TextView? = null
    var findText: TextView? = null
    var datingText: TextView? = null

    /**
     * Each tab position must equal the index at which initViews adds that tab's fragment, because
     * selectTab uses it as an index into fragments.
     */
    var homeIndex = 0
    val datingIndex = 1
    val findIndex = 2
    val mineIndex = 3
    /**
     * Stays -1 until initViews sets it to homeIndex, and selectTab reads fragments[currentIndex],
     * so initViews must run before any tab switch.
     */
    var currentIndex = -1

    /**
     * Holds the fragments in tab order: CouponWebFragment, ForumWebFragment, FindFragment,
     * UpperShelfMineFragment.
     */
    var fragments = arrayListOf<Fragment>()

    /**
     * 切换Fragment
     * @param position
     */
    fun selectTab(position: Int) {
        // Choosing the tab already shown returns before a transaction is begun, so nothing is
        // hidden, recolored or committed.
        if (currentIndex == position) return
        val fragment = fragments[position]
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // A fragment is added on its first selection only; after that it stays in the container
        // and is just hidden and shown, so it keeps its state between switches.
        if (!fragment.isAdded) {	// 如果未添加则先添加
            ft.add(R.id.fl_container, fragment)
        }
        // 显示新选中的Fragment，隐藏前一个Frament
        ft.hide(fragments[currentIndex]).show(fragments[position])
        // The old tab is cleared before currentIndex moves, because updateTabState works by
        // position and would otherwise miss it.
        updateTabState(currentIndex, false)
        currentIndex = position
        updateTabState(position, true)
        // The commit is skipped while the activity is finishing, but currentIndex and the tab
        // colors have already changed by then; commitAllowingStateLoss lets the switch go through
        // even after state has been saved.
        if (!isFinishing) {
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * 修改底栏tab的状态
     * @param position
     * @param isSelected
     */
    fun updateTabState(position: Int, isSelected: Boolean) {
        // The chosen tab gets colorAccent and the others get text_gray_gray1; a position outside 0
        // to 3 matches no branch and changes nothing.
        if (position == homeIndex) {
            homeIcon?.isSelected = isSelected
            homeText?.setTextColor(if(isSelected) resources.getColor(R.color.colorAccent)
            else resources.getColor(R.color.text_gray_gray1))
        } else if (position == datingIndex) {
            datingIcon?.isSelected = isSelected
            datingText?.setTextColor(if(isSelected) resources.getColor(R.color.colorAccent)
            else resources.getColor(R.color.text_gray_gray1))
        } else if (position == findIndex) {
            findIcon?.isSelected = isSelected
            findText?.setTextColor(if(isSelected) resources.getColor(R.color.colorAccent)
            else resources.getColor(R.color.text_gray_gray1))
        } else if (position == mineIndex) {
            mineIcon?.isSelected = isSelected
            mineText?.setTextColor(if(isSelected) resources.getColor(R.color.colorAccent)
            else resources.getColor(R.color.text_gray_gray1))
        }
    }

    fun initViews() {
        homeIcon = findViewById<ImageView>(R.id.iv_home)
        homeText = findViewById<TextView>(R.id.tv_home)

        findIcon = findViewById<ImageView>(R.id.iv_find)
        datingIcon = findViewById<ImageView>(R.id.iv_dating)

        mineIcon = findViewById<ImageView>(R.id.iv_mine)
        mineText = findViewById<TextView>(R.id.tv_mine)
        findText = findViewById<TextView>(R.id.tv_find)
        datingText = findViewById<TextView>(R.id.tv_dating)

        homeIcon?.setOnClickListener(this)
        homeText?.setOnClickListener(this)
        datingIcon?.setOnClickListener(this)
        datingText?.setOnClickListener(this)
        findIcon?.setOnClickListener(this)
        findText?.setOnClickListener(this)
        mineIcon?.setOnClickListener(this)
        mineText?.setOnClickListener(this)

        fragments.add(CouponWebFragment())
        fragments.add(ForumWebFragment())
        fragments.add(FindFragment())
        fragments.add(UpperShelfMineFragment())

        // Only the home fragment is added here and selectTab adds the other three later; the home
        // tab is highlighted directly rather than through updateTabState.
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fl_container, fragments[homeIndex])
        currentIndex = homeIndex
        homeIcon?.isSelected = true
        homeText?.setTextColor(resources.getColor(R.color.colorAccent))
        ft.commit()
    }

    /**
     * Returns true after opening login when there is no session, and callers then return without
     * switching tabs.
     */
    fun redirectIfNotLoggedIn(): Boolean {
        if (!SessionUtils.isLoggedIn()) {
            SessionUtils.openLoginActivity()
            return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus:SignIntentHallBus?){
        if(bus==null) return
        // pageTab 0 moves to home after 50 ms and pageTab 4 moves to mine after 100 ms; other
        // values are ignored, and the delayed switch runs on the main looper.
        when(bus.pageTab){
            0->{
                Handler().postDelayed({ selectTab(homeIndex) }, 50)
            }
            4->{
                Handler().postDelayed({ selectTab(mineIndex) }, 100)
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_home || id == R.id.tv_home) {
            selectTab(homeIndex)
        } else if (id == R.id.iv_dating || id == R.id.tv_dating) {
            selectTab(datingIndex)
        }
        else if (id == R.id.iv_find || id == R.id.tv_find) {
            // The find and mine tabs need a session, while home and dating open without one.
            if (this.redirectIfNotLoggedIn()) return;
            selectTab(findIndex)
        } else if (id == R.id.iv_mine || id == R.id.tv_mine) {
            if (this.redirectIfNotLoggedIn()) return;
            selectTab(mineIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The translucent status flag is set on the window before super.onCreate and before the
        // layout is set.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upper_shelf_main)
        // initViews must follow setContentView, because its findViewById calls need the inflated
        // layout.
        initViews()
    }

}

/*
 * Loads data lazily: loadData runs once the fragment is both resumed and visible, whether
 * visibility comes from setUserVisibleHint in a pager or from show and hide. Subclasses supply the
 * layout and the restore, argument, view-setup and load steps. The flags are reset when the view
 * is destroyed, so a rebuilt view loads again.
 */
package base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import network.RequestManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment() {
    private var visibleFlag = false
    private var lazyLoaded = false
    private var resumed = false
    private var userHintSet = false

    // Loads data once, when the fragment is both resumed and visible
    fun checkVisibility() {
        // Loading is skipped when data is already loaded, the fragment is hidden or it is paused,
        // and onInvisible runs in each of those cases.
        if (lazyLoaded || !visibleFlag || !resumed) {
            onInvisible()
            return
        }
        lazyLoad()
        lazyLoaded = true
    }

    fun lazyLoad() {
        loadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleFlag = isVisibleToUser
        Log.e("Fragment UserVisible", "UserVisibleHint = " + javaClass.simpleName + "    isVisible = " + visibleFlag + " ")
        userHintSet = true
        checkVisibility()
    }



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("Fragment HiddenChang", "onHiddenChanged = " + javaClass.simpleName + "    isVisible = " + visibleFlag + "  hidden = " + hidden)
        // Hiding clears lazyLoaded, so hiding then showing triggers a fresh loadData. hidden=true
        // sets visibleFlag to false; then hidden=false while resumed is true passes the check.
        visibleFlag = !hidden
        if (!visibleFlag) {
            lazyLoaded = false
        }

        checkVisibility()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Once a user hint has arrived it decides visibility, so isHidden is used only for
        // fragments that never received one.
        if (!userHintSet) {
            visibleFlag = !isHidden
        }
        checkVisibility()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }
    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // EventBus throws when the same subscriber registers twice, so this check stops a second
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { parseArguments(it) }
        // rootView is assigned in onCreateView, which the fragment lifecycle calls before
        // onViewCreated.
        initView(rootView!!)
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(rootView: View)
    abstract fun restoreState(savedInstanceState: Bundle?)
    abstract fun parseArguments(argument: Bundle)
    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        restoreState(savedInstanceState)
        return rootView
    }

    fun onInvisible() {
    }

    var rootView: View? = null
    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        visibleFlag = false
        userHintSet = false
        resumed = false
    }
    override fun onDestroy() {
        super.onDestroy()
        RequestManager.instance.clear()
        EventBus.getDefault().unregister(this)
    }

}

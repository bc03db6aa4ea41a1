/*
 * Inflates a view binding and runs onLazyLoad at most once per showing, using three flags: loaded,
 * visible and resumed. onResume, onHiddenChanged and setUserVisibleHint each update the flags and
 * then call checkLazyLoad. checkLazyLoad loads only when the fragment is resumed and visible and
 * has not loaded yet. Hiding the fragment or destroying its view clears loaded, so the next
 * showing loads again. Setup runs createBinding, then onRestoreState, then readArguments and
 * initView in onViewCreated; the fragment also registers on the default EventBus and unregisters
 * in onDestroy.
 */
package ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseLazyFragment<T:ViewBinding> : Fragment(),ViewBindingHost<T> {

    override var binding: T? = null

    /** The binding under the name most fragments read it by. */
    val mBinding: T? get() = binding

    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    var loaded = false

    //对用户可见
    var visible: Boolean? = false

    //Fragment生命周期可见
    var resumed= false


    abstract fun initView(view: View)

    abstract fun onRestoreState(bundle: Bundle?)

    open fun readArguments(arguments: Bundle) {}

    open fun onLazyLoad() {}

    fun onInvisible(){

    }

    fun lazyLoad() {
        onLazyLoad()
    }

    /**
     * Example: on onResume with the fragment shown, resumed and visible are true and loaded is
     * false, so onLazyLoad runs and loaded becomes true; after onPause and a second onResume,
     * loaded is still set and nothing loads.
     */
    fun checkLazyLoad() {
        if ( loaded || !visible!! || !resumed) {
            onInvisible()
            return
        }
        lazyLoad()
        loaded = true
    }

    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered check stops a repeated onActivityCreated on the same instance from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?):T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before onRestoreState, so overrides of it can already reach the
        // views; its root becomes the fragment's view.
        binding = createBinding(inflater, container)
        onRestoreState(savedInstanceState)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared here rather than in onDestroyView, so it stays set between a view
        // teardown and the fragment's destruction.
        binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting all three flags makes a view recreated for this instance load again once it is
        // resumed and visible.
        loaded = false
        visible = false
        resumed=false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //此方法在显示与隐藏时调用一次
        Log.e("Fragment HiddenChang", "onHiddenChanged = " + javaClass.simpleName + "    isVisible = " + visible + "  hidden = " + hidden)
        // Hiding clears loaded, so showing the fragment again triggers another onLazyLoad if it is
        // resumed.
        visible = !hidden
        if (hidden){
            loaded = false
        }
        checkLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        resumed=true
        // Visible needs both not hidden and a true user-visible hint, so a fragment that resumes
        // while its hint is false does not load.
        visible = !isHidden && userVisibleHint
        checkLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        resumed=false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments runs only when arguments were set, and it runs before initView so view
        // setup can use what it read.
        arguments?.let(this::readArguments)
        initView(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 此方法是一个用来判断当前界面是否可见，当切换Fragment的时候，此方法会调用两次。一次是不可见，一次是可见状态。
        visible = isVisibleToUser
        Log.e("Fragment UserVisible", "UserVisibleHint = " + javaClass.simpleName + "    isVisible = " + visible + " ")
        // A true hint loads at once only if the fragment is already resumed; otherwise the load
        // waits for onResume.
        checkLazyLoad()
    }
}

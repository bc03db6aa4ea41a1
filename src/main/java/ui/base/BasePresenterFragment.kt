/*
 * A fragment base that wires a presenter to its view and fills in a loading layout. onViewCreated
 * runs a fixed order: presenter, loading layout, arguments, initData, initViews, then loadTasks.
 * onDestroyView detaches the presenter before the view goes away.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.permission.BasePresenter
import com.prinezo.xianjz.R
import ezy.ui.layout.LoadingLayout

/**
 * Presenter-backed list page of the task app: inflates getLayoutId, attaches the presenter, reads
 * the arguments, sets the views up and loads; the page's LoadingLayout (frame_loading) shows the
 * list or the empty text.
 */
abstract class BasePresenterFragment<V, P : BasePresenter<V>> : Fragment() {
    /**
     * Stays null until onViewCreated, so getPresenter returns null before then.
     */
    private var presenter: P? = null
    private var loadingLayout: LoadingLayout? = null
    /**
     * The inflate listener copies this into textTip when the empty view is inflated, so text set
     * after that point doesn't reach a view that is already shown.
     */
    private var emptyText = ""

    abstract fun getLayoutId(): Int
    abstract fun createPresenter(): P
    abstract fun initData(bundle: Bundle?)
    open fun initViews(view: View) {}
    open fun readArguments(arguments: Bundle) {}
    open fun loadTasks() {}

    fun getPresenter(): P? = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is not checked at run time, so a subclass that doesn't implement V fails only
        // later, when the presenter calls a view method.
        presenter = createPresenter().also { it.attachView(this as V) }
        loadingLayout = view.findViewById(R.id.frame_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { it.findViewById<TextView>(R.id.textTip)?.text = emptyText }
        // readArguments runs only when arguments exist, but initData is still called with null
        // when they don't.
        arguments?.let { readArguments(it) }
        initData(arguments)
        // Views are set up after the data is read and before loadTasks, so loading can use both.
        initViews(view)
        loadTasks()
    }

    fun setEmptyText(text: String) {
        emptyText = text
    }

    fun showEmpty() {
        loadingLayout?.showEmpty()
    }

    fun showContent() {
        loadingLayout?.showContent()
    }

    /**
     * Detaching before super means the presenter stops reporting to a view that is being torn
     * down.
     */
    override fun onDestroyView() {
        presenter?.detachView()
        super.onDestroyView()
    }
}

/*
 * Base presenter that holds one nullable handler reference, set through setModelHandler or its
 * aliases setCallback, setListener and bind, read through view, getView or getModelHandler, and
 * cleared by releaseModelHandler.
 */
package app.mvp

import com.calleno.base.app.BaseApplication
import baseview.BaseView as ModelHandler

abstract class BaseModelPresenter<H : ModelHandler> {

    @JvmField
    protected var modelHandler: H? = null

    /**
     * The handler as subclasses read it: view, getView() or modelHandler.
     */
    protected val view: H?
        @JvmName("handlerView") get() = modelHandler

    fun getView(): H? = modelHandler

    var pageSize = 20

    init {
        // Reads the application context and discards it, so BaseApplication.getInstance() must be
        // ready before any presenter is built.
        BaseApplication.getInstance().applicationContext
    }

    fun releaseModelHandler() {
        modelHandler?.let {
            modelHandler = null
        }

    }

    open fun getModelHandler(): H? {
        return modelHandler
    }

    open fun setModelHandler(modelHandler: H) {
        this.modelHandler = modelHandler
    }

    fun setCallback(handler: H) = setModelHandler(handler)

    fun setListener(handler: H) = setModelHandler(handler)

    fun bind(handler: H) = setModelHandler(handler)

}

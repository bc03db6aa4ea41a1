package app.mvp

import com.calleno.base.app.BaseApplication
import baseview.BaseView as ModelHandler

abstract class BaseModelPresenter<H : ModelHandler> {

    private var modelHandler: H? = null

    /**
     * Default number of items per page; callers may change it.
     */
    var pageSize = 20

    init {
        BaseApplication.getInstance().applicationContext
    }

    /**
     * Drops the handler reference; does nothing when none is set.
     */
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

}

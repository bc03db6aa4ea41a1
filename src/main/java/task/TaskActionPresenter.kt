/*
 * Base presenter that turns the code of a finished task action into a throttled success toast.
 * Codes are compared as strings, so unlisted codes such as "4" or "6" show nothing at all.
 */
package task

import android.content.Context
import app.helper.ToastHelper
import app.permission.BasePresenter
import app.permission.BaseView
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import org.greenrobot.eventbus.EventBus

abstract class TaskActionPresenter<V : BaseView> : BasePresenter<V>() {

    /**
     * 提示显示不同的操作toast
     *
     * @param doType 操作的类型
     */
    fun showTaskResult(doType: String, context: Context, returnPrice: Int) {
        when (doType) {
            "1" //暂停
            -> ToastHelper.instance.showToastThrottled(context, "任务暂停成功")
            "2" //上架
            -> ToastHelper.instance.showToastThrottled(context, "任务上架成功")
            "3" //下架
            -> {
                // Only the take-down action also posts a PublishSaveTaskBus(2) event on the
                // default EventBus, before its toast, so subscribers learn of it.
                EventBus.getDefault().post(PublishSaveTaskBus(2))
                ToastHelper.instance.showToastThrottled(context, "任务下架成功")
            }
            "5" //加量或加价
            -> if (1 == returnPrice)
                ToastHelper.instance.showToastThrottled(context, "任务加量成功")
            else
                ToastHelper.instance.showToastThrottled(context, "任务加价成功")
            "8" //删除
            -> ToastHelper.instance.showToastThrottled(context, "任务删除成功")
            "9" //撤回
            -> ToastHelper.instance.showToastThrottled(context, "任务撤回成功")
            "10" //立即上架
            -> ToastHelper.instance.showToastThrottled(context, "立即上架成功")
            "11" //发布
            -> ToastHelper.instance.showToastThrottled(context, "任务发布成功")
        }
    }
}

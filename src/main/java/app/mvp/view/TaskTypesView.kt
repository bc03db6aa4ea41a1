/*
 * BaseView callbacks delivering a list of TaskTypesModel.DataBean.TypesBean, or a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.TaskTypesModel

interface TaskTypesView : BaseView {
    fun showTaskTypes(result: List<TaskTypesModel.DataBean.TypesBean>)
    fun showTaskTypesMessage(msg:String)
}

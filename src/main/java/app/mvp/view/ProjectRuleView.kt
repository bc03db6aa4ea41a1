/*
 * Callbacks for project rules. Project name search results arrive as a list and a rule arrives
 * separately. There is also error text and a toggle that enables search.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ProjectRuleBeen
import com.telsano.xian_job.model.json.TaskProjectNameSearchBeen

interface ProjectRuleView : BaseView {
    fun showProjectRuleError(msg: String)
    fun showProjectNameResults(results: List<TaskProjectNameSearchBeen>)
    fun showProjectRule(rule: ProjectRuleBeen)
    fun setProjectSearchEnabled(enable: Boolean)
}

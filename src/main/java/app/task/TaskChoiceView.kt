/*
 * Receives a chosen task's id, name and RelateTaskChoiceBus, and clears the current selection.
 */
package app.task

import com.telsano.xian_job.model.bus.RelateTaskChoiceBus

interface TaskChoiceView {
    fun onTaskChoiceSelected(taskId: String,
                             taskName: String,
                             response: RelateTaskChoiceBus)

    fun clearSelection()
}

/*
 * A bubble popup attached to another view, listing operations in a vertical RecyclerView. onCreate
 * makes the bubble white, wires the adapter and layout manager, then has the adapter load its
 * entries. Tapping an entry dismisses the popup and reports that entry's type and name through
 * selectCallback. findViewCached stores each found view by id so repeated lookups skip the search.
 */
package com.telsano.xian_job.widget.pop

import app.adapter3.OperationAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinezo.xianjz.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import ids.ViewIds

class PublishTaskStepOperationPop(
    context: Context,
    selectCallback: (Int, String) -> Unit,
) : BubbleAttachPopupView(context) {
    /**
     * Being a var, it can be replaced after construction; the click handler reads it at tap time.
     */
    var selectCallback: (Int, String) -> Unit = selectCallback
    private val adapterOperation by lazy { OperationAdapter() }

    public override fun onCreate() {
        super.onCreate()

        setBubbleColor(Color.parseColor("#ffffff"))

        val layoutManagerOperation = LinearLayoutManager(context)

        (findViewCached(ViewIds.rvTaskDetailOperation) as RecyclerView).adapter = adapterOperation
        (findViewCached(ViewIds.rvTaskDetailOperation) as RecyclerView).layoutManager = layoutManagerOperation

        adapterOperation.loadOperations()

        // The popup dismisses before the callback runs, and the type and name both come from the
        // tapped position i.
        adapterOperation.setOnItemClickListener { adapter, _, i ->
            dismiss()
            selectCallback.invoke(
                adapterOperation.getOperationAt(i)!!.operationType,
                adapterOperation.getOperationAt(i)!!.operationName
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_task_detail_more_operation
    }

    private var viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null lookups are cached; an id that is not found is searched again on each call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }
}

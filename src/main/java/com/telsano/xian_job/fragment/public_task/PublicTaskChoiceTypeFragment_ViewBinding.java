/*
 * ButterKnife binder for PublicTaskChoiceTypeFragment. Its constructor looks up the grid and the
 * rejection-reason text in the inflated view and stores them in the fragment's fields. unbind
 * later clears both fields and drops its reference to the fragment, and it can run only once.
 */
package com.telsano.xian_job.fragment.public_task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

public class PublicTaskChoiceTypeFragment_ViewBinding implements Unbinder {
    public PublicTaskChoiceTypeFragment target;

    @UiThread
    public PublicTaskChoiceTypeFragment_ViewBinding(PublicTaskChoiceTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.rvTaskChoiceType = Utils.findRequiredViewAsType(source, R.id.rvTaskChoiceType, "field 'rvTaskChoiceType'", RecyclerView.class);
        target.tvExamineFailReason = Utils.findRequiredViewAsType(source, R.id.tvExamineFailReason, "field 'tvExamineFailReason'", TextView.class);
    }

    @Override
    public void unbind() {
        PublicTaskChoiceTypeFragment target = this.target;
        // A cleared target marks an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTaskChoiceType = null;
        target.tvExamineFailReason = null;
    }
}

package com.telsano.xian_job.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.prinezo.xianjz.R;

import app.task.PairBlock;

/**
 * Bottom sheet with seven choices and a cancel row. Each choice passes its 1-based number to
 * jobSelectedListener.
 */
public class JobSelectedPop extends BottomPopupView implements View.OnClickListener {

    public PairBlock jobSelectedListener;

    public JobSelectedPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_job;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All rows share this popup as their click listener, and onClick tells them apart by view
        // id. A new row needs both a registration here and a case below.
        findViewById(R.id.tv_1).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_2).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_3).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_4).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_5).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_6).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_7).setOnClickListener(JobSelectedPop.this);
        findViewById(R.id.tv_cancel).setOnClickListener(JobSelectedPop.this);

    }

    /**
     * The listener may be null or set later. onClick checks it on every click, so clicks made
     * while it is unset report nothing.
     */
    public void setOnJobSelectedClickListener(PairBlock jobSelectedListener) {
        this.jobSelectedListener = jobSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // An id with no case does nothing. Only tv_7 and tv_cancel reach r(). tv_1 to tv_6 report
        // their number and break.
        switch (v.getId()) {
            case R.id.tv_1:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(1);
                }
                break;
            case R.id.tv_2:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(2);
                }
                break;
            case R.id.tv_3:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(3);
                }
                break;
            case R.id.tv_4:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(4);
                }
                break;
            case R.id.tv_5:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(5);
                }
                break;
            case R.id.tv_6:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(6);
                }
                break;
            case R.id.tv_7:
                if (jobSelectedListener != null) {
                    jobSelectedListener.select(7);
                }
                // falls through: tv_7 also dismisses the popup
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}

/*
 * Scrolls the pager grid so a target item lands on its page boundary. Once the target view is laid
 * out, the scroller asks the layout manager for that position's offset and hands it to the action
 * with a decelerating curve. Its speed comes from the shared PagerLog tuning.
 */
package pager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.widget.page_recycleview.PagerGridLayoutManager;

/**
 * Smooth scroller that scrolls by the snap offset the PagerGridLayoutManager
 * gives for the target view.
 */

public class PagerSmoothScroller extends LinearSmoothScroller
{

    public RecyclerView recyclerView;

    public PagerSmoothScroller(RecyclerView recyclerView)
    {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
    {
        // Milliseconds per pixel: with the default 60 per inch on a 480 dpi screen, each pixel
        // takes 0.125 ms.
        return PagerLog.getMillisPerInch() / displayMetrics.densityDpi;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action)
    {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null)
        {
            return;
        }
        if (manager instanceof PagerGridLayoutManager)
        {
            PagerGridLayoutManager pageLayoutManager = (PagerGridLayoutManager) manager;

            final int[] snapDistances = pageLayoutManager.getSnapOffset(
                    recyclerView.getChildAdapterPosition(targetView));
            final int dx = snapDistances[0];
            final int dy = snapDistances[1];

            PagerLog.logInfo(dx + "");
            PagerLog.logInfo(dy + "");

            // Timing uses the larger axis, so an offset of dx 300, dy 40 is paced by the 300-pixel
            // move.
            final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
            // A zero offset yields zero time, and the action is then left untouched.
            if (time > 0)
            {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }
}

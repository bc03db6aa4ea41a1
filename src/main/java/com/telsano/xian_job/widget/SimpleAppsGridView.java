/*
 * The constructor fills two index-aligned lists, icons with flags and labels, in the order
 * picture, video, file and optionally quick reply, then shows them in a four-column grid. The
 * adapter makes each cell a TextView with its icon above its label. A click posts the cell's flag
 * on the default EventBus, and the panel keeps no state of its own.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calleno.im_lib.entity.bus.ImageEvent;
import com.prinezo.xianjz.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's "more" panel: picture, video, file and, when asked for, quick replies. A tap posts an
 * ImageEvent with the item's flag, which the chat screen acts on.
 */
public class SimpleAppsGridView extends RelativeLayout {
    /**
     * Each entry is {drawable resource, event flag}, at the same index as its label in names.
     */
    private final List<int[]> apps = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    public SimpleAppsGridView(Context context, boolean showQuickReply) {
        super(context);
        // The flags do not follow list order: picture 1, video 5, file 4, quick reply 8. The event
        // carries the flag, not the position.
        add(R.drawable.chat_app_pic, "图片", 1);
        add(R.drawable.chat_app_video, "视频", 5);
        add(R.drawable.chat_app_file, "文件", 4);
        if (showQuickReply) {
            add(R.drawable.chat_app_quick, "快捷回复", 8);
        }
        GridView grid = new GridView(context);
        // Four columns fit every item in one row, since at most four are added.
        grid.setNumColumns(4);
        grid.setAdapter(new AppsAdapter());
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void add(int icon, String name, int flag) {
        apps.add(new int[]{icon, flag});
        names.add(name);
    }

    private class AppsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled TextView is reused, so every property, including the click listener for
            // the new position, is set again each time.
            TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(names.get(position));
            item.setCompoundDrawablesWithIntrinsicBounds(0, apps.get(position)[0], 0, 0);
            item.setOnClickListener(v -> EventBus.getDefault().post(new ImageEvent(apps.get(position)[1])));
            return item;
        }
    }
}

/*
 * Finds its title, message list, task button and right button once inflation finishes, then
 * exposes setters that write to them. Any method that touches those views needs onFinishInflate to
 * have run first. RecordVoiceButton calls scrollToBottom after appending a sent voice message.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.widget.listview.DropDownListView;

/** The chat screen's body: title bar, task info and the message list. */
public class ChatView extends LinearLayout {
    private TextView titleView;
    private DropDownListView listView;
    private View lookTaskButton;
    private View rightButton;
    private float density;
    private int densityDpi;

    /**
     * Only the XML constructor exists, so this view is built by inflation.
     */
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each field stays null if the inflated layout lacks its id.
        titleView = findViewById(R.id.jmui_title);
        listView = findViewById(R.id.lv_chat);
        lookTaskButton = findViewById(R.id.but_look_task);
        rightButton = findViewById(R.id.jmui_right_btn);
    }

    public void initModule(float density, int densityDpi) {
        this.density = density;
        this.densityDpi = densityDpi;
    }

    public DropDownListView getListView() {
        // getListView and getChatListView return the same list.
        return listView;
    }

    public DropDownListView getChatListView() {
        return listView;
    }

    public void setChatTitle(String title) {
        titleView.setText(title);
    }

    public void setChatTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    /** The group's name with its member count, e.g. "订单A[投诉](3)". */
    public void setGroupTitle(String name, int count) {
        titleView.setText(name + "(" + count + ")");
    }

    public void setChatTitleWithCount(int titleRes, int count) {
        // The string resource is resolved first; for example, a resource reading "Group" with a
        // count of 3 gives "Group(3)".
        setGroupTitle(getContext().getString(titleRes), count);
    }

    /** Complaint/appeal groups show the button that opens their task. */
    public void showGroupBusinessView() {
        lookTaskButton.setVisibility(VISIBLE);
    }

    public void showGroupDefaultView() {
        lookTaskButton.setVisibility(GONE);
    }

    /** Groups show the member-list button. */
    public void initGroupView() {
        rightButton.setVisibility(VISIBLE);
    }

    public void setChatListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void scrollToBottom() {
        // Posted so it runs after the current message, once the list has seen any newly appended
        // rows. With DropDownListView's loading header, the adapter's count includes the header,
        // matching setSelection's positions. For example, 1 header and 10 messages select position
        // 10, the last row.
        listView.post(() -> {
            if (listView.getAdapter() != null) {
                listView.setSelection(listView.getAdapter().getCount() - 1);
            }
        });
    }
}

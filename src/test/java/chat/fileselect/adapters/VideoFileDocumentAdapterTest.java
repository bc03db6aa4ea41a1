/*
 * Builds VideoFileDocumentAdapter over two FileItem rows, turns on the global select mode and
 * inflates the second row. The row's checkbox must be visible, and date and time must be joined
 * with two spaces. Two clicks must toggle checkedStates at position 1. The listener must receive
 * the row's last FileItem field as its key, once selected and once deselected.
 */
package chat.fileselect.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinezo.xianjz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.helper.SelectModeHelper;
import fileinfo.FileItem;
import fileinfo.SelectionListener;

/** Chat-history file list in select mode: ticking a row reports its key and remembers the position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFileDocumentAdapterTest {

    @Test
    public void tickingARowSelectsItsFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fields in order: path, name, size, date, time, and the key the listener reports.
        List<FileItem> items = Arrays.asList(
                new FileItem("/sdcard/a.mp4", "a.mp4", "1.2M", "2024-05-01", "10:00", "msg-1"),
                new FileItem("/sdcard/b.mp4", "b.mp4", "3.4M", "2024-05-02", "11:30", "msg-2"));
        final List<String> events = new ArrayList<>();
        VideoFileDocumentAdapter adapter = new VideoFileDocumentAdapter(activity, items);
        adapter.setSelectionListener(new SelectionListener() {
            @Override
            public void onSelected(String key, String messageKey) {
                events.add("+" + key);
            }

            @Override
            public void onDeselected(String key, String messageKey) {
                events.add("-" + key);
            }
        });
        // Select mode is static state, so it is set before getView and switched off at the end to
        // leave later tests in normal mode.
        SelectModeHelper.setSelectMode(true);
        // The new FrameLayout only serves as the parent for inflation; no convertView is passed in
        // to reuse.
        View row = adapter.getView(1, null, new FrameLayout(activity));
        CheckBox box = row.findViewById(R.id.document_cb);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("2024-05-02  11:30", ((TextView) row.findViewById(R.id.document_date)).getText().toString());

        box.performClick();
        assertTrue(adapter.checkedStates.get(1));
        box.performClick();
        assertFalse(adapter.checkedStates.get(1));
        assertEquals(Arrays.asList("+msg-2", "-msg-2"), events);
        SelectModeHelper.setSelectMode(false);
    }
}

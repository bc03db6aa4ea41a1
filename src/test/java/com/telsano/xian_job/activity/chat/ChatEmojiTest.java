package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.utils.emoji.DefEmoticons;
import com.telsano.xian_job.utils.emoji.EmojiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources.DrawableRes;

/**
 * The emoji panel offers the whole set app.resources.DrawableRes names, a page at a time; tapped emoji go into the input at the cursor, its delete cell takes the last one back, and what
 * is sent shows in the chat and reaches the other account as text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEmojiTest {
    private final SingleChat single = new SingleChat();

    @Test
    public void tappedEmojiAreSentAsText() throws Exception {
        Activity chat = single.open("13700009501", "13700009502");
        chat.findViewById(R.id.btn_face).performClick();
        assertTrue(single.until(x -> SingleChat.listHolding(chat.getWindow().getDecorView(), DefEmoticons.sEmojiArray[0]) != null, 5));
        AdapterView<?> panel = SingleChat.listHolding(chat.getWindow().getDecorView(), DefEmoticons.sEmojiArray[0]);
        // One page at a time: the messages keep their room while an emoji is chosen.
        assertTrue(chat.findViewById(R.id.lv_chat).getHeight() > 0);
        ViewPager pages = (ViewPager) panel.getParent().getParent();
        Set<Object> offered = new HashSet<>();
        for (int page = 0; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page, false);
            offered(pages, offered);
        }
        long set = Arrays.stream(DrawableRes.class.getFields()).filter(f -> f.getName().startsWith("emoji_")).count();
        assertEquals(set, offered.size());
        pages.setCurrentItem(0, false);
        SingleChat.tap(panel, 0);
        SingleChat.tap(panel, 7);
        SingleChat.tap(panel, panel.getAdapter().getCount() - 1);
        SingleChat.tap(panel, 1);
        String both = DefEmoticons.sEmojiArray[0].emoji + DefEmoticons.sEmojiArray[1].emoji;
        assertEquals(both, ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());

        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 1, 40));
        assertEquals(List.of(both), ChatActivityTest.shown(chat));
        ChatActivityTest.Peer peer = single.peerB();
        assertEquals(List.of(both), peer.texts(single.a, 1));
        peer.socket.close();
    }

    /** The emoji on the panel's pages that are in place. */
    private static Set<Object> offered(View root, Set<Object> out) {
        if (root instanceof AdapterView) {
            for (int i = 0; i < ((AdapterView<?>) root).getAdapter().getCount(); i++) {
                if (((AdapterView<?>) root).getAdapter().getItem(i) instanceof EmojiBean) {
                    out.add(((AdapterView<?>) root).getAdapter().getItem(i));
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            offered(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }
}

/*
 * Builds the chat input bar from a layout and hands its panels to a FuncLayout, keyed by negative
 * ints. The emoticon panel is a ViewPager made in code, and its pages are filled by setAdapter. A
 * text watcher swaps the send and "more" buttons as the input fills or empties. Opening any panel
 * forces text mode, and reset closes both the soft keyboard and the panel, which setVideoText and
 * the full-screen back handling rely on.
 */
package com.telsano.xian_job.utils.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.utils.keyboard.adapter.PageSetAdapter;
import com.telsano.xian_job.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.xian_job.utils.keyboard.data.EmoticonPageSetEntity;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsEditText;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils;
import com.telsano.xian_job.utils.keyboard.widget.FuncLayout;
import com.telsano.xian_job.utils.keyboard.widget.RecordVoiceButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar: voice/text switch, input, emoticon and "more" buttons, send button, and under it
 * a panel (FuncLayout) that shows the emoticons, the apps grid or the quick replies.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    /**
     * Keys under which FuncLayout keeps its panels: the constructor adds the emoticon pager under
     * -1, and addFuncView and addFuncViewQuickReply add the apps and quick-reply views.
     */
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;
    public static final int FUNC_TYPE_QUICK_REPLY = -3;

    /**
     * No listener is set on it in this class; getVoiceOrText hands it out.
     */
    protected ImageView btnVoiceOrText;
    protected RecordVoiceButton btnVoice;
    protected EmoticonsEditText etChat;
    protected ImageView btnFace;
    protected ImageView btnMultimedia;
    protected Button btnSend;
    protected FuncLayout lyKvml;
    /**
     * Created in code rather than taken from the layout so it can size itself; its pages come from
     * setAdapter.
     */
    protected ViewPager emoticonPages;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attached to this view, so the findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_xhs, this, true);
        btnVoiceOrText = findViewById(R.id.btn_voice_or_text);
        btnVoice = findViewById(R.id.btn_voice);
        etChat = findViewById(R.id.et_chat);
        btnFace = findViewById(R.id.btn_face);
        btnMultimedia = findViewById(R.id.btn_multimedia);
        btnSend = findViewById(R.id.btn_send);
        lyKvml = findViewById(R.id.ly_kvml);
        emoticonPages = new ViewPager(context) {
            // One page at a time, as tall as its tallest page.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    // Each attached page is measured with at most the given height, and the
                    // tallest wins; pages of 180 and 220 px under a 400 px limit give a 220 px
                    // pager. Only pages the pager currently holds as children count.
                    getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
                    height = Math.max(height, getChildAt(i).getMeasuredHeight());
                }
                // EXACTLY fixes the final height; with no page attached, as before setAdapter, it
                // is 0.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        lyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonPages);
        btnFace.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_EMOTION));
        btnMultimedia.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_APPPS));
        // Touching the input closes any open panel; returning false lets the EditText still handle
        // the touch for focus, cursor and keyboard.
        etChat.setOnTouchListener((v, event) -> {
            lyKvml.hideAllFuncView();
            return false;
        });
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button stands in for the "more" button while there is text to send.
                boolean hasText = !TextUtils.isEmpty(s);
                btnSend.setVisibility(hasText ? VISIBLE : GONE);
                btnMultimedia.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
    }

    /** Builds the emoticon panel's pages from the adapter's sets; the panel pages through them. */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        // Every page of every set is built up front and kept in views, in set order and then page
        // order. Two sets of 3 and 2 pages give 5 pages, where index 3 is the second set's first
        // page. A null adapter leaves an empty pager.
        List<View> views = new ArrayList<>();
        if (pageSetAdapter != null) {
            for (EmoticonPageSetEntity set : pageSetAdapter.getPageSetEntityList()) {
                List<EmoticonPageEntity> pages = set.getPageEntityList();
                for (int i = 0; i < pages.size(); i++) {
                    // The index passed is the page's place within its own set, not within the
                    // whole pager.
                    views.add(set.getPageViewInstantiateListener().instantiateItem(emoticonPages, i, pages.get(i)));
                }
            }
        }
        emoticonPages.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys, since instantiateItem returns the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = views.get(position);
                // A page may still have a parent from an earlier attach. A View can have only one
                // parent and addView would throw, so the page is detached first.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the page; it stays in views and is attached again when the pager
                // returns to it.
                container.removeView((View) object);
            }
        });
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        lyKvml.addOnKeyBoardListener(l);
    }

    /**
     * The view given here becomes the apps panel that the "more" button toggles.
     */
    public void addFuncView(View view) {
        lyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    public void addFuncViewQuickReply(View view) {
        lyKvml.addFuncView(FUNC_TYPE_QUICK_REPLY, view);
    }

    /**
     * Passes any key through, not only FUNC_TYPE_QUICK_REPLY.
     */
    public void toggleFuncViewQuickReply(int key) {
        toggleFuncView(key);
    }

    protected void toggleFuncView(int key) {
        // The voice button gives way to the text input whenever a panel opens.
        showText();
        lyKvml.toggleFuncView(key, etChat);
    }

    /** Switches between the voice button and the text input. */
    public void setVideoText() {
        // A visible input means text mode, so the keyboard and panel close before the voice button
        // shows. Otherwise text mode returns with the soft keyboard open.
        if (etChat.getVisibility() == VISIBLE) {
            reset();
            etChat.setVisibility(GONE);
            btnVoice.setVisibility(VISIBLE);
        } else {
            showText();
            EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
        }
    }

    private void showText() {
        etChat.setVisibility(VISIBLE);
        btnVoice.setVisibility(GONE);
    }

    /** Closes the soft keyboard and the panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        lyKvml.hideAllFuncView();
    }

    public boolean isFuncShown() {
        return lyKvml.isFuncShown();
    }

    public int getCurrentFuncKey() {
        return lyKvml.getCurrentFuncKey();
    }

    /** In full screen the back key first closes an open panel. */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        // Only a back key-down while a panel is open is consumed. True tells the caller the event
        // is handled; false lets it go on as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && lyKvml.isFuncShown()) {
            reset();
            return true;
        }
        return false;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public ImageView getVoiceOrText() {
        return btnVoiceOrText;
    }

    public RecordVoiceButton getBtnVoice() {
        return btnVoice;
    }
}

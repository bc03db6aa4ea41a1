/*
 * Builds the emoji keyboard's paged content and renders emoji inside text. fillPageSet adds one
 * page set of the default emoji. Its pages are created lazily by the listener from
 * createPageViewInstantiate: on first display, each page gets a grid and an adapter made by
 * reflection. An EmoticonDisplayListener then binds each cell and forwards clicks to the caller's
 * EmoticonClickListener. The remaining methods act on edit and text views: they delete one
 * character, attach the emoji filters and turn emoji text into spans.
 */
package app.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.utils.emoji.DefEmoticons;
import com.telsano.xian_job.utils.emoji.EmojiBean;
import com.telsano.xian_job.utils.emoji.EmojiDisplay;
import com.telsano.xian_job.utils.keyboard.adapter.EmoticonsAdapter;
import com.telsano.xian_job.utils.keyboard.adapter.PageSetAdapter;
import com.telsano.xian_job.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.xian_job.utils.keyboard.data.EmoticonPageSetEntity;
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonClickListener;
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonDisplayListener;
import com.telsano.xian_job.utils.keyboard.interfaces.ImageBase;
import com.telsano.xian_job.utils.keyboard.interfaces.PageViewInstantiateListener;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonPageView;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsEditText;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import filter.EmojiFilter;
import filter.EmoticonFilter;

/**
 * Description：EmoticonHelper
 */
public class EmoticonHelper {
    /**
     * getPageSetAdapter returns this as is when it is not null, but no code here assigns it, so
     * while it stays null each call builds a new adapter.
     */
    public static PageSetAdapter pageSetAdapter;

    public static void fillPageSet(final PageSetAdapter pageSetAdapter, final Context context, final EmoticonClickListener listener) {

        // Emoji
        ArrayList<Object> emojiArray = new ArrayList<>();
        // Every entry of DefEmoticons.sEmojiArray is copied into a new list, which becomes the
        // page set's emoticon list.
        Collections.addAll(emojiArray, DefEmoticons.sEmojiArray);
        // setRow(7) is read back in instantiateItem as the grid's column count, so each page is
        // seven cells wide.
        pageSetAdapter.add(new EmoticonPageSetEntity.Builder()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(emojiArray)
                .setIPageViewInstantiateItem(createPageViewListener(new EmoticonDisplayListener<Object>() {
                    @Override
                    public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, final Object object, final boolean isDelBtn) {
                        final EmojiBean bean = (EmojiBean) object;
                        // A delete cell is still bound when its bean is null, because the bean is
                        // only read for cells that are not the delete button.
                        if (bean == null && !isDelBtn) {
                            return;
                        }
                        viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                        if (isDelBtn) {
                            viewHolder.iv_emoticon.setImageResource(R.drawable.icon_del);
                        } else {
                            viewHolder.iv_emoticon.setImageResource(bean.icon);
                        }

                        // The same bean and isDelBtn flag go to the listener, so the caller tells
                        // deletes from emoji by the flag; with a null listener the click does
                        // nothing.
                        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onEmoticonClick(bean, AppConfig.EMOJI_CLICK_TYPE, isDelBtn);
                                }
                            }
                        });
                    }

                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_emoji")).build());
    }

    public static PageSetAdapter getPageSetAdapter(Context context, EmoticonClickListener listener) {
        if (pageSetAdapter != null) {
            return pageSetAdapter;
        }

        PageSetAdapter adapter = new PageSetAdapter();
        fillPageSet(adapter, context, listener);
        return adapter;
    }

    /**
     * Sends a key-down backspace straight to the view's onKeyDown, so the edit text handles it
     * like a typed delete of the character before the cursor, or of the selection.
     */
    public static void deleteLastChar(EditText editText) {
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Uses EmoticonsAdapter with a null click listener, so cell clicks reach the caller only
     * through the display listener's own click handlers.
     */
    public static PageViewInstantiateListener createPageViewListener(EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return createPageViewInstantiate(EmoticonsAdapter.class, null, emoticonDisplayListener);
    }

    public static PageViewInstantiateListener<EmoticonPageEntity> createPageViewInstantiate(final Class adapterClass, final EmoticonClickListener onEmoticonClickListener, final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                // The page view is built once per page entity and cached with setRootView; later
                // calls return the cached view.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    // The root view is stored before the adapter is made, so if reflection fails
                    // the page keeps an empty grid and is not rebuilt on later calls.
                    pageEntity.setRootView(pageView);
                    try {
                        // The adapter comes from adapterClass's first public constructor, called
                        // with the context, page entity and click listener; any failure, such as
                        // mismatched parameters, is printed and swallowed.
                        final EmoticonsAdapter emoticonsAdapter = (EmoticonsAdapter) newInstance2(adapterClass, container.getContext(), pageEntity, onEmoticonClickListener);
                        if (emoticonDisplayListener != null) {
                            emoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(emoticonsAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }

        };
    }

    /**
     * EmoticonsEditText中添加文本过滤器
     *
     * @param editText
     */
    public static void addEmoticonFilters(EmoticonsEditText editText) {
        editText.addEmoticonFilter(new EmojiFilter());
        editText.addEmoticonFilter(new EmoticonFilter());
    }

    public static Object newInstance2(Class mClass, Object... objects) throws Exception {
        return constructInstance(mClass, 0, objects);
    }

    /**
     * getConstructors() lists only public constructors, in no specified order. An index past their
     * count throws ArrayIndexOutOfBoundsException, and arguments that do not fit throw
     * IllegalArgumentException.
     */
    public static Object constructInstance(Class mClass, int index, Object... objects) throws Exception {
        return mClass.getConstructors()[index].newInstance(objects);
    }

    /**
     * 显示Emoji表情文本
     *
     * @param textView
     * @param text
     */
    public static void setEmojiText(TextView textView, String text) {

        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Emoji spans are applied first, and EmoticonFilter then runs over that result; both are
        // sized to the view's font height.
        Spannable span = EmojiDisplay.spannableFilter(textView.getContext(), builder,
                text, EmoticonsKeyboardUtils.getFontHeight(textView));

        Spannable spannable = EmoticonFilter.filterSpannable(textView.getContext(), span, text, EmoticonsKeyboardUtils.getFontHeight(textView), null);
        textView.setText(spannable);
    }

}

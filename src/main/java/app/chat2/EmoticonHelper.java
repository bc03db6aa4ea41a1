/*
 * Builds the emoticon panel. setupEmoticons puts the repository's emoticons into one 3-row,
 * 7-column set. That set's page factory creates each grid page lazily and draws cells through an
 * inline renderer, which forwards clicks, the delete cell included, to the given listener. The
 * page's adapter is made by reflection on an adapter class. getEmoticonManager returns the static
 * board when one is set, otherwise a freshly set-up one.
 */
package app.chat2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calleno.im_lib.util.keyboard.widget.EmoticonPageView;
import com.calleno.im_lib.util.keyboard.widget.EmoticonsEditText;

import emoticonboard.EmoticonBoard;
import emoticonboard.EmoticonGridAdapter;
import emoticonset.EmoticonPageHolder;
import emoticonset.EmoticonSetConfig;
import emoticoncore.EmoticonClickListener2;
import emoticoncore.EmoticonItemRenderer;
import emoticoncore.EmoticonPageViewFactory;
import emoticoncore.EmoticonType;
import app.resources.DrawableIds;
import emoticondata.Emoticon;
import emoticondata.EmoticonRepository;
import emoticonplugin.EmojiPlugin;
import emoticonplugin.StickerPlugin;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmoticonHelper {

    /**
     * Returned unchanged by getEmoticonManager whenever it is non-null, which skips set-up and
     * ignores that call's listener.
     */
    public static EmoticonBoard emoticonManager;

    public static void setupEmoticons(EmoticonBoard manager, final Context context, final EmoticonClickListener2 listener) {
        List emoticons = new ArrayList<>();
        Collections.addAll(emoticons, EmoticonRepository.emoticons);

        EmoticonSetConfig emoticonSet = new EmoticonSetConfig.Builder<>()
                .setRows(3) // 设置底部面板显示的行数
                .setColumns(7) // 设置底部面板每页显示的列数
                .setEmoticons(emoticons)
                .setPageViewFactory(createDefaultPageViewFactory(new EmoticonItemRenderer<Object>() {

                    @Override
                    public void renderItem(int position, ViewGroup parent, EmoticonGridAdapter.ViewHolder holder, Object item, final boolean isDelete) {
                        // The delete cell may arrive with a null item, so emoticon can still be
                        // null inside the click handler below.
                        final Emoticon emoticon = (Emoticon) item;
                        // A null item that is not the delete cell is left undrawn, so the cell
                        // keeps whatever background, icon and click handler it already had.
                        if (emoticon == null && !isDelete) {
                            return;
                        }

                        holder.bgView.setBackgroundResource(DrawableIds.bg_emoticon);

                        // 设置表情图标
                        if (isDelete) {
                            holder.iconView.setImageResource(DrawableIds.icon_del);
                        } else {
                            holder.iconView.setImageResource(emoticon.iconRes);
                        }

                        // 设置点击结果回调
                        holder.rootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // Passes the possibly null emoticon together with the delete
                                    // flag, so the listener must check isDelete before using the
                                    // emoticon.
                                    listener.onEmoticonClick(emoticon, ImConfig.EMOTICON_TYPE, isDelete);
                                }
                            }
                        });
                    }
                }))
                .setTabPosition(EmoticonPageHolder.Position.LAST)
                .setTabIcon(EmoticonType.DRAWABLE.tabIcon("icon_emoji"))
                .build();

        manager.addEmoticonSet(emoticonSet); // 添加表情集配置
    }

    /**
     * 发送删除键.
     */
    public static void sendDeleteKey(EditText mEditText) {
        // Only a key-down event is built, and it goes straight to onKeyDown with no key-up and no
        // dispatch through the window.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mEditText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    public static EmoticonBoard getEmoticonManager(Context context, EmoticonClickListener2 listener) {
        if (emoticonManager != null) {
            return emoticonManager;
        } else {
            // Builds a new board on each call while the static field is null, and the listener
            // given here is the one that clicks reach.
            EmoticonBoard manager = new EmoticonBoard();
            // 添加表情配置
            setupEmoticons(manager, context, listener);
            return manager;
        }
    }

    /**
     * 创建一个默认的表情页 View 构建工厂, 表情页为 Grid View
     */
    public static EmoticonPageViewFactory createDefaultPageViewFactory(final EmoticonItemRenderer<Object> renderer) {
        // The adapter is built with a null event listener, so in setupEmoticons clicks reach the
        // caller through the handler the renderer installs.
        return createPageViewFactory(EmoticonGridAdapter.class, null, renderer);
    }

    /**
     * 创建表情页 View 构建工厂
     *
     * @param adapterClass  表情页的表情列表适配器类, 其第一个构造函数需要参数 (Context context, EmoticonPageHolder holder, EmoticonClickListener2 eventListener)
     * @param eventListener 点击表情后的事件回调
     * @param renderer      (可选)表情(包括删除键)渲染器
     */
    public static EmoticonPageViewFactory<EmoticonPageHolder> createPageViewFactory(
            final Class adapterClass,
            final EmoticonClickListener2 eventListener, final EmoticonItemRenderer<Object> renderer) {
        return new EmoticonPageViewFactory<EmoticonPageHolder>() {
            @Override
            public View createView(ViewGroup parent, int position, EmoticonPageHolder holder) {
                // Builds the page only once per holder; later calls return the view already
                // stored.
                if (holder.getView() == null) {
                    // 创建页内容子 View
                    EmoticonPageView pageView = new EmoticonPageView(parent.getContext());
                    pageView.setNumColumns(holder.getColumns());
                    // The view is stored before the adapter is made. If reflection fails, the
                    // holder keeps a grid without an adapter, and this branch never runs again for
                    // it.
                    holder.setView(pageView);
                    try {
                        // 通过反射创建表情列表适配器
                        EmoticonGridAdapter adapter = (EmoticonGridAdapter) newInstance3(adapterClass, parent.getContext(), holder, eventListener);

                        if (renderer != null) {
                            // 自定义渲染器设置到 EmoticonGridAdapter 中
                            adapter.setItemRenderer(renderer);
                        }

                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return holder.getView();
            }
        };
    }

    /**
     * 注册一些扩展插件
     */
    public static void registerPlugins(EmoticonsEditText mEditText) {
        // 注册Emoji 和 Sticker插件
        mEditText.addPlugin(new EmojiPlugin());
        mEditText.addPlugin(new StickerPlugin());
    }

    /**
     * 通过指定序号的公共构造函数来实例化对象
     */
    public static Object newInstanceAt(Class clazz, int index, Object... args) throws Exception {
        // getConstructors returns public constructors in no specified order, so index 0 is
        // dependable only for a class with one public constructor. An index past the end throws
        // ArrayIndexOutOfBoundsException.
        Constructor constructor = clazz.getConstructors()[index];
        // Arguments must match that constructor's parameters, else IllegalArgumentException is
        // thrown. An exception thrown by the constructor itself arrives wrapped in
        // InvocationTargetException.
        return constructor.newInstance(args);
    }

    /**
     * 通过第一个公共构造函数来实例化对象
     */
    public static Object newInstance3(Class clazz, Object... args) throws Exception {
        return newInstanceAt(clazz, 0, args);
    }
}

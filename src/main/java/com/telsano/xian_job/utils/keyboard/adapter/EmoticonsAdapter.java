/*
 * Supplies the cells of one emoticon page to an AdapterView, each a fixed-height cell with a
 * centred ImageView built in code. When an EmoticonDisplayListener is set, it binds each cell.
 * Otherwise a cell gets no image, only a click handler that reports its item or the delete key to
 * the EmoticonClickListener.
 */
package com.telsano.xian_job.utils.keyboard.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsano.xian_job.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonClickListener;
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonDisplayListener;

/** Cells of one emoticon page; with DelBtnStatus.LAST the page's last cell is the delete key. */
public class EmoticonsAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final EmoticonPageEntity<T> pageEntity;
    protected final EmoticonClickListener onEmoticonClickListener;
    protected EmoticonDisplayListener<Object> onDisPlayListener;
    private final int cellHeight;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> pageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.onEmoticonClickListener = onEmoticonClickListener;
        // 40 dp in pixels: on a density-3 screen this is 120 px, and the icon gets three quarters
        // of it, 90 px.
        this.cellHeight = (int) (context.getResources().getDisplayMetrics().density * 40);
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<Object> listener) {
        this.onDisPlayListener = listener;
    }

    private boolean hasDelBtn() {
        return pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST;
    }

    private boolean isDelBtn(int position) {
        return hasDelBtn() && position == getCount() - 1;
    }

    @Override
    public int getCount() {
        if (hasDelBtn()) {
            // With the delete key, the page reports every cell of its line × row grid, so empty
            // cells fill the gap and the key takes the last one. For example, 3 × 7 with 5
            // emoticons gives 21 cells: items at 0–4, empty cells at 5–19 and the key at 20.
            return pageEntity.getLine() * pageEntity.getRow();
        }
        return pageEntity.getEmoticonList().size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the list, meaning padding cells and the delete key, give null.
        return position < pageEntity.getEmoticonList().size() ? pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, cellHeight);
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final boolean delBtn = isDelBtn(position);
        final Object item = delBtn ? null : getItem(position);
        // A recycled cell is cleared first so it keeps no old listener or image.
        holder.rootView.setOnClickListener(null);
        holder.iv_emoticon.setImageDrawable(null);
        if (onDisPlayListener != null) {
            // With a display listener set, binding and clicks are wholly its job, and the default
            // click handler is not added.
            onDisPlayListener.onBindView(position, parent, holder, item, delBtn);
        } else if (item != null || delBtn) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmoticonClickListener != null) {
                        onEmoticonClickListener.onEmoticonClick(item, 0, delBtn);
                    }
                }
            });
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;

        ViewHolder(Context context, int cellHeight) {
            ly_root = new LinearLayout(context);
            ly_root.setGravity(Gravity.CENTER);
            ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
            iv_emoticon = new ImageView(context);
            int size = cellHeight * 3 / 4;
            ly_root.addView(iv_emoticon, new LinearLayout.LayoutParams(size, size));
            rootView = ly_root;
        }
    }
}

package app.helper;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child of an adapter row once and keeps it in the row's tag, so a recycled row skips
 * findViewById.
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }

    public static <T extends View> T find(View view, int id) {
        return get(view, id);
    }
}

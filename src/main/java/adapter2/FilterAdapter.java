/*
 * Base list adapter exposing per-position item text and a matching text filter.
 */
package adapter2;

import android.widget.BaseAdapter;

public abstract class FilterAdapter extends BaseAdapter {

  public abstract String getItemText(int position);

  public abstract TextFilter getFilter();
}

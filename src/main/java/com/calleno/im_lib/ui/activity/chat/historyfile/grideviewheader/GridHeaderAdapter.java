package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A list adapter whose items are also split into groups, each shown under its own header.
 */
public interface GridHeaderAdapter extends ListAdapter{
	/**
	 * @return the number of groups in this adapter.
	 */
	public abstract int getGroupCount();
	
	/**
	 * Get the number of children in the specified group.
	 */
	public abstract int getGroupSize(int groupPosition);
	
	/**
	 * Get a View that displays the header of the specified group.
	 */
	public abstract View getItemView(int groupPosition,
			View convertView, ViewGroup parent);
}

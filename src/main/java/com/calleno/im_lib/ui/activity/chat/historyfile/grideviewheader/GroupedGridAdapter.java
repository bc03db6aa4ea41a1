package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * The interface for an adapter whose items are grouped by group id.
 *
 */
public interface GroupedGridAdapter extends ListAdapter{
	/**
	 * Returns the identifier for the group at `position`.
	 * 
	 * @return the group id
	 */
	long getGroupId(int position);
	
	/**
	 * Returns a view to display the group at `position`. Conceptually,
	 * this is similar to {@link android.widget.ListAdapter#getView(int, View, ViewGroup) getView}, but it operates only
	 * on group elements.
	 */
	View getItemView(int position, View convertView, ViewGroup parent);



}

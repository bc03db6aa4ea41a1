/*
 * Adapts any ListAdapter to GridHeaderAdapter with no groups. Item calls go to the wrapped
 * adapter, the group methods report zero groups and a null header view, and the wrapped adapter's
 * change notices are forwarded.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class HeaderGridAdapterWrapper extends BaseAdapter implements GridHeaderAdapter {
	public ListAdapter wrappedAdapter;
	
	public HeaderGridAdapterWrapper(ListAdapter wrapped) {
		super();
		wrappedAdapter = wrapped;
		
		// observer is already non-null here because field initializers run before the constructor
		// body, even though it is declared further down.
		if (wrapped != null)
			wrapped.registerDataSetObserver(observer);
	}
	
	public int getCount() {
		// Only getCount and getItem check for a missing wrapped adapter; with none, the count is
		// 0.
		return wrappedAdapter == null ? 0 : wrappedAdapter.getCount();
	}

	public Object getItem(int position) {
		return wrappedAdapter == null ? null : wrappedAdapter.getItem(position);
	}

	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return wrappedAdapter.getView(position, convertView, parent);
	}

	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount();
	}

	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return 0;
	}

	@Override
	public int getGroupSize(int position) {
		return 0;
	}

	/**
	 * Forwards the wrapped adapter's notices to this adapter's own observers.
	 */
	public DataSetObserver observer = new DataSetObserver() {
		public void onChanged() {
			notifyDataSetChanged();
		}
		
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};
}

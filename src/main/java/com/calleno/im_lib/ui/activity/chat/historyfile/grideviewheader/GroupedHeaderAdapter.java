/*
 * Turns a GroupedGridAdapter's flat, per-position group ids into header sections while passing
 * every item call straight to it. buildGroups scans all positions once and keeps sections in the
 * order each id first appears, and the header methods read that array. An observer registered on
 * the source rebuilds the array before forwarding change notices, so getGroupCount and
 * getGroupSize match the source after each change.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation of a GridHeaderAdapter that uses group IDs as a basis for
 * building header views based on data provided by a GroupedGridAdapter.
 */
public class GroupedHeaderAdapter extends BaseAdapter implements GridHeaderAdapter {
	public GroupedGridAdapter source;
	public GroupSection[] groups;
	
	public GroupedHeaderAdapter(GroupedGridAdapter source) {
		super();
		this.source = source;
		source.registerDataSetObserver(new GroupDataObserver());
		groups = buildGroups(this.source);
	}
	
	public int getCount() {
		return source.getCount();
	}

	public Object getItem(int position) {
		return source.getItem(position);
	}

	public long getItemId(int position) {
		return source.getItemId(position);
	}

	public int getItemViewType(int position) {
		return source.getItemViewType(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return source.getView(position, convertView, parent);
	}

	public int getViewTypeCount() {
		return source.getViewTypeCount();
	}

	public boolean hasStableIds() {
		return source.hasStableIds();
	}

	public View getItemView(int groupPosition, View convertView, ViewGroup parent) {
		// The header view for a group is requested from the source at the group's first item
		// position.
		return source.getItemView(groups[groupPosition].getFirstIndex(), convertView, parent);
	}

	public int getGroupCount() {
		return groups.length;
	}

	public int getGroupSize(int groupPosition) {
		return groups[groupPosition].getCount();
	}
	
	public GroupSection[] buildGroups(GroupedGridAdapter adapter) {
		Map<Long, GroupSection> map = new HashMap<Long, GroupSection>();
		GroupSection section;
		List<GroupSection> sections = new ArrayList<GroupedHeaderAdapter.GroupSection>();
		
		long groupId;
		// Ids need not be contiguous: ids 5,5,7,5 give sections (first 0, count 3) and (first 2,
		// count 1). An empty source gives an empty array.
		for(int i = 0; i < adapter.getCount(); i++) {
			groupId = adapter.getGroupId(i);
			section = map.get(groupId);
			if(section == null) {
				sections.add(section = new GroupSection(i));
			}
			section.increment();
			map.put(groupId, section);
		}
		
		return sections.toArray(new GroupSection[sections.size()]);
	}

	public final class GroupDataObserver extends DataSetObserver {
		public void onChanged() {
			// Rebuilt before notifying so observers of this adapter never read stale sections.
			groups = buildGroups(source);
			notifyDataSetChanged();
		}
		
		public void onInvalidated() {
			groups = buildGroups(source);
			notifyDataSetInvalidated();
		}
	}
	
	public class GroupSection {
		/**
		 * Position of the first item carrying this section's id.
		 */
		public int firstIndex;
		public int count;

		public GroupSection(int index) {
			this.firstIndex = index;
			count = 0;
		}
		
		public int getFirstIndex() {
			return firstIndex;
		}

		public int getCount() {
			return count;
		}
		
		public void increment() {
			count++;
		}
	}
}

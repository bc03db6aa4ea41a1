/*
 * Wraps a TabLayout to report selected tab positions to a callback. When boldSelected is true, it
 * also restyles tabs whose custom view is a TextView: bold at selectedTextSize when selected,
 * normal at unselectedTextSize when not. The flag and sizes are read at each event, so changing
 * them after registration takes effect.
 */
package app.helper;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class TabLayoutHelper {

	public final TabLayout tabLayout;
	public boolean boldSelected = false;
	/**
	 * Passed to TextView.setTextSize, which treats the number as sp.
	 */
	public int unselectedTextSize = 14;
	public int selectedTextSize = 14;

	public static TabLayoutHelper of(TabLayout tabLayout) {
		return new TabLayoutHelper(tabLayout);
	}

	public TabLayoutHelper(TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	public interface TabSelectListener {
		void onSelected(int position);
	}

	/**
	 * Each call adds another listener, so calling it twice fires both callbacks.
	 */
	public TabLayoutHelper setOnTabSelectedListener(final TabSelectListener listener) {
		this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				CharSequence title = tab.getText();
				// A tab with null text throws NullPointerException here, before the callback runs.
				Objects.requireNonNull(title);
				title.toString();
				if (listener != null) {
					// Passes tab.getPosition() as the position.
					listener.onSelected(tab.getPosition());
				}
				if (boldSelected) {
					// The view from tab.getCustomView() must be a TextView, or the cast throws.
					final TextView view = (TextView) tab.getCustomView();
					view.setTypeface(Typeface.DEFAULT_BOLD);
					view.setTextSize(selectedTextSize);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (boldSelected) {
					final TextView view = (TextView) tab.getCustomView();
					view.setTypeface(Typeface.DEFAULT);
					view.setTextSize(unselectedTextSize);
				}
			}
		});

		return this;
	}
}

package app.helper;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class TabLayoutHelper {

	public final TabLayout tabLayout;
	public boolean boldSelected = false;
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

	public TabLayoutHelper setOnTabSelectedListener(final TabSelectListener listener) {
		this.tabLayout.d(new TabLayout.d_2() {
			@Override
			public void a(TabLayout.f_2 tab) {
			}

			@Override
			public void b(TabLayout.f_2 tab) {
				CharSequence title = tab.i();
				// A tab with a null title throws here before the listener runs.
				Objects.requireNonNull(title);
				title.toString();
				if (listener != null) {
					// Passes tab.g() as the position.
					listener.onSelected(tab.g());
				}
				if (boldSelected) {
					// The view from tab.e() must be a TextView, or the cast throws.
					final TextView view = (TextView) tab.e();
					view.setTypeface(Typeface.DEFAULT_BOLD);
					// setTextSize(float) takes sp. Both sizes default to 14, so only the typeface
					// changes unless they are set.
					view.setTextSize(selectedTextSize);
				}
			}

			@Override
			public void c(TabLayout.f_2 tab) {
				if (boldSelected) {
					final TextView view = (TextView) tab.e();
					view.setTypeface(Typeface.DEFAULT);
					view.setTextSize(unselectedTextSize);
				}
			}
		});

		return this;
	}
}

/*
 * Feeds a view pager from two caller-owned lists: the fragment list sets the page count and
 * supplies the pages, and the title list gives each page's tab text at the same position.
 */
package ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerFragmentAdapter : FragmentPagerAdapter {
    private val fragments: MutableList<Fragment>
    private val titles: MutableList<String>

    constructor(
        fm: FragmentManager,
        fragments: MutableList<Fragment>,
        titles: MutableList<String>
    ) : super(fm) {
        // The lists are stored by reference, so later changes made by the caller change what the
        // adapter reports.
        this.fragments = fragments
        this.titles = titles
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles needs at least as many entries as fragments, or this throws
        // IndexOutOfBoundsException.
        return titles[position]
    }

    // Intentionally empty: pages are not destroyed.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}

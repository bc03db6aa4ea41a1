/*
 * Supplies a fixed list of fragments to a view pager, taking each page's title from the titles
 * list at the same index. Both lists must share an order, with at least as many titles as
 * fragments.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    
    public TitlePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The empty body means the base adapter's detach of off-screen pages never runs, so created
     * fragments stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }




}

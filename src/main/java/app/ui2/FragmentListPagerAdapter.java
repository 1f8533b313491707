/*
 * Pager adapter whose pages are whatever fragments the caller puts in the public fragments list.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 页面数量取自 [fragments] 列表的分页适配器。
 *
 * @param fm [FragmentManager]
 */
public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty. After changing it, callers must call notifyDataSetChanged, because ViewPager
     * rejects a count that changes without notice.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when no fragment exists for it yet, so
        // replacing an entry does not replace a page that was already created.
        return fragments.get(position);
    }
}

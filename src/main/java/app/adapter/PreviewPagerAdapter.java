/*
 * Supplies pages to a pager from a list of fragments, with an optional parallel list of titles.
 * The page count follows the fragments list alone.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public PreviewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public final int getCount() {
        return this.fragments.size();
    }

    public final CharSequence getPageTitle(int position) {
        ArrayList arrayList = this.titles;
        // With no titles every page gets a null title; once any title is added, titles needs an
        // entry at every page position or get throws.
        return !arrayList.isEmpty() ? (CharSequence) arrayList.get(position) : null;
    }
}

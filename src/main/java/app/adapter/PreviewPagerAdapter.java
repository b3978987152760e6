package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v1_2;

import java.util.ArrayList;

/**
 * The page count follows fragments; titles are optional.
 */
public final class PreviewPagerAdapter extends v1_2 {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public PreviewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final int getCount() {
        return this.fragments.size();
    }

    /**
     * With no titles every page title is null. Otherwise titles needs an entry for each page, or
     * get() throws.
     */
    public final CharSequence getPageTitle(int position) {
        ArrayList arrayList = this.titles;
        return !arrayList.isEmpty() ? (CharSequence) arrayList.get(position) : null;
    }
}

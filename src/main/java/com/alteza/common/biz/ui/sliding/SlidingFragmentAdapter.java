package com.alteza.common.biz.ui.sliding;

import android.support.v4.app.aa;
import android.support.v4.app.n;
import android.support.v4.app.s;
import android.support.v4.app.w;
import android.view.ViewGroup;

import java.util.List;

public class SlidingFragmentAdapter extends w {

    s mFragmentManager;
    private List<n> mFragments;

    public SlidingFragmentAdapter(s fm, List<n> fs) {
        super(fm);
        mFragmentManager = fm;
        mFragments=fs;
    }

    @Override
    public n a(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. a(position) still needs a non-null list containing
        // that index.
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Compared by identity. If the fragment found or restored for this position is not the
        // instance in the list, it is replaced by the list's instance. The old tag is reused, so
        // the next lookup for this position finds the new fragment.
        n fragment = (n) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        if (fragment != this.a(position)) {
            // replace the restored fragment with the current one under the same tag
            aa t = mFragmentManager.a();
            t.a(fragment);
            fragment = a(position);

            t.a(container.getId(), fragment, tag);
            t.e(fragment);
            t.j();
        }

        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // reload content
        return -2;
    }
}

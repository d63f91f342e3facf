/*
 * Backs a ViewPager with a fixed list of fragments, one page per list element in list order.
 */
package app.videoplayer.freemovie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;

  public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override public final int getCount() {
    // A null or empty list yields zero pages.
    return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
  }

  @Override public final Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public final int getItemPosition(Object object) {
    // POSITION_NONE makes the ViewPager treat every current page as removed on
    // notifyDataSetChanged, so each page's view is rebuilt rather than kept.
    return POSITION_NONE;
  }
}

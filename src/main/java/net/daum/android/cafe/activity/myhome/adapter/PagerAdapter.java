/*
 * Serves fragment pages to a ViewPager from two lists that addFragment fills together in add
 * order. Page titles are looked up from the activity's string resources when the pager asks for
 * them.
 */
package net.daum.android.cafe.activity.myhome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {

	private final List<Fragment> mFragments = new ArrayList<>();
	private final List<Integer> mTitle = new ArrayList<>();
	private final FragmentActivity context;

	public PagerAdapter(FragmentActivity context) {
		super(context.getSupportFragmentManager());
		this.context = context;
	}

	public void addFragment(Fragment fragment, int titleResId) {
		// Both lists grow together, so index i in each describes the same page.
		mFragments.add(fragment);
		mTitle.add(titleResId);
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return context.getResources().getString(mTitle.get(position));
	}

}

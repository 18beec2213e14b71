/*
 * Supplies the profile tab fragments to a pager, with tab count and titles taken from a title list
 * rather than from the fragments. Positions 0 to 3 map to the article, commented, following and
 * follower fragments. removeFriendTabs trims the list to its first two titles, leaving only the
 * first two tabs.
 */
package net.daum.android.cafe.activity.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import net.daum.android.cafe.activity.profile.AllArticleFragment_;
import net.daum.android.cafe.activity.profile.AllCommentedFragment_;
import net.daum.android.cafe.activity.profile.FollowerFragment_;
import net.daum.android.cafe.activity.profile.FollowingFragment_;

public class ProfilePagerAdapter extends FragmentPagerAdapter {

    /**
     * Its size is the page count, and it starts empty, so no pages show until setTabList supplies
     * titles.
     */
    private ArrayList<String> pageTitles;

    public ProfilePagerAdapter(FragmentManager fm) {
        super(fm);
        this.pageTitles = new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return pageTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment item = null;
        // Any position outside 0 to 3 returns null, so the title list must hold no more than four
        // entries.
        switch (position) {
            case 0 :
                item = AllArticleFragment_.builder().build();
                break;
            case 1 :
                item = AllCommentedFragment_.builder().build();
                break;
            case 2 :
                item = FollowingFragment_.builder().build();
                break;
            case 3 :
                item = FollowerFragment_.builder().build();
                break;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    public void setTabList(ArrayList<String> pageTitles) {
        // The caller's list is held as given, and notifying the adapter makes the pager recount
        // pages from it.
        this.pageTitles = pageTitles;
        notifyDataSetChanged();
    }

    public void removeFriendTabs() {
        // With four titles, indexes 3 then 2 are removed from the end, leaving two tabs. With two
        // or fewer nothing is removed, but the adapter is still notified.
        if (pageTitles.size() > 2) {
            for (int i = pageTitles.size() - 1; i >= 2; i--) {
                pageTitles.remove(i);
            }
        }
        notifyDataSetChanged();
    }
}

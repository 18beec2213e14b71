/*
 * Serves the three notice pages (cafe actions, new articles, chat) to a view pager and builds the
 * custom tab view for each page. The constructor creates the three page fragments in a fixed
 * order, each given the same update listener and starting tab. That order must match pageTitleIds,
 * because getTabView looks up a tab's title by the same position.
 */
package net.daum.android.cafe.activity.notice.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.notice.NoticeCafeActionFragment;
import net.daum.android.cafe.activity.notice.NoticeChatFragment;
import net.daum.android.cafe.activity.notice.NoticeNewArticleFragment;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

public class MyNoticePagerAdapter extends FragmentPagerAdapter {

    /**
     * Title resources indexed by page position, in the same order the constructor adds the
     * fragments.
     */
    private final int[] pageTitleIds = {
        R.string.MyNoticeView_cafe_action,
        R.string.MyNoticeView_new_article,
        R.string.MyNoticeView_chat
    };

    private final List<Fragment> mFragments = new ArrayList<>();
    private Context context;
    /**
     * getCount reports this fixed value, so only the first three entries of mFragments are paged
     * even if addFragment is called again later.
     */
    private final int NUM_ITEMS = 3;

    public MyNoticePagerAdapter(FragmentManager fragmentManager, MyNoticeFragment.Tab tab, OnMyNoticeFragmentUpdateListener listener, Context context) {
        super(fragmentManager);
        this.context = context;
        addFragment(NoticeCafeActionFragment.newInstance(listener,tab));
        addFragment(NoticeNewArticleFragment.newInstance(listener,tab));
        addFragment(NoticeChatFragment.newInstance(listener,tab));
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Inflates with the application context but reads the title string through the adapter's
     * context; position must be 0 to 2, or the title lookup throws ArrayIndexOutOfBoundsException.
     * The text argument goes into the count label after FontUtil.gothamM is applied to it.
     */
    public View getTabView(int position,String text) {
        View view = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.tab_my_notice, null);
        TextView label = (TextView) view.findViewById(R.id.tab_my_notice_label);
        TextView count = (TextView) view.findViewById(R.id.tab_my_notice_count);
        label.setText(context.getResources().getString(pageTitleIds[position]));
        FontUtil.gothamM(count);
        count.setText(text);
        return view;
    }

    /**
     * Only pages that implement ScrollTop react; any other fragment is silently ignored.
     */
    public void scrollTop(int position){
        Fragment fragment = getItem(position);
        if (fragment instanceof ScrollTop){
            ((ScrollTop) fragment).scrollTop();
        }
    }

    public int[] getPageTitleIds() {
        return pageTitleIds;
    }
}

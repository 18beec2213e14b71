/*
 * Generated subclass that builds the tab view from a context and wires it to the hosting
 * activity's views. getInstance_ creates the adapter, and it stores the context as the activity
 * when it is a CafeActivity. afterSetContentView_ must be called after the activity's content is
 * set. It looks up the pager, the tab widget, the layout and the fragment tagged
 * "QnaArticleTabFragment" there. With a context that is not an Activity, it does nothing, so
 * doAfterViews never runs.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.qna.QnaArticleTabFragment;
import net.daum.android.cafe.view.base.BaseTabsAdapter_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public final class QnaArticleTabView_
    extends QnaArticleTabView
{

    private Context context_;

    private QnaArticleTabView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            viewPager = ((ViewPager) findViewById(R.id.fragment_qna_board_viewpager));
            tabWidget = ((BaseTabWidget) findViewById(R.id.fragment_qna_board_tabwidget));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            this.fragment = ((QnaArticleTabFragment) findSupportFragmentByTag("QnaArticleTabFragment"));
            {
                ((BaseTabsAdapter_) adapter).afterSetContentView_();
            }
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        // Views are looked up across the whole activity.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof CafeActivity) {
            this.activity = ((CafeActivity) context_);
        }
        adapter = BaseTabsAdapter_.getInstance_(context_);
    }

    private Fragment findSupportFragmentByTag(String tag) {
        Fragment result = null;
        // Returns null when the context is not a FragmentActivity or no fragment has that tag.
        if (context_ instanceof FragmentActivity) {
            FragmentActivity activity = ((FragmentActivity) context_);
            result = activity.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return result;
    }

    public static QnaArticleTabView_ getInstance_(Context context) {
        return new QnaArticleTabView_(context);
    }

}

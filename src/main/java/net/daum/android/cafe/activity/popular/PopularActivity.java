/*
 * Hosts the popular articles screen: a PopularMainFragment in a content container inside a drawer
 * layout. When the activity is launched from an article link, it adds a PopularArticleViewFragment
 * on top. init runs on create and on each new intent, adds the main fragment only once, and
 * removes the article extras after using them. Back presses go to fragments first, newest first,
 * and otherwise need a second press within three seconds to exit. Comment screen results open the
 * article in CafeActivity, and landscape image viewer results scroll the article fragment to a
 * comment.
 */
package net.daum.android.cafe.activity.popular;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.CafePreferences;
import unnamed.CafeTiaraLogger;
import net.daum.android.cafe.activity.articleview.article.popular.PopularArticleViewFragment;
import net.daum.android.cafe.activity.popular.view.PopularMainFragment;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.view.listener.OnBackPressedListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.popular.PopularArticleMeta;

public class PopularActivity extends BaseActivity {
    /**
     * Set by the first unconsumed back press and cleared by a delayed task three seconds later; a
     * press while it is true calls finishAffinity.
     */
    public boolean exitPressed = false;
    public View wrapperView;

    public static class IntentBuilder {
        public Context context;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, PopularActivity.class);
        }

        public IntentBuilder id(String id) {
            intent.putExtra("categoryid", id);
            return this;
        }

        public IntentBuilder type(String type) {
            intent.putExtra("categorytype", type);
            return this;
        }

        public IntentBuilder sns(String sns) {
            intent.putExtra("sns", sns);
            return this;
        }

        /**
         * Also sets fromArticleScheme, which makes init open the article fragment from these three
         * ids.
         */
        public IntentBuilder article(String grpcode, String fldid, String dataid) {
            intent.putExtra("grpcode", grpcode);
            intent.putExtra("fldid", fldid);
            intent.putExtra("dataid", dataid);
            intent.putExtra("fromArticleScheme", true);
            return this;
        }


        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public Intent get() {
            return intent;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * Without an Activity context no result can come back, so it falls back to a plain start.
         */
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static Intent newIntent(final Context context, final String categoryType, final String categoryId) {
        Intent intent = new Intent();
        intent.setClass(context, PopularActivity.class);
        intent.putExtra("categorytype", categoryType);
        intent.putExtra("categoryid", categoryId);
        // CLEAR_TOP with SINGLE_TOP makes an existing instance in the task receive onNewIntent,
        // where init runs again, instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popular);
        wrapperView = findViewById(R.id.cafe_layout_wrapper);
        final DrawerLayout drawer = (DrawerLayout) wrapperView.findViewById(R.id.fragment_popular_drawer_layout);
        final View mainView = wrapperView.findViewById(R.id.fragment_popular_drawer_main);
        final View leftView = wrapperView.findViewById(R.id.fragment_popular_drawer_left);
        // Locked closed, so the user cannot swipe the drawer open.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // For example, with a 300 px left view and the drawer half open (offset 0.5), the main
        // view shifts 150 px.
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The content follows the left drawer as it slides.
                mainView.setTranslationX(leftView.getWidth() * slideOffset);
            }
        });

        // Records in app preferences that the popular tab has been shown.
        CafePreferences.getInstance().appHomePopularTabShowed();

        init();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before init so getIntent returns the new extras.
        setIntent(intent);
        init();
    }

    public final void init() {
        // The tag check stops init from adding a second main fragment when it runs again on a new
        // intent or after the fragment manager restores the first one.
        if (getSupportFragmentManager().findFragmentByTag("PopularFragment") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_popular_content_fragment, new PopularMainFragment(), "PopularFragment");
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of it being lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }

        if (isArticleScheme()) {
            Intent intent = getIntent();
            // The category type, id and sns extras are passed along with the article ids.
            PopularArticleMeta meta = new PopularArticleMeta(intent.getStringExtra("grpcode"), intent.getStringExtra("fldid"), intent.getStringExtra("dataid"), intent.getStringExtra("categorytype"), intent.getStringExtra("categoryid"), intent.getStringExtra("sns"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_popular_content_fragment, PopularArticleViewFragment.newInstanceFromScheme(meta), PopularArticleViewFragment.TAG);
            transaction.commitAllowingStateLoss();
            // The article extras are removed after use, so another init on the same intent does
            // not open the article again; the category extras are kept.
            intent.removeExtra("grpcode");
            intent.removeExtra("fldid");
            intent.removeExtra("dataid");
            intent.removeExtra("sns");
            intent.removeExtra("fromArticleScheme");
        }
    }

    public boolean isArticleScheme() {
        return getIntent() != null && getIntent().getBooleanExtra("fromArticleScheme", false);
    }

    @Override
    public void onBackPressed() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            // Reversed so the most recently added fragment, such as the article view over the main
            // list, gets the first chance to consume the press.
            List<Fragment> reversed = new ArrayList<>(fragments);
            Collections.reverse(reversed);
            for (Fragment fragment : reversed) {
                if (fragment instanceof OnBackPressedListener) {
                    if (((OnBackPressedListener) fragment).onBackPressed()) {
                        return;
                    }
                }
            }
        }

        // For example, presses at 0 s and 2 s exit; a second press at 4 s finds the flag already
        // cleared and only shows the toast again.
        if (exitPressed) {
            finishAffinity();
        } else {
            exitPressed = true;
            ToastUtil.showToast(PopularActivity.this, R.string.confirm_exit);
        }

        // A reset is posted for every press that reaches this point, including the one that exits.
        wrapperView.postDelayed(() -> exitPressed = false, 3000);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A null data intent skips both branches; the article info is opened only when the
        // returned extras hold it.
        if (requestCode == RequestCode.COMMENT_ACTIVITY.getCode() && data != null) {
            ArticleInfo articleInfo = (ArticleInfo) data.getExtras().get("return_article_info");
            if (articleInfo != null) {
                startCafeActivity(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
            }
        } else if (requestCode == RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode() && data != null) {
            final String tag = PopularArticleViewFragment.TAG;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            // Looked up by tag, so only the article view added in init, or its restored copy,
            // receives the comment.
            if (fragment instanceof PopularArticleViewFragment) {
                Comment comment = (Comment) data.getExtras().getSerializable("comment");
                ((PopularArticleViewFragment) fragment).moveToComment(comment);
            }
        }
        // super runs after the local handling, so the base class and the fragments still see every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startCafeActivity(final String grpcode, final String fldid, final String dataid) {
        // Opens the article fragment of CafeActivity in a new task with the given group, folder
        // and data ids.
        CafeActivity.intent(this)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.ARTICLE)
                .grpCode(grpcode)
                .fldId(fldid)
                .dataId(dataid)
                .start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstOnResume comes from the base class; clearing it here limits the page-view log to
        // the first resume of this instance.
        if (isFirstOnResume()) {
            firstOnResume = false;
            CafeTiaraLogger.pageView(Section.top, Page.hot_article);
        }
    }
}

/*
 * Shows a cafe's recent articles on a home tab, with a notice list above them unless the user's
 * settings hide notices, and supports paging and pull-down refresh. On the first view build,
 * doAfterViews calls initReference and then load. loadDate starts the article command and, when
 * notices are shown, the notice command, both with grpCode; their callbacks push results into
 * RecentArticleView. The fields model and hasMore are shared by updateCallback,
 * moreUpdateCallback, hasMoreList, more and goArticle. model holds the articles loaded so far;
 * hasMore decides whether another page may be requested.
 */
package net.daum.android.cafe.activity.cafe.home;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.FragmentByTag;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.view.RecentArticleView;
import net.daum.android.cafe.command.article.GetNoticeArticleListCommand_;
import net.daum.android.cafe.command.article.GetRecentArticleListCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

@EFragment(R.layout.fragment_recent_article)
public class RecentArticleFragment extends CafeBaseFragment implements CafeHomeTabFragment, MoreListListener, PullDownRefreshListener {
    public static final String TAG = RecentArticleFragment.class.getSimpleName();

    /**
     * Group code passed to every command execute call in this fragment.
     */
    @FragmentArg("GRPCODE")
    String grpCode;
    /**
     * Latest successful response, holding all articles loaded so far once more() has appended
     * pages. It is null after reset() or a failed first page, which turns off paging and makes
     * goArticle do nothing.
     */
    private Articles model = null;
    @Bean
    RecentArticleView view;
    IBaseCommand<Object, Articles> command;
    @Bean
    CafeProgressDialog progressDialog;
    /**
     * doAfterViews can run again when the views are rebuilt; this flag limits the automatic list
     * reset and load to the first time.
     */
    private boolean flagFirstLoad = true;
    LoginFacade loginFacade = LoginFacade.INSTANCE;
    /**
     * Set true only when a first page comes back non-empty. load() clears it, and so does a failed
     * page or notice request.
     */
    private boolean hasMore;

    IBaseCommand<Object, Articles> getNoticesCommand;
    private SettingManager settingManager;

    /**
     * Found by its tag; initReference registers this fragment with it.
     */
    @FragmentByTag("CafeHomeFragment") CafeHomeFragment rootFragment;

    @AfterInject
    void doAfterInject() {
        view.setFragment(this);
    }

    @AfterViews
    void doAfterViews() {
        // Must come before load(), because loadDate reads settingManager, which is still null
        // until initReference sets it.
        initReference();

        if (flagFirstLoad) {
            flagFirstLoad = false;
            view.resetList(false);
            load();
        }
    }

    private void initReference() {
        // Settings are read for the signed-in user's id.
        settingManager = new SettingManager(getActivity().getApplicationContext(), loginFacade.getUserId());
        rootFragment.setChildFragmentReference(this);
    }

    @Override
    public void reset() {
        model = null;
    }

    @Override
    public void load() {
        // Paging stays off until a new first page arrives.
        hasMore = false;
        loadDate(true);
    }

    public void loadDate(boolean useProgress) {
        // Articles load in both branches; the setting only decides whether notices are fetched as
        // well.
        if (settingManager.isHideHomeNoticeSetting()) {
            loadArticle(useProgress);
        } else {
            loadArticle(useProgress);
            loadNotices(useProgress);
        }
    }

    public void loadArticle(boolean useProgress) {
        // The dialog is attached only when useProgress is true; refresh() passes false, so no
        // dialog is shown for it.
        updateCallback.setProgressDialog((useProgress) ? progressDialog : null);
        command = GetRecentArticleListCommand_.getInstance_(getActivity());
        command.setContext(RecentArticleFragment.this)
                .setCallback(updateCallback)
                .execute(grpCode);
    }

    private void loadNotices(boolean useProgress) {
        getNoticesCallback.setProgressDialog((useProgress) ? progressDialog : null);
        getNoticesCommand = GetNoticeArticleListCommand_.getInstance_(getActivity());
        getNoticesCommand
                .setContext(this)
                .setCallback(getNoticesCallback)
                .execute(grpCode);
    }

    BasicCallback<Articles> updateCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles result) {
            List<Article> data = result.getArticle();
            model = result;
            view.onUpdateData(data);
            // An empty first page leaves hasMore false, so hasMoreList reports no further pages.
            if (!data.isEmpty()) {
                hasMore = true;
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            model = null;
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
            // A not-authenticated error shows the board-not-valid layout instead of the layout
            // type the exception code maps to.
            if (ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode)) {
                view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
            } else {
                view.showErrorLayout(exceptionCode.getErrorLayoutType());
            }
            command = GetRecentArticleListCommand_.getInstance_(getActivity());
            return false;
        }

        @Override
        public boolean onFinish() {
            view.endLoading();
            return super.onFinish();
        }
    };

    @Override
    public void refresh() {
        // Drops the model and reloads without a dialog; unlike load(), it leaves hasMore as it is.
        reset();
        loadDate(false);
    }

    @Override
    public void resetList(boolean hidden) {
        view.resetList(hidden);
    }

    @Override
    public void resetMargin(boolean hidden) {
        view.resetMargin(hidden);
    }

    @Override
    public void onTabHiddenChanged(boolean hidden) {
        // Runs each time the tab is hidden or shown; showing it clears the model and reloads from
        // the first page.
        view.endLoading();
        resetList(hidden);
        resetMargin(hidden);
        if (!hidden) {
            reset();
            load();
        }
    }

    @Override
    public boolean hasMoreList(final int listSize) {
        // The listSize argument is ignored. Example: with 20 articles loaded out of a total of 55
        // and hasMore true, this returns true; once 55 are loaded, it returns false.
        return model != null && hasMore && model.getArticle().size() < model.getTotalSize();
    }

    @Override
    public void more() {
        // With no model or an empty list, no request is made.
        if (model != null) {
            List<Article> items = model.getArticle();
            if (items.size() > 0) {
                // The last loaded article is passed with grpCode as the point from which the next
                // page is fetched.
                Article item = items.get(items.size() - 1);
                command = GetRecentArticleListCommand_.getInstance_(getActivity());
                command.setContext(RecentArticleFragment.this)
                        .setCallback(moreUpdateCallback)
                        .execute(grpCode, item);
            }
        }
    }

    ICallback<Articles> moreUpdateCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles result) {
            // Copies the new page first, because the response's own list is cleared and refilled
            // below.
            List<Article> moreData = new ArrayList<Article>(result.getArticle());
            // The response object is reused. Its list becomes the old articles followed by the new
            // ones, so model keeps the newest cafe info, board and total size. Example: 20 old
            // articles plus 20 new gives 40 in model, while the view receives only the 20 new
            // ones.
            result.getArticle().clear();
            if (model != null) {
                result.getArticle().addAll(model.getArticle());
            }
            result.getArticle().addAll(moreData);
            model = result;
            view.onUpdateMoreData(moreData);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // A failed page stops any further paging.
            hasMore = false;
            return false;
        }

        @Override
        public boolean onFinish() {
            view.endLoading();
            return super.onFinish();
        }
    };

    @Override
    public String getMoreDefaultMessage() {
        return "";
    }


    BasicCallback<Articles> getNoticesCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles result) {
            List<Article> data = result.getArticle();
            view.onUpdateNoticeData(data);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // A failed notice request also turns off paging of the article list.
            hasMore = false;
            return false;
        }

        @Override
        public boolean onFinish() {
            return super.onFinish();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        view.restoreErrorLayout();
    }

    public void goArticle(Article item) {
        if (model != null) {
            // Copies cafe info and board from the current model before handing the article to the
            // host activity's mediator. The cast requires that the host activity is a
            // CafeActivity.
            item.setCafeInfo(model.getCafeInfo());
            item.setBoard(model.getBoard());
            item.setMode("M");
            ((CafeActivity)getActivity()).getMediator().onRequestGoArticle(item);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed so it does not outlive the fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        command = null;
        super.onDestroy();
    }
}

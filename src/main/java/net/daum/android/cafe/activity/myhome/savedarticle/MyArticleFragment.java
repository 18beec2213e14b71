/*
 * Hosts the list of saved articles on the my-home screen by wiring a MyArticleView to a
 * SaveArticleCommandManager. The view reports user actions through MyArticleViewListener, and the
 * fragment turns them into command-manager calls. The three BasicCallback fields route the results
 * back to the view or open the article screen. Creation order matters: onViewCreated builds the
 * view, then onActivityCreated builds the login facade and the command manager and starts the
 * first load. onDestroy releases the view, the manager and the callbacks, and clears the fields
 * that the callbacks check.
 */
package net.daum.android.cafe.activity.myhome.savedarticle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.article.ArticleActivity_;
import net.daum.android.cafe.activity.article.menu.tabbar.SaveArticleCommandManager;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.fragment.FragmentKeyBackPressedListener;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class MyArticleFragment extends CafeBaseFragment {
    public final static String TAG = MyArticleFragment.class.getSimpleName();

    private MyArticleView view;
    private SaveArticleCommandManager saveArticleCommandManager;
    private LoginFacade loginFacade;

    /**
     * Receives pull-to-refresh, retry, row taps and confirmed star taps from the view, and
     * forwards each one to the command manager, recording the tap clicks with TiaraUtil.
     */
    private MyArticleView.MyArticleViewListener myArticleViewListener = new MyArticleView.MyArticleViewListener() {
        @Override
        public void refresh() {
            loadSavedArticles();
        }

        @Override
        public void onRequestGoArticle(SavedArticle savedArticle) {
            // Fetches the full saved article first; getSavedArticleCallback opens the article
            // screen only when that fetch succeeds.
            saveArticleCommandManager.getSavedArticle(savedArticle, getSavedArticleCallback);
            TiaraUtil.click((Context) activity , "TOP|MY_CAFE","LIST_BOX","box_area article_title");
        }

        @Override
        public void onRequestChangeFavoriteState(SavedArticle savedArticle) {
            // Reached only after the user confirms the dialog in MyArticleView; the row leaves the
            // list only when deleteArticleCallback succeeds.
            saveArticleCommandManager.deleteCurrentArticle(savedArticle, deleteArticleCallback);
            TiaraUtil.click((Context) activity,"TOP|MY_CAFE", "LIST_BOX", "box_area star_btn");
        }
    };

    private BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle data) {
            // view is null after onDestroy, so a delete result that arrives late is ignored
            // instead of touching released widgets.
            if (view != null) {
                view.removeItem(data);
            }
            return false;
        }
    };

    private BasicCallback<SavedArticle> getSavedArticleCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle data) {
            openActivity( data);
            return false;
        }
    };

    /**
     * Result of a full list load: success clears any error state and hands the list to the view,
     * and failure swaps the list for the internal-error layout with its retry button.
     */
    private BasicCallback<List<SavedArticle>> savedArticleListCallback = new BasicCallback<List<SavedArticle>>() {
        @Override
        public boolean onSuccess(List<SavedArticle> data) {
            if (view != null) {
                view.hideErrorLayout();
                view.onUpdateData(data);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            if (view != null) {
                view.showErrorLayout(ErrorLayoutType.INTERNAL_ERROR);
            }
            return false;
        }
    };

    public MyArticleFragment() {
    }

    public static MyArticleFragment newInstance() {
        MyArticleFragment fragment = new MyArticleFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_article, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new MyArticleView(getContext(), rootView);
        view.setMyArticleViewListener(myArticleViewListener);
    }

    /**
     * The host must be a MyHomeActivity, or the casts throw. The back-key listener installed here
     * does nothing on back except unregister itself.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyHomeActivity) activity).setNavigationMyArticle();
        ((MyHomeActivity) activity).setOnKeyBackPressedListener(new FragmentKeyBackPressedListener() {
            @Override
            public void onKeyBack() {
                ((MyHomeActivity) getActivity()).setOnKeyBackPressedListener(null);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The login facade is initialized before initCommand because the command manager is built
        // with it. The first load must come after initCommand, or saveArticleCommandManager would
        // still be null.
        loginFacade = new LoginFacadeImpl();
        loginFacade.initialize(getContext());
        initCommand();
        loadSavedArticles();
    }

    private void initCommand() {
        saveArticleCommandManager = new SaveArticleCommandManager(getContext(), loginFacade);
    }

    private void loadSavedArticles() {
        saveArticleCommandManager.getSavedArticleList(savedArticleListCallback);
    }

    private void openActivity(SavedArticle savedArticle) {
        ArticleActivity_.intent(getActivity()).savedArticle(savedArticle).start();
    }

    @Override
    public void onDestroy() {
        // The callbacks are released along with the view and the manager, then nulled, so nothing
        // that runs later reaches the destroyed view through them.
        MemoryUtil.release(view, saveArticleCommandManager, savedArticleListCallback, deleteArticleCallback, getSavedArticleCallback);
        view = null;
        savedArticleListCallback = null;
        deleteArticleCallback = null;
        getSavedArticleCallback = null;
        super.onDestroy();
    }

}

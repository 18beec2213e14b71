/*
 * Shows the saved articles for the logged-in user id as a list, and lets the user open one or
 * delete one. The fragment builds a MyArticleView once its layout exists. Once the activity is
 * created, it creates a SaveArticleCommandManager for the current login id and asks it for the
 * list. View events come back through myArticleViewListener, which calls the manager, and the
 * manager's answers arrive in the three BasicCallback fields. Those callbacks update the view or
 * open the article in the host MySavedArticleActivity, and onDestroy releases the view, manager
 * and callbacks and drops the references.
 */
package net.daum.android.cafe.activity.savedarticle.savedarticle;

import net.daum.android.cafe.login.LoginFacade;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.savedarticle.MySavedArticleActivity;
import net.daum.android.cafe.activity.savedarticle.command.SaveArticleCommandManager;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class MyArticleFragment extends CafeBaseFragment {

    public static final String TAG = "MyArticleFragment";
    private SaveArticleCommandManager saveArticleCommandManager;
    private MyArticleView view;

    /**
     * Runs after the user has confirmed a delete: it removes the same SavedArticle from the list,
     * and MyArticleView.removeItem switches to the empty layout when the last row goes.
     */
    private BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle savedArticle) {
            view.removeItem(savedArticle);
            return false;
        }
    };

    /**
     * Receives the article fetched for a tapped row and hands it to openActivity, which converts
     * it to an Article and shows it in the host activity.
     */
    private BasicCallback<SavedArticle> getSavedArticleCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle savedArticle) {
            openActivity(savedArticle);
            return false;
        }
    };

    private BasicCallback<List<SavedArticle>> savedArticleListCallback = new BasicCallback<List<SavedArticle>>() {
        @Override
        public boolean onSuccess(List<SavedArticle> savedArticleList) {
            // view is null once onDestroy has run, so a list result that arrives late is dropped
            // instead of touching released widgets.
            if (view != null) {
                // hideErrorLayout runs first so that a reload after a failure brings the list
                // back; onUpdateData may then switch to the empty layout if the list has no items.
                view.hideErrorLayout();
                view.onUpdateData(savedArticleList);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            if (view != null) {
                // Any failure shows the internal error layout, whose retry button calls refresh
                // and starts a new load.
                view.showErrorLayout(ErrorLayoutType.INTERNAL_ERROR);
            }
            return false;
        }
    };

    private MyArticleView.MyArticleViewListener myArticleViewListener = new MyArticleView.MyArticleViewListener() {
        @Override
        public void refresh() {
            loadSavedArticles();
        }

        @Override
        public void onRequestGoArticle(SavedArticle savedArticle) {
            // The article is opened only later, in getSavedArticleCallback; the click is logged
            // straight away, whatever the fetch result.
            saveArticleCommandManager.getSavedArticle(savedArticle, getSavedArticleCallback);
            TiaraUtil.click((Context) activity, "TOP|MY_CAFE", "LIST_BOX", "box_area article_title");
        }

        @Override
        public void onRequestChangeFavoriteState(SavedArticle savedArticle) {
            // Reached only after the user confirms the dialog in MyArticleView; the row itself is
            // removed in deleteArticleCallback.
            saveArticleCommandManager.deleteCurrentArticle(savedArticle, deleteArticleCallback);
            TiaraUtil.click((Context) activity, "TOP|MY_CAFE", "LIST_BOX", "box_area star_btn");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_article, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view must exist before onActivityCreated starts the first load, because the list
        // callback writes into it.
        view = new MyArticleView(getContext(), rootView);
        view.setMyArticleViewListener(myArticleViewListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager is created here, with the user id read from LoginFacade at this moment;
        // loadSavedArticles and every listener call use it, so it must come before the load.
        initCommand();
        loadSavedArticles();
    }

    private void initCommand() {
        saveArticleCommandManager = new SaveArticleCommandManager(getContext(), LoginFacade.INSTANCE.getUserId());
    }

    private void loadSavedArticles() {
        saveArticleCommandManager.getSavedArticleList(savedArticleListCallback);
    }

    private void openActivity(SavedArticle savedArticle) {
        // The cast requires the host to be a MySavedArticleActivity; any other host throws
        // ClassCastException here.
        MySavedArticleActivity activity = (MySavedArticleActivity) this.activity;
        activity.openSavedArticleViewFragment(convertArticle(savedArticle));
    }

    /**
     * Builds a new Article from a SavedArticle field by field, with nested CafeInfo and Board
     * objects, and marks the result as copied and saved. Folder id and name go into both the
     * article and its board.
     */
    public static Article convertArticle(SavedArticle savedArticle) {
        Article article = new Article();
        // article
        article.setUserid(savedArticle.getUserid());
        article.setContent(savedArticle.getContents());
        article.setUsername(savedArticle.getNickname());
        article.setHeadCont(savedArticle.getHeadCont());
        article.setRegDttm(savedArticle.getRegdt());
        article.setImgurl(savedArticle.getImgurl());
        article.setViewCount(savedArticle.getViewcnt());
        article.setCopy(true);
        article.setAddfiles(savedArticle.getAddfilesObject());
        article.setSaved(true);
        article.setFldid(savedArticle.getFldid());
        article.setFldname(savedArticle.getFldname());
        article.setDataid(savedArticle.getDataid());
        article.setName(savedArticle.getDataname());

        // article.cafeinfo
        CafeInfo cafeinfo = new CafeInfo();
        cafeinfo.setGrpid(savedArticle.getGrpid());
        cafeinfo.setGrpcode(savedArticle.getGrpcode());
        cafeinfo.setNode(savedArticle.getNode());
        cafeinfo.setName(savedArticle.getGrpname());

        article.setCafeInfo(cafeinfo);

        // article.board
        Board board = new Board();
        board.setName(savedArticle.getFldname());
        board.setFldid(savedArticle.getFldid());
        board.setBoardType(savedArticle.getFldtype());
        article.setBoard(board);

        return article;
    }

    @Override
    public void onDestroy() {
        // Releases the view, manager and callbacks, then nulls the fields so that callbacks still
        // pending see a null view; super.onDestroy runs last.
        MemoryUtil.release(view, saveArticleCommandManager, savedArticleListCallback, deleteArticleCallback, getSavedArticleCallback);
        view = null;
        savedArticleListCallback = null;
        deleteArticleCallback = null;
        getSavedArticleCallback = null;
        super.onDestroy();
    }

    public static MyArticleFragment newInstance() {
        return new MyArticleFragment();
    }

}

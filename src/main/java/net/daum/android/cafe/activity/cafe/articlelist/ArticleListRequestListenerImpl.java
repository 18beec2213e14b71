/*
 * Carries out the article list's requests by forwarding most of them to a CafeMediator and
 * handling the rest itself. Join and write run behind a login-based task. Media opens the first
 * attachment in an image viewer or video player. Edit starts the write screen with the article,
 * and delete refreshes a CafeActivity host afterwards. The only state is the mediator given to the
 * package-private constructor.
 */
package net.daum.android.cafe.activity.cafe.articlelist;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.activity.video.CafeVideoPlayer;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticleListRequestListenerImpl implements ArticleListRequestListener {

    private final CafeMediator rootMediator;

    ArticleListRequestListenerImpl(CafeMediator rootMediator) {
        this.rootMediator = rootMediator;
    }

    @Override
    public void onRequestOpenMenu() {
        rootMediator.onClickButtonMenu();
    }

    @Override
    public void onRequestGoSearch(String grpCode, Board board, String keyword, String sortType) {
        // A keyword always goes to board search with its sort type. Without one, memo boards get
        // their own search screen and other boards get an empty board search, which needs a
        // non-null board.
        if (CafeStringUtil.isNotEmpty(keyword)) {
            rootMediator.onRequestGoBoardSearch(grpCode, board, keyword, sortType);
        } else if (!Board.isMemoBoard(board.getBoardType())) {
            rootMediator.onRequestGoBoardSearch(grpCode, board, null, null);
        } else {
            rootMediator.onRequestGoMemoBoardSearch(grpCode, board);
        }
    }

    @Override
    public void onRequestKeywordNotiSetting(String grpcode, String fldid) {
        rootMediator.onRequestGoKeywordNotiSetting(grpcode, fldid);
    }

    @Override
    public void onRequestHotplaceNotiSetting(String grpcode, Board board) {
        rootMediator.onRequestGoHotplaceNotiSetting(grpcode, board);
    }

    @Override
    public void startJoinActivity(Activity activity, String grpCode) {
        // The join screen starts only inside the login-based task and returns its result under the
        // JOIN_ACTIVITY request code.
        LoginFacadeImpl.getInstance().runLoginBasedTask(activity, () -> activity.startActivityForResult(JoinActivity.newIntent(activity, grpCode),
                RequestCode.JOIN_ACTIVITY.getCode()));
    }

    @Override
    public void startWriteActivity(Activity activity, String grpCode, String fldId) {
        // A new article passes null and 0, where editArticleExecute passes the article and its
        // edit code.
        LoginFacadeImpl.getInstance().runLoginBasedTask(activity, () ->
                WriteArticleHelper.startWriteActivity(activity, grpCode, fldId, null, 0, RequestCode.WRITE_ACTIVITY.getCode())
        );
    }

    @Override
    public void onRequestGoArticle(Article article) {
        rootMediator.onRequestGoArticle(article);
    }

    @Override
    public void onRequestGoAlbumArticle(Board board, Article article) {
        // Album articles are opened by the board's fldid and the article's data id as text, not by
        // the Article object that onRequestGoArticle uses.
        rootMediator.onRequestGoArticle("5", board.getFldid(), article.getDataidToString());
    }

    @Override
    public void onRequestGoComment(Article article) {
        rootMediator.onRequestGoComment(article);
    }

    @Override
    public void startProfileActivity(String grpCode, Article article) {
        rootMediator.onRequestGoUserProfile(grpCode, article.getUserid(), article.getRegDateTime());
    }

    @Override
    public void startImageViewerActivity(Activity activity, Article article) {
        Addfiles addFiles = article.getAddfiles();
        // Articles without attachments do nothing. An image takes precedence over a movie, and in
        // either case only the first attachment is opened.
        if (addFiles == null) {
            return;
        }

        if (addFiles.isHasImage()) {
            Addfiles.Addfile addfile = addFiles.getAddfile().get(0);
            goImageViewerActivity(activity, addfile.getDownurl(), addfile.isGifImage());
        } else if (addFiles.isHasMovie()) {
            Addfiles.Addfile addfile = addFiles.getAddfile().get(0);
            CafeVideoPlayer.play(activity, addfile.getMovieType(), addfile.getFilekey());
        }
    }

    private void goImageViewerActivity(Activity activity, String downUrl, boolean isGif) {
        ArrayList<ImageItem> list = new ArrayList<>();
        list.add(new ImageItem(downUrl, isGif));

        // FLAG_ACTIVITY_SINGLE_TOP keeps a viewer already at the top from being launched again.
        ImageViewerActivity.intent(activity)
                .section("CAFE|BOARD_MEMO")
                .page("BOARD_VIEW")
                .imageItems(list)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();

    }

    @Override
    public void editArticleExecute(Activity activity, Article article) {
        // Edit mode passes a null folder id and the article, and gives the edit request code
        // twice: once where startWriteActivity gets 0 and once as the request code.
        WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article,
                RequestCode.WRITE_ACTIVITY_EDIT.getCode(),
                RequestCode.WRITE_ACTIVITY_EDIT.getCode());
    }

    @Override
    public void deleteArticleExecute(Activity activity, String grpCode, Article article) {
        // The refresh runs only when the host is a CafeActivity; for other hosts the callback does
        // nothing.
        new DeleteArticleExecutor().deleteArticle(activity, article, deleteArticle -> {
            if (activity instanceof CafeActivity) {
                ((CafeActivity) activity).refreshWhenArticleRemove(grpCode);
            }
        });
    }

    @Override
    public void onRequestUpdateDrawer(String grpcode, FolderType type) {
        rootMediator.onRequestUpdateDrawer(grpcode, type);
    }
}

/*
 * Checks which comments URL GetCommentsCommand.onBackground requests for an article and how it
 * orders the result. setUp points the API root at the recording executor's root and swaps
 * recording executors into the command's article and favorites DAOs. Each test can then read the
 * requested URLs. The article side always replies with seqs 3, 1, 2 and the favorites side with an
 * empty list.
 */
package net.daum.android.cafe.command;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.dao.RecordingHttpExecutor;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetCommentsCommandTest {
    private static final String V1 = RecordingHttpExecutor.V1;

    private final RecordingHttpExecutor articles = new RecordingHttpExecutor("{\"comment\":[{\"seq\":3},{\"seq\":1},{\"seq\":2}]}");
    private final RecordingHttpExecutor favorites = new RecordingHttpExecutor("{\"comment\":[]}");
    private GetCommentsCommand command;

    @Before
    public void setUp() {
        // The property must be set before the DAOs build URLs, and tearDown clears it so it does
        // not carry over to other tests in the same JVM.
        System.setProperty("cafe.api.url", RecordingHttpExecutor.ROOT);
        command = new GetCommentsCommand(ApplicationProvider.getApplicationContext());
        ArticleDAOImpl dao = new ArticleDAOImpl();
        dao.httpExecutor = articles;
        CafeTopDAOImpl topDao = new CafeTopDAOImpl();
        topDao.httpExecutor = favorites;
        command.dao = dao;
        command.topDao = topDao;
    }

    @After
    public void tearDown() {
        System.clearProperty("cafe.api.url");
    }

    /**
     * Every article info gets a comment count of 30, and the mode string chooses between the memo
     * path and the board path.
     */
    private static ArticleInfo info(String mode) {
        ArticleInfo info = new ArticleInfo("grp", "fld", "9");
        info.setMode(mode);
        info.setCommentCnt("30");
        return info;
    }

    private static List<Integer> seqs(Comments comments) {
        List<Integer> list = new ArrayList<>();
        for (Comment comment : comments.getComment()) list.add(comment.seq);
        return list;
    }

    @Test
    public void memoCommentsAreListedOldestFirst() throws Exception {
        // Mode C takes the memo URL, and the reply 3, 1, 2 comes back sorted ascending as 1, 2, 3.
        Comments comments = command.onBackground(info("C"));
        assertEquals(V1 + "/memo/grp/fld/9", articles.getLast().getUrl());
        assertEquals(List.of(1, 2, 3), seqs(comments));
    }

    @Test
    public void boardCommentsKeepTheServersOrderAndFavoriteArticlesAskTheFavoritesApi() throws Exception {
        ArticleInfo board = info("B");
        board.setCommentReverse(true);
        // Mode B with comment reverse set asks for the reverse URL and leaves the reply in the
        // server's order.
        assertEquals(List.of(3, 1, 2), seqs(command.onBackground(board)));
        assertEquals(V1 + "/comments/grp/fld/9/reverse", articles.getLast().getUrl());

        ArticleInfo favorite = info("C");
        favorite.setFavArticle(true);
        // A favorite article goes only to the favorites DAO, so the article executor still holds
        // just the one board call.
        command.onBackground(favorite);
        assertEquals(V1 + "/favorite/comments/grp/fld/9", favorites.getLast().getUrl());
        assertEquals(1, articles.getCalls().size());
    }
}

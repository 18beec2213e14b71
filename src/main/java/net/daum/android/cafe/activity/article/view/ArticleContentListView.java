/*
 * Shows an article page as one list: the article body and comment info as header views, an
 * optional footer, and the comments as rows of a CommentsAdapter. render loads a Comments model
 * into the adapter. updateComments and deleteComments apply one written, edited or deleted comment
 * to the adapter, copy the result back into the stored Comments and adjust its totalSize.
 * Selection changes are posted to the list so they run later. Row clicks are routed by the clicked
 * view's id to an OnCommentsItemClickListener.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

@EViewGroup(R.layout.view_article_content_list)
public class ArticleContentListView extends RelativeLayout implements AdapterView.OnItemClickListener {

    /**
     * Created in initView, so it is null until the layout is bound; every method that touches it
     * assumes doAfterViews has already run.
     */
    CommentsAdapter adapter;

    @ViewById(R.id.view_article_list_comment)
    ArticleStoppableListView list;
    @ViewById(R.id.view_article_layout_refresh_list)
    PullDownRefreshWrapper refreshWrapper;

    @FragmentByTag("ArticlePageFragment")
    ArticlePageFragment rootFragment;

    /**
     * Set by render, and dereferenced by updateComments, deleteComments and updateComment, so
     * render must be called before any of them.
     */
    private Comments comments;
    private String fldType;

    private OnCommentsItemClickListener commentsItemClickListener;

    @AfterViews
    void doAfterViews() {
        initView();
    }

    public ArticleContentListView(Context context) {
        super(context);
    }

    public ArticleContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        adapter = new CommentsAdapter();
        // Rows do not take focus, so taps reach the item click handler. This view registers itself
        // as that handler, but setOnItemClickListener can replace it.
        list.setItemsCanFocus(false);
        list.setOnItemClickListener(this);
    }

    public void addContentView(ViewGroup articleContentView, ArticleCommentInfoView articleCommentInfoView, ArticleFooterView articleFooterView) {

        // Headers are added only when none exist yet, so repeated calls do not stack copies. The
        // content view goes above the comment info view, and a null argument is simply skipped.
        if (!hasHeader() ) {
            if (articleContentView != null) {
                list.addHeaderView(articleContentView, null, false);
            }
            if (articleCommentInfoView != null) {
                list.addHeaderView(articleCommentInfoView, null, false);
            }
        }
        if (!hasFooter()) {
            if (articleFooterView != null) {
                list.addFooterView(articleFooterView, null, false);
            }
        }
        // The adapter is set after the headers and footer are added, which older ListView versions
        // require for them to show.
        initAdapter();
    }

    public void initAdapter() {
        list.setAdapter(adapter);
    }

    boolean hasHeader () {
        return list.getHeaderViewsCount() > 0;
    }

    boolean hasFooter () {
        return list.getFooterViewsCount() > 0;
    }

    @UiThread
    public void setSelection(final int position) {
        list.post(new Runnable() {
            @Override
            public void run() {
                // Positions here include the header views, so callers add getHeaderViewsCount to
                // an adapter index.
                list.setSelectionFromTop(position, 0);
            }
        });
    }

    public void goToTop() {
        setSelection(0);
    }

    public void goToBottom() {
        // The target is the adapter count, with no header offset added.
        setSelection(adapter.getCount());
    }

    public boolean hasChild(int seq) {
        return adapter.hasChild(seq);
    }

    public boolean hasContentFooter() {
        return list.getFooterViewsCount() > 0;
    }

    public Comments getComments() {
        return comments;
    }

    public void clearView() {
        adapter.clear();
    }

    public boolean isContentVisible () {
        // When headers were added, position 0 is the article content header, so this is true while
        // that header is the first visible row.
        return list.getFirstVisiblePosition() == 0;
    }

    public void setPullDownRefreshListListener(PullDownRefreshListener pullDownRefreshListener) {
        refreshWrapper.setPullDownRefreshListListener(pullDownRefreshListener);
    }

    public void endLoading() {
        // Ends the pull-down refresh only when one is running.
        if (refreshWrapper.isUpdating())
            refreshWrapper.endLoading();
    }

    public void setEnablePager(Boolean scrollEnable) {
        list.setEnablePager(scrollEnable);
    }

    public void render(Comments comments, String fldType) {
        this.comments = comments;
        this.fldType = fldType;
        adapter.clear();
        // Commenter names are treated as anonymous only on boards that are anonymous and for which
        // isQABoard is false.
        adapter.setAnonymousBoard(!comments.getBoard().isQABoard() && comments.getBoard().isAnonymous());
        adapter.addAll(comments.getComment());
        adapter.initCommentStatus(comments, 20.0);
    }

    public int getCommentSize()  {
        return adapter.getCount();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        list.setOnItemClickListener(onItemClickListener);
    }

    public void setStoppableListViewListener(ArticleStoppableListView.StoppableListViewListener stoppableListViewListener) {
        list.setStoppableListViewListener(stoppableListViewListener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        list.setOnScrollListener(onScrollListener);
    }

    Comments updateComments(Comment comment) {
        // The size before and after the change gives the growth: an edit leaves the size alone,
        // while a new reply or comment adds one. For example, with 4 rows loaded and totalSize 10,
        // a new top-level comment gives 5 rows and totalSize 11. Cloning gives the model its own
        // list object, though its Comment entries are shared.
        int beforeSize = comments.getComment().size();
        List<Comment> newComments = (List<Comment>) ((ArrayList) updateComment(comment)).clone();
        int afterSize = newComments.size();
        comments.setComment(newComments);
        comments.totalSize = comments.totalSize + (afterSize - beforeSize);
        return comments;
    }

    Comments deleteComments(Comment comment) {
        List<Comment> newComments;
        // A top-level comment (parseq 0) that still has replies is overwritten in place rather
        // than removed, so its replies keep their parent and totalSize is unchanged. Any other
        // comment is removed and totalSize drops by one.
        if (comment.parseq == 0 && hasChild(comment.seq)) {
            newComments = (List<Comment>) ((ArrayList) replaceComment(comment)).clone();
        } else {
            newComments = (List<Comment>) ((ArrayList) deleteComment(comment.seq)).clone();
            comments.totalSize = comments.totalSize - 1;
        }

        comments.setComment(newComments);
        return comments;
    }

    public List<Comment> updateComment(Comment newComment) {
        // The writer's name and picture come from the current member, but updateModify puts back
        // the stored ones when the comment already exists.
        newComment.username = comments.getMember().getName();
        newComment.userProfileImg = comments.getMember().getUserProfileImg();
        // A seq that is already in the adapter means an edit. Otherwise the comment is a reply
        // (isReply) or a new top-level comment.
        int position = adapter.getIndex(newComment.seq);
        if (position >= 0) {
            updateModify(newComment, position);
        } else if (newComment.isReply()) {
            updateReply(newComment);
        } else {
            updateWrite(newComment);
        }
        return adapter.getAllItems();
    }

    public void updateReply(Comment newComment) {
        int parIndex = adapter.getIndex(newComment.parseq);
        // The reply goes after the parent's last reply, and the selection then moves to the
        // parent's row, offset by the header count.
        int insertPosition = findInsertPosition(parIndex);
        adapter.insert(newComment, insertPosition);
        setSelection(list.getHeaderViewsCount() + parIndex);
    }

    private int findInsertPosition(int parPosition) {
        // Scans forward from the row after the parent for the next top-level comment. For example,
        // rows [A, a1, a2, B] with A at index 0 stop at i=3 because B has parseq 0, so the reply
        // lands after a2. If no top-level row follows, the reply goes at the end.
        for (int i = parPosition + 1; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getParseq() == 0) {
                return i;
            }
        }
        return adapter.getCount();
    }

    private void updateModify(Comment newComment, int position) {
        Comment comment = adapter.getItem(position);
        // The edited comment keeps the new flag and the writer details of the row it replaces.
        newComment.setNew(comment.getNew());
        newComment.username = comment.username;
        newComment.userProfileImg = comment.userProfileImg;
        adapter.replace(newComment, position);
        setSelection(list.getHeaderViewsCount() + position);
    }

    private void updateWrite(Comment newComment) {
        adapter.add(newComment);
        goToBottom();
    }

    public List<Comment> deleteComment(Integer seq) {
        int position = adapter.getIndex(seq);
        // A seq that is not found leaves the adapter unchanged.
        if (position > -1) {
            adapter.remove(position);
        }
        return adapter.getAllItems();
    }

    public List<Comment> replaceComment(Comment newComment) {
        int position = adapter.getIndex(newComment.seq);
        Comment oldComment = adapter.getItem(position);
        // The existing row object is updated in place with the new content and author fields, its
        // vldstatus is set to "1", and it is put back at the same position.
        oldComment.setContent(newComment.getContent());
        oldComment.username = newComment.username;
        oldComment.userid = newComment.userid;
        oldComment.userProfileImg = newComment.userProfileImg;
        oldComment.setDownUrl(newComment.getDownUrl());
        oldComment.seq = newComment.seq;
        oldComment.parseq = newComment.parseq;
        oldComment.setVldstatus("1");
        adapter.replace(oldComment, position);
        return adapter.getAllItems();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, final long positionId) {
        // The comment is looked up by the row id, not by the list position, which also counts
        // header rows. Nothing happens unless a comment is found and a listener is set.
        Comment comment = adapter.getItem((int)positionId );
        if (comment != null && commentsItemClickListener != null) {
            // The clicked view's id selects profile or attachment handling. Any other view counts
            // as a plain row click, which also receives the list position.
            switch (view.getId()) {
                case R.id.item_article_comment_button_profile_img:
                    commentsItemClickListener.onProfileClick(comment);
                    break;
                case R.id.item_article_comment_img_attach:
                    commentsItemClickListener.onAttachImageClick(comment);
                    break;
                default:
                    commentsItemClickListener.onCommentsItemClick(comment, position);
            }
        }
    }

    public void setCommentsItemClickListener(OnCommentsItemClickListener commentsItemClickListener) {
        this.commentsItemClickListener = commentsItemClickListener;
    }


}

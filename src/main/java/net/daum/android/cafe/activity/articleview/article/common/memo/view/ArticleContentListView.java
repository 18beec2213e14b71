/*
 * Hosts the comment list below an article. It is a list view with the article body and comment
 * info as non-selectable headers, an optional footer, and a CommentArrayAdapter holding the
 * comments. render loads a Comments result into the adapter and keeps it in a field.
 * updateComments and deleteComments then edit the adapter in place, write a shallow copy of its
 * items back into that Comments, and adjust totalSize. Positions given to the list include header
 * views while adapter indexes do not, so code that scrolls to an adapter item adds
 * getHeaderViewsCount. The list and refreshWrapper fields are assigned by ArticleContentListView_
 * before doAfterViews runs.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.home.util.ScrollTopButtonAttacher;
import net.daum.android.cafe.activity.comment.CommentArrayAdapter;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ArticleContentListView extends RelativeLayout {

    /**
     * Created in initView; every method that uses it relies on doAfterViews having run first.
     */
    CommentArrayAdapter adapter;

    ArticleStoppableListView list;

    PullDownRefreshWrapper refreshWrapper;

    private Comments comments;

    public ArticleContentListView(Context context) {
        super(context);
    }

    public ArticleContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void doAfterViews() {
        initView();
    }

    private void initView() {
        adapter = new CommentArrayAdapter();
        list.setItemsCanFocus(false);
        // The click handler reads comments lazily; it is null until render(Comments, ...) has run,
        // so a tap before then sends no click log.
        ScrollTopButtonAttacher.newInstance(this, list, view -> {
            if (comments != null) {
                TiaraUtil.click(getContext(), TiaraUtil.getSectionFromBoard("CAFE", comments.getBoard()),
                        "BOARD_VIEW", "content_area top_btn");
            }
        }).attach();
    }

    public void addContentView(ViewGroup articleContentLayout, ArticleCommentInfoView commentInfoView, ArticleFooterView articleFooterView) {

        // Headers are added only when the list has none, so repeated calls keep a single set, with
        // the article body above the comment info. The false argument makes the headers
        // non-selectable.
        if (!hasHeader()) {
            if (articleContentLayout != null) {
                list.addHeaderView(articleContentLayout, null, false);
            }
            if (commentInfoView != null) {
                list.addHeaderView(commentInfoView, null, false);
            }
        }

        if (!hasFooter() && articleFooterView != null) {
            list.addFooterView(articleFooterView, null, false);
        }

        // ListView wraps its adapter when headers or footers exist, so the adapter is set after
        // they are added.
        initAdapter();
    }

    public void initAdapter() {
        list.setAdapter(adapter);
    }

    boolean hasHeader() {
        return list.getHeaderViewsCount() > 0;
    }

    boolean hasFooter() {
        return list.getFooterViewsCount() > 0;
    }

    /**
     * Posted so the selection runs after pending layout. The refresh wrapper is cancelled in the
     * same step, so jumping to a row also ends any pull-down state.
     */
    public void setSelection(final int position) {
        list.post(new Runnable() {
            @Override
            public void run() {
                list.setSelectionFromTop(position, 0);
                refreshWrapper.cancel();
            }
        });
    }

    public void goToTop() {
        setSelection(0);
    }

    public void goToBottom() {
        setSelection(adapter.getCount());
    }

    public boolean hasChild(int parseq) {
        return adapter.hasChild(parseq);
    }

    public Comments getComments() {
        return comments;
    }

    public void clearView() {
        adapter.clear();
    }

    public void setPullDownRefreshListListener(PullDownRefreshListener pullDownRefreshListener) {
        this.refreshWrapper.setPullDownRefreshListListener(pullDownRefreshListener);
    }

    public void endLoading() {
        if (refreshWrapper.isUpdating()) {
            refreshWrapper.endLoading();
        }
    }

    public void setEnablePager(Boolean b) {
        list.setEnablePager(b);
    }

    /**
     * Leaves the comments field untouched, so the top-button log and the update and delete methods
     * keep using whatever an earlier render(Comments, ...) stored.
     */
    public void render(Article memo) {
        adapter.clear();
        adapter.addAll(memo.getComment());
        adapter.initCommentStatus(memo, 20.0);
    }

    public void render(Comments comments, String highlightCid) {
        render(comments, highlightCid, 0);
    }

    public void render(Comments comments, String highlightCid, int highlightSeq) {
        this.comments = comments;
        adapter.clear();
        adapter.addAll(comments.getComment());
        adapter.initCommentStatus(comments, 20.0);
        highlightComment(highlightSeq);
    }

    public void highlightComment(final int highlightSeq) {
        // Zero or negative means no highlight; the two-argument render passes 0.
        if (highlightSeq <= 0) {
            return;
        }

        // Adapter index plus header count gives the list position. With two headers and the
        // comment at adapter index 5, the list scrolls to position 7.
        int position = list.getHeaderViewsCount() + adapter.getIndex(highlightSeq);
        list.smoothScrollToPositionFromTop(position, 0, 200);
        // The highlight is applied after the same 200 ms used as the scroll duration.
        list.postDelayed(() -> adapter.setHighlightSeq(highlightSeq), 200);
    }

    public int getCommentSize() {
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
        // totalSize moves by the change in list length. With 10 items before and 11 after a new
        // write or reply, totalSize 30 becomes 31; an edit leaves both unchanged.
        int prevSize = comments.getComment().size();
        // The cast needs the returned list to be an ArrayList at run time. clone gives a shallow
        // copy, so Comments holds its own list of the same Comment objects.
        List<Comment> commentList = (List<Comment>) ((ArrayList<Comment>) updateComment(comment)).clone();
        int commentsSize = commentList.size();
        comments.setComment(commentList);
        comments.totalSize = comments.totalSize + (commentsSize - prevSize);
        return comments;
    }

    Comments deleteComments(Comment comment) {
        List<Comment> commentList;
        // A top-level comment that still has replies is overwritten in place instead of removed.
        // Its replies keep their parent, and totalSize is not lowered.
        if (comment.parseq == 0 && hasChild(comment.seq)) {
            commentList = (List<Comment>) ((ArrayList<Comment>) replaceComment(comment)).clone();
        } else {
            commentList = (List<Comment>) ((ArrayList<Comment>) deleteComment(comment.seq)).clone();
            comments.totalSize = comments.totalSize - 1;
        }
        comments.setComment(commentList);
        return comments;
    }

    public List<Comment> updateComment(Comment comment) {
        // Fills in the author name and profile image from the member of the stored Comments, which
        // requires render(Comments, ...) to have run.
        comment.username = comments.getMember().getName();
        comment.userProfileImg = comments.getMember().getUserProfileImg();

        // A seq already in the adapter means an edit; otherwise the comment is a new reply or a
        // new top-level comment.
        int position = adapter.getIndex(comment.seq);
        if (position >= 0) {
            updateModify(comment, position);
        } else {
            if (comment.isReply()) {
                updateReply(comment);
            } else {
                updateWrite(comment);
            }
        }
        return adapter.getAllItems();
    }

    public void updateReply(Comment comment) {
        int parentPosition = adapter.getIndex(comment.parseq);
        int insertPosition = findInsertPosition(parentPosition);
        adapter.insert(comment, insertPosition);
        setSelection(parentPosition + list.getHeaderViewsCount());
    }

    // Position of the next top-level comment after the parent, or the end of the list
    private int findInsertPosition(int parentPosition) {
        // Example: parent at 3, replies at 4 and 5, next top-level comment at 6 gives 6. With no
        // later top-level comment it returns the count, so the reply is appended.
        for (int i = parentPosition + 1; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).parseq == 0) {
                return i;
            }
        }
        return adapter.getCount();
    }

    private void updateModify(Comment comment, int position) {
        Comment originalComment = adapter.getItem(position);
        // Keeps the original's new flag, author name and profile image, overriding the member
        // values that updateComment just set.
        comment.setNew(originalComment.getNew());
        comment.username = originalComment.username;
        comment.userProfileImg = originalComment.userProfileImg;
        adapter.replace(comment, position);
        setSelection(position + list.getHeaderViewsCount());
    }

    private void updateWrite(Comment comment) {
        adapter.add(comment);
        goToBottom();
    }

    public List<Comment> deleteComment(Integer seq) {
        int position = adapter.getIndex(seq);
        // An unknown seq leaves the adapter unchanged.
        if (position > -1) {
            adapter.remove(position);
        }
        return adapter.getAllItems();
    }

    public List<Comment> replaceComment(Comment comment) {
        int position = adapter.getIndex(comment.seq);
        Comment replacedComment = adapter.getItem(position);
        replacedComment.setContent(comment.getContent());
        replacedComment.username = comment.username;
        replacedComment.userid = comment.userid;
        replacedComment.userProfileImg = comment.userProfileImg;
        replacedComment.setDownUrl(comment.getDownUrl());
        replacedComment.seq = comment.seq;
        replacedComment.parseq = comment.parseq;
        // The entry keeps its position and object. It takes the content, author and download
        // fields of the given comment, plus a validity status of "1".
        replacedComment.setVldstatus("1");
        adapter.replace(replacedComment, position);
        return adapter.getAllItems();
    }

    public void setCommentsItemClickListener(OnCommentsItemClickListener onCommentsItemClickListener) {
        adapter.setClickListener(onCommentsItemClickListener);
    }

    public void scrollTop() {
        list.setSelection(0);
    }
}

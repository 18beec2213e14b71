/*
 * Scrollable comment list for an article, with optional header and footer views and pull-down
 * refresh. The subclass assigns the list and refresh wrapper after inflation, and doAfterViews
 * then creates the adapter. Callers add headers and a footer with addContentView and fill the list
 * with render. Later single edits go through updateComments or deleteComments, which change the
 * adapter in place, copy its items into the held Comments and adjust totalSize. Scrolling by
 * position adds the header count to adapter indexes.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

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
import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ArticleContentListView extends RelativeLayout {

	ArticleStoppableListView list;
	CommentArrayAdapter adapter;
	
	PullDownRefreshWrapper refreshWrapper;
	/**
	 * Set only by render(Comments, ...). The update and delete paths read it, so they need that
	 * render to have run.
	 */
	private Comments comments;
	
	public ArticleContentListView(Context context) {
		super(context);
	}

	public ArticleContentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	void doAfterViews(){
		initView();
	}

	private void initView() {
		adapter = new CommentArrayAdapter();
		list.setItemsCanFocus(false);
		ScrollTopButtonAttacher.newInstance( this, list ,new TiaraCode("CAFE", "BOARD_MEMO", "BOARD_VIEW", "content_area", "top_btn")).attach();	
	}
	
	public void addContentView(ViewGroup detailHeaderView, ArticleCommentInfoView commentInfoView, ArticleFooterView footerView) {
	    // Header and footer views are added only once, and later calls only set the adapter again.
	    if(!hasHeader()) {
	        if( detailHeaderView != null ){
	            list.addHeaderView(detailHeaderView, null, false);
	        }
	        if( commentInfoView!= null ){
	            list.addHeaderView(commentInfoView, null, false);
	        }
	    }
		if(! hasFooter()) {
			if( footerView != null ){
				list.addFooterView(footerView, null, false);
			}
		}
		// The adapter is set after the header and footer views are added, which ListView requires
		// on older Android versions.
		initAdapter();
	}

	public void initAdapter() {
		list.setAdapter(adapter);
	}
	
	boolean hasHeader(){
		return list.getHeaderViewsCount() > 0;
	}
	
	boolean hasFooter(){
		return list.getFooterViewsCount() > 0;
	}

	public void setSelection(final int position){
		// Posted so the jump runs after pending layout. It also cancels any running pull-down
		// refresh.
		list.post( new Runnable() {
			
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

	public boolean hasChild(int seq) {
		return adapter.hasChild(seq);
	}

	public Comments getComments() {
		return comments;
	}

	public void clearView() {
		adapter.clear();
	}

	public void setPullDownRefreshListListener(PullDownRefreshListener listener){
		refreshWrapper.setPullDownRefreshListListener(listener);
	}

	public void endLoading() {
		if(refreshWrapper.isUpdating()) {
			refreshWrapper.endLoading();
		}
	}

	public void setEnablePager(Boolean scrollEnable) {
		list.setEnablePager(scrollEnable);
	}

	public void render(Article article){
		adapter.clear();
		adapter.addAll(article.getComment());
		adapter.initCommentStatus(article, 20.0);
	}
	
	public void render(Comments newComments , String fldType) {
		render(newComments, fldType,0);
	}
	
    public void render(Comments newComments, String fldType, int highlightCommentSeq) {
        this.comments = newComments;
        adapter.clear();
        adapter.addAll(newComments.getComment());
        adapter.initCommentStatus(newComments, 20.0);
        
        highlightComment(highlightCommentSeq);
    }

    public void highlightComment(final int commentSeq) {
        if (commentSeq > 0) {
            // Header rows come before comments, so two headers and comment index 3 give list
            // position 5.
            int positionOfComment = list.getHeaderViewsCount() + adapter.getIndex(commentSeq);
            list.smoothScrollToPositionFromTop(positionOfComment, 0, 200);
            
            // The highlight waits the same 200 ms that the smooth scroll takes.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setHighlightSeq(commentSeq);
                }
            }, 200);
        }
    }
	
    public int getCommentSize() {
        return adapter.getCount();
    }
    
	public void setOnItemClickListener( AdapterView.OnItemClickListener itemClickListener ){
		list.setOnItemClickListener(itemClickListener);
	}
	
	public void setStoppableListViewListener( ArticleStoppableListView.StoppableListViewListener listViewListener ){
		list.setStoppableListViewListener(listViewListener);
	}

	public void setOnScrollListener( AbsListView.OnScrollListener scrollListener ){
		list.setOnScrollListener(scrollListener);
	}

	Comments updateComments(Comment comment) {
		int previousCommentSize = comments.getComment().size();
		// ArrayList.clone makes a shallow copy, so the Comments object gets its own list that
		// later adapter edits don't change.
		List<Comment> comment2 = (List<Comment>) ((ArrayList<Comment>) updateComment(comment)).clone();
		int latestCommentSize = comment2.size();
		
		comments.setComment(comment2);
		// The total moves by the change in list size. A new comment turns 5 items into 6 and adds
		// 1, while an edit leaves the total unchanged.
		comments.totalSize = comments.totalSize + latestCommentSize - previousCommentSize;
		return comments;
	}

	Comments deleteComments(Comment comment) {
		List<Comment> comment2;
		
		// A top-level comment with replies is kept and its contents are replaced, so the replies
		// stay attached and totalSize is unchanged on that path.
		if( comment.parseq == 0 && this.hasChild(comment.seq)){ //	-->	댓글 삭제되었습니다.
		    comment2 = (List<Comment>) ((ArrayList<Comment>) replaceComment(comment)).clone();
		}else{ //	-->	댓글 전체 삭제.
		    comment2 = (List<Comment>) ((ArrayList<Comment>) deleteComment(comment.seq)).clone();
		    comments.totalSize = comments.totalSize - 1;
		}
		
		comments.setComment(comment2);
		
		return comments;
	}

	public List<Comment> updateComment(Comment tempComment) {
		int seq = tempComment.seq;
		// The author name and profile image come from the member held in comments, so comments
		// must not be null.
		tempComment.username = comments.getMember().getName();
		tempComment.userProfileImg = comments.getMember().getUserProfileImg();
		// A seq already in the adapter means an edit. Otherwise the comment is a new reply or a
		// new top-level comment.
		int adapterItemIndex = adapter.getIndex(seq);
		if (adapterItemIndex >= 0) {
			updateModify(tempComment, adapterItemIndex);
		} else {
			if (tempComment.isReply()) {
				updateReply(tempComment);
			} else {
				updateWrite(tempComment);
			}
		}

		return adapter.getAllItems();
	}
	
    public void updateReply(Comment comment) {
        int index = adapter.getIndex(comment.parseq);
        int insertPosition = findInsertPosition(index);

        adapter.insert(comment, insertPosition);
        // Scrolls to the parent row, not to the new reply.
        setSelection(list.getHeaderViewsCount() + index);
    }
    
    /**
     * Replies follow their parent until the next top-level row, which has parseq 0. For [A, a1,
     * a2, B] and parent index 0, it scans 1 and 2 and returns 3. With no later top-level row it
     * returns the count, so the reply is appended at the end.
     */
    private int findInsertPosition(int parentIndex) {
        int next = parentIndex + 1;
        for (; next < adapter.getCount(); next++) {
            if (adapter.getItem(next).parseq == 0) {
                return next;
            }
        }
        return adapter.getCount();
    }
    
    private void updateModify(Comment comment, int position) {
        Comment oldComment = adapter.getItem(position);

        // Keeps the old row's new flag, author name and profile image, overriding the values
        // updateComment set.
        comment.setNew(oldComment.getNew());
        comment.username = oldComment.username;
        comment.userProfileImg = oldComment.userProfileImg;

        adapter.replace(comment, position);
        setSelection(list.getHeaderViewsCount() + position);
    }
    
	private void updateWrite(Comment comment) {
		adapter.add(comment);
		goToBottom();
	}
	
	public List<Comment> deleteComment(Integer seq) {
		int indexOfRemockCommentItem = adapter.getIndex(seq);
		// An unknown seq removes nothing.
		if (indexOfRemockCommentItem > -1)
			adapter.remove(indexOfRemockCommentItem);

		return adapter.getAllItems();
	}
	
	public List<Comment> replaceComment(Comment comment) {
		int indexOfRemockCommentItem = adapter.getIndex(comment.seq);
		// Overwrites the fields of the existing object and sets vldstatus to "1". The seq must
		// already be in the adapter.
		Comment existedComment = adapter.getItem(indexOfRemockCommentItem);

		existedComment.setContent(comment.getContent() );
		existedComment.username = comment.username;
		existedComment.userid = comment.userid;
		existedComment.userProfileImg = comment.userProfileImg;
		existedComment.setDownUrl(comment.getDownUrl());
		existedComment.seq = comment.seq;
		existedComment.parseq = comment.parseq;
		existedComment.setVldstatus("1");

		adapter.replace(existedComment, indexOfRemockCommentItem);
		return adapter.getAllItems();
	}

	public void setCommentsItemClickListener(OnCommentsItemClickListener listener) {
		adapter.setClickListener(listener);
		
	}

	public void scrollTop() {
		list.setSelection(0);
	}

}

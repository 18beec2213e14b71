/*
 * Adapts a list of comments into recycled comment rows and tracks the paging and highlight state
 * the rows need. The init methods must run before rows are drawn, since they store the shared
 * article, board and member that every row is bound with and decide whether this list holds the
 * first page. getView reuses a holder kept in the row view's tag, then bindItemView fills it from
 * the item, that shared context and the current highlight. Row clicks reach the optional external
 * listener through one inner callback per holder.
 */
package net.daum.android.cafe.activity.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.view.base.ArrayAdapter;

import rx.Observable;

public class CommentArrayAdapter extends ArrayAdapter<Comment> {

    /**
     * May be null; each row callback checks it before forwarding, so clicks are dropped until one
     * is set.
     */
    private OnCommentsItemClickListener clickListener;
    private Board board;
    private Article article;
    private Member member;
    /**
     * Only the init methods set this, and only to true.
     */
    private boolean isFirstPage;
    /**
     * Zero means no comment is highlighted; the flag is also reset to zero after a highlight is
     * shown.
     */
    private int highlightSeq = 0;

    public void setClickListener(OnCommentsItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only position 0 of a first page counts, so the top row of a later page is not treated as the
     * first comment.
     */
    public boolean isFirstComment(int position) {
        return isFirstPage() && position == 0;
    }

    /**
     * The page counts as first when all comments are already loaded or fewer than a full page came
     * back; e.g. pageSize 20 with 12 loaded comments sets the flag even if the total is larger.
     */
    public void initCommentStatus(Article article, double pageSize) {
        int commentSize = article.getComment().size();

        if (article.getCommentCount() == commentSize) {
            this.isFirstPage = true;
        }
        if (commentSize < pageSize) {
            this.isFirstPage = true;
        }

        this.article = article;
        this.board = article.getBoard();
        this.member = article.getMember();
    }

    /**
     * Same rule as the Article version, using the response's total size instead of the article's
     * comment count.
     */
    public void initCommentStatus(Comments comments, double pageSize) {
        if (comments.getTotalSize() == comments.getComment().size()) {
            this.isFirstPage = true;
        }
        if (comments.getComment().size() < pageSize) {
            this.isFirstPage = true;
        }

        this.article = comments.getArticle();
        this.board = comments.getBoard();
        this.member = comments.getMember();
    }

    public void setHighlightSeq(int highlightSeq) {
        // Skipping an unchanged value avoids a needless full list refresh.
        if (this.highlightSeq == highlightSeq) {
            return;
        }
        this.highlightSeq = highlightSeq;
        notifyDataSetChanged();
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    /**
     * Linear search by seq over all items; returns -1 when no comment matches.
     */
    public int getIndex(int seq) {
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).getSeq() == seq) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when any loaded comment names this seq as its parent seq.
     */
    public boolean hasChild(int seq) {
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).getParseq() == seq) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CommentItemView holder;
        // Rows are recycled; a new row gets its holder stored in the tag so later calls can fetch
        // it back instead of inflating again.
        if (convertView == null) {
            holder = createCommentItemView(parent);
            view = holder.get();
            view.setTag(holder);
        } else {
            holder = (CommentItemView) convertView.getTag();
            view = convertView;
        }
        bindItemView(holder, position);
        return view;
    }

    private CommentItemView createCommentItemView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        CommentItemView holder = new CommentItemView(itemView);
        holder.setClickListener(new CommentItemView.ClickListener() {

            @Override
            public void onClickProfile(Comment comment) {
                if (clickListener != null) {
                    clickListener.onProfileClick(comment);
                }
            }

            @Override
            public void onClickAttachImage(Comment comment) {
                if (clickListener != null) {
                    clickListener.onAttachImageClick(comment);
                }
            }

            @Override
            public void onClickAttachMovie(Comment comment) {
                if (clickListener != null) {
                    clickListener.onAttachImageClick(comment);
                }
            }

            @Override
            public void onClickMenu(Comment comment) {
                if (clickListener != null) {
                    clickListener.onCommentsItemClick(comment, 0);
                }
            }

            @Override
            public void onClickNothing() {
                if (clickListener != null) {
                    clickListener.onClickNothing();
                }
            }
        });
        return holder;
    }

    /**
     * The highlight flag is computed before the timer starts, so this bind still draws the row
     * highlighted.
     */
    private void bindItemView(CommentItemView itemView, int position) {
        final Comment comment = getItem(position);
        boolean isHighlighted = comment.getSeq() == highlightSeq;
        if (isHighlighted) {
            // Clear the highlight after a short delay unless another one was set meanwhile
            final int highlightSeq = this.highlightSeq;
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> {
                        // The clear does not call notifyDataSetChanged, so the row is drawn
                        // without highlight only on its next bind.
                        if (this.highlightSeq == highlightSeq) {
                            this.highlightSeq = 0;
                        }
                    });
        }
        itemView.bind(comment, article, board, member, false, isFirstComment(position), isHighlighted, "", false);
    }
}

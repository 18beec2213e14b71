package unnamed;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.daum.android.cafe.activity.comment.CommentsFragment;

public final class CommentHighlightScroller extends androidx.recyclerview.widget.m0 {

    public final CommentsFragment fragment;
    public final boolean highlightEnabled;
    public final int highlightPosition;
    public final LinearLayoutManager layoutManager;
    public final boolean snapToStart;

    public CommentHighlightScroller(LinearLayoutManager layoutManager, boolean z, boolean z2, CommentsFragment commentsFragment, int i, Context context) {
        super(context);
        this.layoutManager = layoutManager;
        this.snapToStart = z;
        this.highlightEnabled = z2;
        this.fragment = commentsFragment;
        this.highlightPosition = i;
    }

    @Override
    public final void c() {
        super.c();
        if (this.highlightEnabled) {
            CommentsFragment commentsFragment = this.fragment;
            int i = this.highlightPosition;
            commentsFragment.commentsAdapter.setHighlightCommentId(i);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }

    @Override
    public final int h() {
        if (this.snapToStart) {
            return 1;
        }
        return super.h();
    }
}

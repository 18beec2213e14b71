/*
 * Subclass of MemoBoardItemView that inflates the memo row layout into itself, binds the parent's
 * widget fields by id and hooks clicks up to the parent's handlers. Each build factory constructs
 * an instance and calls onFinishInflate directly. The first call inflates the layout, binds the
 * fields in afterSetContentView_, attaches the listeners and then runs doAfterViews. A guard flag
 * makes later calls skip straight to the superclass, so the layout is never added twice.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MemoBoardItemView_
    extends MemoBoardItemView
{

    /**
     * Set on the first onFinishInflate call so the layout is inflated and bound at most once per
     * instance, even if both a build factory and the framework call onFinishInflate.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    /**
     * Each constructor delegates to the matching superclass constructor and then caches the
     * context; none of them inflates anything.
     */
    public MemoBoardItemView_(Context context) {
        super(context);
        init_();
    }

    public MemoBoardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MemoBoardItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
    }

    /**
     * Must run only after inflation: findViewById searches this view's own children, so the fields
     * would come back null before the layout is attached.
     */
    private void afterSetContentView_() {
        infoText = ((TextView) findViewById(R.id.item_memo_board_text_info));
        playIcon = ((ImageView) findViewById(R.id.item_memo_board_image_play));
        comment = ((LinearLayout) findViewById(R.id.item_memo_board_button_comment));
        commentCount = ((TextView) findViewById(R.id.item_memo_board_button_comment_text));
        menuButton = ((ImageButton) findViewById(R.id.item_memo_board_button_menu));
        profileLayout = ((RelativeLayout) findViewById(R.id.item_memo_board_layout_profile_wrap));
        content = ((TextView) findViewById(R.id.item_memo_board_text_content));
        replyImg = ((ImageView) findViewById(R.id.item_article_img_reply));
        memberProfileImage = ((ImageView) findViewById(R.id.item_memo_board_image_member_profile));
        notice = ((TextView) findViewById(R.id.item_memo_board_text_notice));
        attachFileImage = ((ImageView) findViewById(R.id.item_memo_board_image_attach_file));
        memberNameText = ((TextView) findViewById(R.id.item_memo_board_text_member_name));
        // Each listener is attached only when its id exists in the inflated layout; a missing id
        // is skipped silently rather than throwing.
        View view = findViewById(R.id.item_memo_board_article);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickItem();
                }

            }
            );
        }
        view = findViewById(R.id.item_memo_board_layout_profile_wrap);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickProfile(view);
                }

            }
            );
        }
        view = findViewById(R.id.item_memo_board_button_menu);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickItemMenu(view);
                }

            }
            );
        }
        view = findViewById(R.id.item_memo_board_button_comment);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickButtonComment();
                }

            }
            );
        }
        view = findViewById(R.id.item_memo_board_image_attach_file);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickButtonAttachFile(view);
                }

            }
            );
        }
        // The play icon and the attach-file image share one handler and pass the tapped view, so
        // the handler can tell them apart by the view it receives.
        view = findViewById(R.id.item_memo_board_image_play);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MemoBoardItemView_.this.onClickButtonAttachFile(view);
                }

            }
            );
        }
        // Called last so that doAfterViews sees every bound field and every listener already in
        // place.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // The first call inflates and binds; any later call skips this block and only forwards to
        // the superclass.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's views as children of this view, which
            // is what lets afterSetContentView_ find them.
            inflate(getContext(), R.layout.item_memo_board_article, this);
            afterSetContentView_();
        }
        // The superclass is called on every invocation, after binding, so its own onFinishInflate
        // logic runs with the children already present.
        super.onFinishInflate();
    }

    /**
     * Views created in code never get onFinishInflate from an inflater, so each factory calls it
     * itself, and the returned row is fully bound before the caller sees it.
     */
    public static MemoBoardItemView build(Context context) {
        MemoBoardItemView_ instance = new MemoBoardItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoBoardItemView build(Context context, AttributeSet attrs) {
        MemoBoardItemView_ instance = new MemoBoardItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoBoardItemView build(Context context, AttributeSet attrs, int defStyle) {
        MemoBoardItemView_ instance = new MemoBoardItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

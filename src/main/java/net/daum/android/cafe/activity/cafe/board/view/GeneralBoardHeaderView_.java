/*
 * Completes GeneralBoardHeaderView: it inflates the header layout into itself, assigns the view
 * fields, finds the BoardFragment, attaches the click listeners, and then calls doAfterViews. All
 * of this happens in onFinishInflate. The mAlreadyInflated_ flag makes it run once even when
 * onFinishInflate is called more than once. The static build factories call onFinishInflate
 * themselves, so a header created in code gets the same setup as one inflated from XML. The
 * fragment lookup depends on the context captured in init_.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;

public final class GeneralBoardHeaderView_
    extends GeneralBoardHeaderView
{

    /**
     * Set before inflating so that a second onFinishInflate call skips inflating and binding
     * again.
     */
    private boolean mAlreadyInflated_ = false;

    /**
     * Captured in every constructor through init_ and used later by findSupportFragmentByTag.
     */
    private Context context_;

    public GeneralBoardHeaderView_(Context context) {
        super(context);
        init_();
    }

    public GeneralBoardHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public GeneralBoardHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Fields are assigned before doAfterViews runs, because it uses keywordNoti and
     * sortTypeButton. The listeners only forward to the parent's handlers.
     */
    private void afterSetContentView_() {
        headings = ((TextView) findViewById(R.id.view_general_board_header_button_headings));
        sortTypeButton = ((TextView) findViewById(R.id.view_general_board_header_button_sort_headcont));
        keywordNoti = ((ImageView) findViewById(R.id.view_general_board_header_button_keyword_noti));
        notice = ((TextView) findViewById(R.id.view_general_board_header_button_notice));
        info = ((TextView) findViewById(R.id.view_general_board_header_text_info));
        // Looks up the fragment added under the tag "BoardFragment". If it is not in the
        // activity's fragment manager yet when the header is built, the field stays null.
        fragment = ((BoardFragment) findSupportFragmentByTag("BoardFragment"));
        View view_general_board_header_button_notice = findViewById(R.id.view_general_board_header_button_notice);
        if (view_general_board_header_button_notice!= null) {
            view_general_board_header_button_notice.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    GeneralBoardHeaderView_.this.onClickButtonNotice(view);
                }

            }
            );
        }
        View view_general_board_header_button_keyword_noti = findViewById(R.id.view_general_board_header_button_keyword_noti);
        if (view_general_board_header_button_keyword_noti!= null) {
            view_general_board_header_button_keyword_noti.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    GeneralBoardHeaderView_.this.onClickButtonKeywordNoti();
                }

            }
            );
        }
        View view_general_board_header_button_headings = findViewById(R.id.view_general_board_header_button_headings);
        if (view_general_board_header_button_headings!= null) {
            view_general_board_header_button_headings.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    GeneralBoardHeaderView_.this.onClickButtonHeadings();
                }

            }
            );
        }
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_general_board_header, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Returns null when the context is not a FragmentActivity, for example a plain Context.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity_ = ((FragmentActivity) context_);
        return activity_.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Creates a header in code and runs the inflate-and-bind step directly, since no XML inflater
     * will call onFinishInflate for it.
     */
    public static GeneralBoardHeaderView build(Context context) {
        GeneralBoardHeaderView_ instance = new GeneralBoardHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static GeneralBoardHeaderView build(Context context, AttributeSet attrs) {
        GeneralBoardHeaderView_ instance = new GeneralBoardHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GeneralBoardHeaderView build(Context context, AttributeSet attrs, int defStyle) {
        GeneralBoardHeaderView_ instance = new GeneralBoardHeaderView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

/*
 * Inflates and wires the memo board header. onFinishInflate inflates view_memo_board_header into
 * this view once, then binds the buttons and the info text. It also looks up the fragment tagged
 * "BoardFragment" from the hosting activity, attaches the click listeners and finally calls
 * doAfterViews. The three build methods mirror the three constructors and inflate immediately, so
 * a header made by build is ready for setAdapter and onUpdateData.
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

public final class MemoBoardHeaderView_ extends MemoBoardHeaderView
{
    /**
     * Taken from getContext() at construction. It is used only to find the support fragment
     * manager.
     */
    private Context context_;
    /**
     * Prevents a second inflation when build has already called onFinishInflate and it is called
     * again.
     */
    private boolean mAlreadyInflated_ = false;

    public MemoBoardHeaderView_(Context context)
    {
        super(context);
        init_();
    }

    public MemoBoardHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MemoBoardHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_()
    {
        this.context_ = getContext();
        if (this.context_ instanceof Activity)
        {
        	Activity context_ = (Activity)this .context_;
        }
    }

    private void afterSetContentView_()
    {
        this.keywordNoti = (ImageView)findViewById(R.id.view_memo_board_header_button_keyword_noti);
        this.notice = (TextView)findViewById(R.id.view_memo_board_header_button_notice);
        this.info = (TextView)findViewById(R.id.view_memo_board_header_text_info);
        // This is null when the context is not a FragmentActivity or no fragment has that tag. The
        // parent's onUpdateData and click handlers use it without a null check, so the fragment
        // must already be registered under this tag when the header inflates.
        this.fragment = ((BoardFragment) findSupportFragmentByTag("BoardFragment"));
        {
            View view = findViewById(R.id.view_memo_board_header_button_keyword_noti);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View view) {
                        onClickButtonKeywordNoti();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.view_memo_board_header_button_notice);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View view) {
                        // Passes the clicked view so the parent can read its selected state and
                        // flip it.
                        onClickButtonNotice(view);
                    }

                }
                );
            }
        }
        // Runs last because it disables keywordNoti, which must already be bound.
        doAfterViews();
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_memo_board_header, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Only a FragmentActivity context provides a support fragment manager; any other context
     * yields null.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (context_ instanceof FragmentActivity) {
            return ((FragmentActivity) context_).getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    /**
     * Each build variant constructs the header and inflates it at once, instead of waiting for a
     * layout inflater to call onFinishInflate.
     */
    public static MemoBoardHeaderView build(Context context) {
        MemoBoardHeaderView_ instance = new MemoBoardHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoBoardHeaderView build(Context context, AttributeSet attrs) {
        MemoBoardHeaderView_ instance = new MemoBoardHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoBoardHeaderView build(Context context, AttributeSet attrs, int defStyle) {
        MemoBoardHeaderView_ instance = new MemoBoardHeaderView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

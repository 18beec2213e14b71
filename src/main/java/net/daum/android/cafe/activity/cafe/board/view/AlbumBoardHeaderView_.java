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

/**
 * Generated subclass that inflates the header layout into this view and binds its child views, the
 * fragment and two click listeners. It then runs doAfterViews. The build methods create a view in
 * code and call onFinishInflate themselves. mAlreadyInflated_ makes sure the layout is inflated
 * only once, even if onFinishInflate runs twice.
 */
public final class AlbumBoardHeaderView_
    extends AlbumBoardHeaderView
{

    /**
     * Set on the first onFinishInflate so that a later call cannot inflate the layout again.
     */
    private boolean mAlreadyInflated_;
    private Context context_;

    public AlbumBoardHeaderView_(Context context) {
        super(context);
        mAlreadyInflated_ = false;
        init_();
    }

    public AlbumBoardHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAlreadyInflated_ = false;
        init_();
    }

    public AlbumBoardHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAlreadyInflated_ = false;
        init_();
    }

    private void init_() {
        // Cached for findSupportFragmentByTag.
        context_ = getContext();
        if ((context_ instanceof Activity)) {
            Activity activity_ = (Activity)context_;
        }
    }

    private void afterSetContentView_() {
        headings = ((TextView) findViewById(R.id.view_album_board_header_button_headings));
        sortTypeButton = (TextView) findViewById(R.id.view_album_board_header_button_sort_headcont);
        keywordNoti = ((ImageView) findViewById(R.id.view_album_board_header_button_keyword_noti));
        info = ((TextView) findViewById(R.id.view_album_board_header_text_info));
        // A BoardFragment is found only if one with the tag "BoardFragment" was added before this
        // header inflated; otherwise fragment stays null.
        fragment = ((BoardFragment) findSupportFragmentByTag("BoardFragment"));
        
		View view_ = findViewById(R.id.view_album_board_header_button_keyword_noti);
		if (view_!= null) {
			view_.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onClickButtonKeywordNoti();
				}
			});
		}
		view_ = findViewById(R.id.view_album_board_header_button_headings);
		if (view_!= null) {
			view_.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onClickButtonHeadings();
				}
			});
		}
        // Runs last, because doAfterViews uses sortTypeButton and keywordNoti, which are bound
        // above.
        doAfterViews();
    }

    public void onFinishInflate() {
        // A view built in code gets this call from build, and an XML-inflated view gets it from
        // the framework. The flag stops the second call from inflating again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_album_board_header, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment = null;
        // Only a FragmentActivity has a support fragment manager; any other context gives null.
        if ((context_ instanceof FragmentActivity)) {
            FragmentActivity activity_ = (FragmentActivity)context_;
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

    /**
     * The view is made in code and not by a layout inflater, so onFinishInflate is called here to
     * inflate the layout and bind the views before the view is returned.
     */
    public static AlbumBoardHeaderView build(Context context) {
        AlbumBoardHeaderView_ instance = new AlbumBoardHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AlbumBoardHeaderView build(Context context, AttributeSet attrs) {
        AlbumBoardHeaderView_ instance = new AlbumBoardHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AlbumBoardHeaderView build(Context context, AttributeSet attrs, int defStyle) {
        AlbumBoardHeaderView_ instance = new AlbumBoardHeaderView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

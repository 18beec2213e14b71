/*
 * Builds the memo content view by inflating its layout into itself, looking up its child views
 * into the inherited fields and wiring three click targets to handlers in the superclass. The
 * constructors only record the context. The real setup happens in onFinishInflate, which does its
 * work once, whether the view comes from XML inflation or from one of the static build methods.
 * The inherited doAfterViews hook runs last, after every field has been assigned.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MemoContentView_
    extends MemoContentView
{

    /**
     * Guards onFinishInflate so the layout is inflated into this view only once; without it, a
     * second call would add a second copy of every child.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public MemoContentView_(Context context) {
        super(context);
        init_();
    }

    public MemoContentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MemoContentView_(Context context, AttributeSet attrs, int defStyle) {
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
     * Assigns each inherited view field from the inflated layout, so it must run after inflate; a
     * lookup that finds no matching view leaves its field null.
     */
    private void afterSetContentView_() {
        contentImg = ((ImageView) findViewById(R.id.view_memo_content_image_content));
        boardName = ((TextView) findViewById(R.id.view_memo_content_text_board_name));
        regdt = ((TextView) findViewById(R.id.view_memo_content_text_regdt));
        userName = ((TextView) findViewById(R.id.view_memo_content_text_user_name));
        playIcon = ((ImageView) findViewById(R.id.view_memo_content_image_play));
        profile = ((View) findViewById(R.id.view_memo_content_layout_profile));
        content = ((TextView) findViewById(R.id.view_memo_content_text_content));
        profileImg = ((ImageView) findViewById(R.id.view_memo_content_image_profile));
        boardInfo = ((LinearLayout) findViewById(R.id.view_memo_content_layout_board_info));
        {
            // The profile image, board name and content image get listeners only when the layout
            // contains them, and each forwards the click to a superclass handler.
            View view = findViewById(R.id.view_memo_content_image_profile);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onProfileClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.view_memo_content_text_board_name);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onCafeNameClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.view_memo_content_image_content);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickAttachImage();
                    }

                }
                );
            }
        }
        // Runs last so the superclass hook sees every field and listener already set.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Attaches the layout's children to this view itself, making it their parent rather
            // than a wrapper.
            inflate(getContext(), R.layout.view_memo_content, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Views created in code never get onFinishInflate from the framework, so build calls it by
     * hand to inflate and bind before returning.
     */
    public static MemoContentView build(Context context) {
        MemoContentView_ instance = new MemoContentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoContentView build(Context context, AttributeSet attrs) {
        MemoContentView_ instance = new MemoContentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MemoContentView build(Context context, AttributeSet attrs, int defStyle) {
        MemoContentView_ instance = new MemoContentView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}

/*
 * Builds the management article row. The constructor stores the context. The first onFinishInflate
 * inflates the item layout into this view, looks up each child into the parent's fields, and
 * routes clicks on the comment button, image, row layout and the siren, move and delete areas to
 * the parent's handler methods. build creates a row in code and calls onFinishInflate itself,
 * since no layout inflater will call it for a view made with new.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class ManageArticleItemView_
    extends ManageArticleItemView
{

    /**
     * Guards the one-time inflation, so a second onFinishInflate call does not add the layout
     * twice.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ManageArticleItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Must run after the layout is inflated; the lookups fill the parent's view fields, which stay
     * null for ids the layout lacks.
     */
    private void afterSetContentView_() {
        title = ((TextView) findViewById(R.id.item_manage_article_text_title));
        layout = ((LinearLayout) findViewById(R.id.item_manage_article_layout));
        sirenLayout = ((RelativeLayout) findViewById(R.id.item_manage_article_layout_manage_siren));
        moveLayout = ((RelativeLayout) findViewById(R.id.item_manage_article_layout_manage_move));
        extraTitle = ((TextView) findViewById(R.id.item_manage_article_text_extra_title));
        subTitle = ((TextView) findViewById(R.id.item_manage_article_text_sub_title));
        comment = ((CommentButton) findViewById(R.id.item_manage_article_commentbutton));
        image = ((ImageView) findViewById(R.id.item_manage_article_image));
        expandableButton = ((TextView) findViewById(R.id.expandable_toggle_button));
        deleteLayout = ((RelativeLayout) findViewById(R.id.item_manage_article_layout_manage_delete));
        {
            View view = findViewById(R.id.item_manage_article_commentbutton);
            // Each listener is attached only if its view exists in the inflated layout.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onCommentButtonClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_manage_article_layout_manage_move);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onMoveClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_manage_article_image);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onImageClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_manage_article_layout_manage_siren);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onSirenClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_manage_article_layout_manage_delete);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onDeleteClick();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_manage_article_layout);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ManageArticleItemView_.this.onLayoutClick();
                    }

                }
                );
            }
        }
    }

    @Override
    public void onFinishInflate() {
        // build calls this directly, and the flag keeps any later call from inflating and binding
        // again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_manage_article, this);
            afterSetContentView_();
        }
        // The superclass hook runs on every call, after the children are bound.
        super.onFinishInflate();
    }

    public static ManageArticleItemView build(Context context) {
        ManageArticleItemView_ instance = new ManageArticleItemView_(context);
        // A view made with new is never inflated by the framework, so this call fills it before it
        // is returned.
        instance.onFinishInflate();
        return instance;
    }

}

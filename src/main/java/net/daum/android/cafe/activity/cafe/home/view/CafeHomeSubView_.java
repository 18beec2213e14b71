/*
 * Builds the cafe home header view and binds it. build creates the instance and calls
 * onFinishInflate, which inflates view_cafe_home_sub into this view once. afterSetContentView_
 * then assigns the inherited child fields, looks up CafeHomeFragment by tag, wires the buttons to
 * the inherited click handlers and finally calls doAfterViews. The mAlreadyInflated_ flag keeps a
 * repeated onFinishInflate from inflating the layout a second time. The fragment lookup only
 * succeeds when the view's context is a FragmentActivity.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;

public final class CafeHomeSubView_
    extends CafeHomeSubView
{

    /**
     * Captured at construction; findSupportFragmentByTag tests it to reach the activity's fragment
     * manager.
     */
    private Context context_;
    /**
     * Set to true before the first inflate, so if onFinishInflate runs again the layout's children
     * are not added a second time.
     */
    private boolean mAlreadyInflated_ = false;

    public CafeHomeSubView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Stores getContext() so the fragment lookup in afterSetContentView_ can check whether it is a
     * FragmentActivity.
     */
    private void init_() {
        this.context_ = getContext();
        if (this.context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
    }

    private void afterSetContentView_() {
        // Binding must follow inflate, because findViewById searches the children that inflate
        // just attached; before that every lookup returns null.
        emblemVip = (ImageView) findViewById(R.id.view_cafe_home_sub_image_emblem_vip);
        keywordNotiButton = (Button) findViewById(R.id.view_cafe_home_sub_button_keyword_noti);
        homeImage = (CafeHomeImageView) findViewById(R.id.view_cafe_home_sub_image_background);
        emblemQna = (ImageView) findViewById(R.id.view_cafe_home_sub_image_emblem_qna);
        titleTop = (TextView) findViewById(R.id.view_cafe_home_sub_text_title_top);
        title = (TextView) findViewById(R.id.view_cafe_home_sub_text_title);
        emblemFanCafe = (ImageView) findViewById(R.id.view_cafe_home_sub_image_emblem_fancafe);
        content = (View) findViewById(R.id.view_cafe_home_sub_layout_content);
        favorite = (Button) findViewById(R.id.view_cafe_home_sub_button_favorite);
        image = (ImageView) findViewById(R.id.view_cafe_home_sub_image);
        homeLayer = (View) findViewById(R.id.view_cafe_home_sub_layer_background);
        edit = (ImageButton) findViewById(R.id.view_cafe_home_sub_button_edit);
        subTitle = (TextView) findViewById(R.id.view_cafe_home_sub_text_sub_title);
        titleTopWrapper = (View) findViewById(R.id.view_cafe_home_sub_text_title_top_wrapper);
        // Null when the context is not a FragmentActivity or no fragment with this tag is attached
        // yet; the cast passes null through.
        fragment = ((CafeHomeFragment) findSupportFragmentByTag("CafeHomeFragment"));
        // Each listener is attached only if its view exists in the inflated layout, so a missing
        // id leaves that handler unwired instead of throwing.
        View view = findViewById(R.id.view_cafe_home_sub_button_unfold);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonUnfoldClick();
                }

            }
            );
        }
        view = findViewById(R.id.view_cafe_home_sub_button_profile);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonProfileClick();
                }

            }
            );
        }
        view = findViewById(R.id.view_cafe_home_sub_button_keyword_noti);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonKeywordNotiClick();
                }

            }
            );
        }
        view = findViewById(R.id.view_cafe_home_sub_button_edit);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onEditButtonClick();
                }

            }
            );
        }
        // The top title text also acts as a click target and routes to onButtonTitleClick.
        view = findViewById(R.id.view_cafe_home_sub_text_title_top);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonTitleClick();
                }

            }
            );
        }
        view = findViewById(R.id.view_cafe_home_sub_button_favorite);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonFavoriteClick();
                }

            }
            );
        }
        view = findViewById(R.id.view_cafe_home_sub_button_shortcut);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onButtonShortcutClick();
                }

            }
            );
        }
        // Runs last, so doAfterViews sees every field and listener already bound.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.view_cafe_home_sub, this);
            afterSetContentView_();
        }
        // The superclass hook runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    /**
     * A view created with new is never inflated from XML, so the framework will not call
     * onFinishInflate; build calls it itself.
     */
    public static CafeHomeSubView build(Context context) {
        CafeHomeSubView_ instance = new CafeHomeSubView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null for any context that is not a FragmentActivity instead of casting; otherwise
     * asks the support fragment manager for the tag.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}

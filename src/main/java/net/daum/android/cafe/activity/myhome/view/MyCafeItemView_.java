/*
 * Concrete row view for MyCafeItemView. The constructor fills the label strings and colors from
 * resources, so they are ready before any bind. build then calls onFinishInflate, which inflates
 * item_my_cafe into the row once and assigns every child field. It also attaches listeners that
 * route clicks on the favorite, edit, image and content views to the matching parent handlers.
 * Rows made with the bare constructor have resources but no children, so bind would fail on them.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

public final class MyCafeItemView_ extends MyCafeItemView {

    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public MyCafeItemView_(Context context) {
        super(context);
        init_();
    }

    public static MyCafeItemView build(Context context) {
        MyCafeItemView_ instance = new MyCafeItemView_(context);
        // Inflation happens here, not in the constructor. Returning without this call would leave
        // every child field null.
        instance.onFinishInflate();

        return instance;
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // colorOn is not set here, so it keeps the value from its field initializer.
        Resources resources_ = context_.getResources();
        iconLabelChecking = resources_.getString(R.string.MyCafeItemView_icon_checking);
        iconLabelSleeping = resources_.getString(R.string.MyCafeItemView_icon_sleeping);
        iconLabelChatting = resources_.getString(R.string.MyCafeItemView_icon_chatting);
        iconLabelPlan = resources_.getString(R.string.MyCafeItemView_icon_plan);
        // Colors are read once per instance, so the row keeps these values for its whole life.
        colorNormal = resources_.getColor(R.color.common_text_title);
        colorInspection = resources_.getColor(R.color.common_text_extra_info);
    }

    private void afterSetContentView_() {
        editButton = (Button) findViewById(R.id.item_my_cafe_button_edit);
        favorite = (FavoriteButton) findViewById(R.id.item_my_cafe_button_favorite);
        content = findViewById(R.id.item_my_cafe_layout_content);
        title = (TextView) findViewById(R.id.item_my_cafe_text_title);
        sectionTitle = (TextView) findViewById(R.id.item_my_cafe_text_section_title);
        section = findViewById(R.id.item_my_cafe_layout_section);
        subTitle = (TextView) findViewById(R.id.item_my_cafe_text_sub_title);
        newIcon = (ImageView) findViewById(R.id.item_my_cafe_image_new);
        image = (ImageView) findViewById(R.id.item_my_cafe_image);
        View view_favorite = findViewById(R.id.item_my_cafe_button_favorite);
        // Each listener is attached only when its id exists in the inflated layout.
        if (view_favorite != null) {
            view_favorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyCafeItemView_.this.onClickButtonFavorite();
                }

            });
        }
        View view_edit = findViewById(R.id.item_my_cafe_button_edit);
        if (view_edit != null) {
            view_edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyCafeItemView_.this.onClickButtonEdit();
                }

            });
        }
        View view_image = findViewById(R.id.item_my_cafe_image);
        if (view_image != null) {
            view_image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyCafeItemView_.this.onClickImage();
                }

            });
        }
        View view_content = findViewById(R.id.item_my_cafe_layout_content);
        if (view_content != null) {
            view_content.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyCafeItemView_.this.onClickContent();
                }

            });
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second call from inflating item_my_cafe again and duplicating the
        // children.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_my_cafe, this);
            afterSetContentView_();
        }
        // The superclass hook runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

}

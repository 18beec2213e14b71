/*
 * Concrete row view for MyBoardItemView. build creates it and at once calls onFinishInflate, which
 * inflates item_my_board into the row once and looks up every child field the parent class uses.
 * It also attaches click listeners that call the parent's three click handlers. Views exist only
 * after build returns, so bind must not be called on an instance made with the bare constructor.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

public final class MyBoardItemView_ extends MyBoardItemView {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public MyBoardItemView_(Context context) {
        super(context);
        init_();
    }

    public static MyBoardItemView build(Context context) {
        MyBoardItemView_ instance = new MyBoardItemView_(context);
        // Called by hand because the view is created in code. Without this call no children exist
        // and every field stays null.
        instance.onFinishInflate();

        return instance;
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        image = (ImageView) findViewById(R.id.item_my_board_image);
        title = (TextView) findViewById(R.id.item_my_board_text_title);
        section = findViewById(R.id.item_my_board_layout_section);
        newIcon = (ImageView) findViewById(R.id.item_my_board_image_new);
        favorite = (FavoriteButton) findViewById(R.id.item_my_board_button_favorite);
        subTitle = (TextView) findViewById(R.id.item_my_board_text_sub_title);
        sectionTitle = (TextView) findViewById(R.id.item_my_board_text_section_title);
        content = findViewById(R.id.item_my_board_layout_content);
        View view_content = findViewById(R.id.item_my_board_layout_content);
        // Listeners are attached only for ids found in the inflated layout. A layout without one
        // of these views leaves that click unhandled instead of failing.
        if (view_content != null) {
            view_content.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyBoardItemView_.this.onClickContent();
                }

            });
        }
        View view_image = findViewById(R.id.item_my_board_image);
        if (view_image != null) {
            view_image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyBoardItemView_.this.onClickCafe();
                }

            });
        }
        View view_favorite = findViewById(R.id.item_my_board_button_favorite);
        if (view_favorite != null) {
            view_favorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyBoardItemView_.this.onClickButtonFavorite();
                }

            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_my_board, this);
            afterSetContentView_();
        }
        // The superclass hook runs on every call, including repeat calls where inflation is
        // skipped.
        super.onFinishInflate();
    }

}

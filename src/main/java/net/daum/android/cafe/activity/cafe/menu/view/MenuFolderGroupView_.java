/*
 * Header row view that inflates group_menu_board into itself once and binds the name text and
 * indicator image used by MenuFolderGroupView. A flag makes sure a second onFinishInflate call
 * does not inflate again, and build calls onFinishInflate directly so a row made in code is
 * complete.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MenuFolderGroupView_
        extends MenuFolderGroupView {
    private Context context_;
    /**
     * Set on the first onFinishInflate call so the layout is added only once.
     */
    private boolean mAlreadyInflated_ = false;

    public MenuFolderGroupView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        this.context_ = getContext();
        if ((this.context_ instanceof Activity)) {
            Activity activity = (Activity) this.context_;
        }
    }

    private void afterSetContentView_() {
        this.name = ((TextView) findViewById(R.id.group_menu_board_text_name));
        this.indicator = ((ImageView) findViewById(R.id.group_menu_board_image_indicator));
    }

    public void onFinishInflate() {
        if (!this.mAlreadyInflated_) {
            this.mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.group_menu_board, this);
            // Views are looked up only after the inflate call adds them as children.
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Used by MenuFolderGroupView.getBuilder, so every header row the adapter gets has its fields
     * bound.
     */
    public static MenuFolderGroupView build(Context context) {
        MenuFolderGroupView_ groupView = new MenuFolderGroupView_(context);
        groupView.onFinishInflate();
        return groupView;
    }
}

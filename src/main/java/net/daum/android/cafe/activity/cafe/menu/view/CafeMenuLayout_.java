/*
 * Menu layout that creates a fresh MenuExpandableAdapter_ and runs doAfterInject during
 * construction. On its first onFinishInflate it inflates view_cafe_menu, binds the title bar,
 * footer, error layout, close area, refresh wrapper and board list, wires the close click, and
 * runs doAfterViews. The adapter exists before any view is bound, and doAfterViews runs only after
 * every field is set.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.menu.adapter.MenuExpandableAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class CafeMenuLayout_
        extends CafeMenuLayout {
    private Context context_;
    /**
     * Guards against inflating view_cafe_menu twice when onFinishInflate is called by both XML
     * inflation and build.
     */
    private boolean mAlreadyInflated_ = false;

    public CafeMenuLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        this.context_ = getContext();
        if ((this.context_ instanceof Activity)) {
            Activity activity = (Activity) this.context_;
        }
        // The adapter is created in the constructor so that doAfterInject and later view setup can
        // rely on it.
        this.adapter = MenuExpandableAdapter_.getInstance_(this.context_);
        doAfterInject();
    }

    private void afterSetContentView_() {
        this.titleBar = ((CafeMenuTitleBar) findViewById(R.id.view_cafe_menu_layout_titlebar));
        this.footer = ((CafeMenuFooter) findViewById(R.id.view_cafe_menu_layout_profile));
        this.errorLayout = ((ErrorLayout) findViewById(R.id.view_cafe_menu_layout_error_layout));
        this.close = ((LinearLayout) findViewById(R.id.view_cafe_menu_layout_close));
        this.refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.view_cafe_menu_layout_refresh_list));
        this.list = ((CafeExpandableListView) findViewById(R.id.view_cafe_menu_list_board));
        View closeView = findViewById(R.id.view_cafe_menu_layout_close);
        // A layout without the close view just gets no close handler, with no failure.
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuLayout_.this.onClickClose();
                }
            });
        }
        ((MenuExpandableAdapter_) this.adapter).afterSetContentView_();
        doAfterViews();
    }

    public void onFinishInflate() {
        if (!this.mAlreadyInflated_) {
            this.mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cafe_menu, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Only the attrs constructor exists, and build completes inflation by calling onFinishInflate
     * itself.
     */
    public static CafeMenuLayout build(Context context, AttributeSet attrs) {
        CafeMenuLayout_ layout = new CafeMenuLayout_(context, attrs);
        layout.onFinishInflate();
        return layout;
    }
}

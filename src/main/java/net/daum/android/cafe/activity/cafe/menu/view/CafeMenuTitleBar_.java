/*
 * Title bar view that inflates view_cafe_menu_titlebar into itself once. It binds the join, chat
 * and management layouts and attaches click listeners that route management, join, search,
 * chatting and home taps to the matching CafeMenuTitleBar handlers. A listener is attached only
 * when its view is found, so a layout without one of these ids leaves that action without a
 * handler. Unlike the other menu views, it keeps no Context and has no init step. The build
 * factories call onFinishInflate so views created in code get their layout too.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;

public final class CafeMenuTitleBar_
        extends CafeMenuTitleBar {
    /**
     * Ensures the layout is inflated and listeners are attached only once, even if onFinishInflate
     * runs twice.
     */
    private boolean mAlreadyInflated_ = false;

    public CafeMenuTitleBar_(Context context) {
        super(context);
    }

    public CafeMenuTitleBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CafeMenuTitleBar_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void afterSetContentView_() {
        this.joinLayout = ((RelativeLayout) findViewById(R.id.view_cafe_titlebar_layout_go_join));
        this.chatLayout = ((RelativeLayout) findViewById(R.id.view_cafe_titlebar_layout_go_chatting));
        this.managementLayout = ((RelativeLayout) findViewById(R.id.view_cafe_titlebar_layout_go_management));
        // Looks up the management view again for its listener. The field set above points to the
        // same view when the cast succeeds.
        View view = findViewById(R.id.view_cafe_titlebar_layout_go_management);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuTitleBar_.this.onClickAdminHome();
                }
            });
        }

        view = findViewById(R.id.view_cafe_titlebar_layout_go_join);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuTitleBar_.this.onClickJoin();
                }
            });
        }

        // Search and home have no field of their own and are only wired to their click handlers.
        view = findViewById(R.id.view_cafe_titlebar_layout_go_search);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuTitleBar_.this.onClickSearch();
                }
            });
        }

        view = findViewById(R.id.view_cafe_titlebar_layout_go_chatting);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuTitleBar_.this.onClickChatting();
                }
            });
        }
        view = findViewById(R.id.view_cafe_titlebar_layout_go_home);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CafeMenuTitleBar_.this.onClickHome();
                }
            });
        }
    }

    /**
     * Runs on XML inflation and from build; any later call only forwards to the superclass.
     */
    public void onFinishInflate() {
        if (!this.mAlreadyInflated_) {
            this.mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cafe_menu_titlebar, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * A title bar made with a plain constructor has no children or listeners until onFinishInflate
     * runs, which these factories do.
     */
    public static CafeMenuTitleBar build(Context context) {
        CafeMenuTitleBar_ titleBar = new CafeMenuTitleBar_(context);
        titleBar.onFinishInflate();
        return titleBar;
    }

    public static CafeMenuTitleBar build(Context context, AttributeSet attrs) {
        CafeMenuTitleBar_ titleBar = new CafeMenuTitleBar_(context, attrs);
        titleBar.onFinishInflate();
        return titleBar;
    }

    public static CafeMenuTitleBar build(Context context, AttributeSet attrs, int defStyleAttr) {
        CafeMenuTitleBar_ titleBar = new CafeMenuTitleBar_(context, attrs, defStyleAttr);
        titleBar.onFinishInflate();
        return titleBar;
    }
}

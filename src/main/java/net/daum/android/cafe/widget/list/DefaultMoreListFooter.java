/*
 * A list footer has four regions: a loading spinner, a "more" button area, an error area and an
 * error-retry spinner. Each show method sets the visibility of the regions it switches between.
 * The error and loading states pin the loading region's minimum height so the footer keeps its
 * size when switching. The regions are looked up in onFinishInflate, so the footer must be
 * inflated from a layout holding those ids before any other method is called.
 */
package net.daum.android.cafe.widget.list;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.daum.android.cafe.util.UIUtil;

public class DefaultMoreListFooter extends LinearLayout implements MoreListFooter {
    public View loadingView;
    public View moreWrap;
    public View errorWrap;
    public View errorLoadingView;
    public View moreButton;

    public DefaultMoreListFooter(Context context) {
        super(context);
    }

    public DefaultMoreListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideLoadingBar() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        loadingView = findViewById(R.id.list_footer_loading);
        ProgressBar loadingBar = (ProgressBar) findViewById(R.id.loadingbar_footer);
        errorWrap = findViewById(R.id.list_footer_error_wrap);
        errorLoadingView = findViewById(R.id.list_footer_error_loading);
        moreWrap = findViewById(R.id.list_footer_more_wrap);
        moreButton = findViewById(R.id.list_footer_more_btn);
        TextView messageView = (TextView) findViewById(R.id.list_footer_message);
        // Only the error-retry progress bar is recolored here, with line_red; the regular footer
        // spinner is left as the layout defines it.
        UIUtil.changeProgressColor((ProgressBar) findViewById(R.id.list_footer_error_loading_progressbar), R.color.line_red);
    }

    @Override
    public void setOnclickListener(View.OnClickListener listener) {
        // Only the more button gets the listener; MoreListView passes itself, so a tap runs its
        // loadMore.
        moreButton.setOnClickListener(listener);
    }

    @Override
    public void showDefaultMessage(String message) {
        // Hides all four regions, leaving the footer with no visible region.
        loadingView.setVisibility(GONE);
        moreWrap.setVisibility(GONE);
        errorLoadingView.setVisibility(GONE);
        errorWrap.setVisibility(GONE);
    }

    @Override
    public void showErrorLoadingView() {
        moreWrap.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorWrap.setVisibility(GONE);
        errorLoadingView.setVisibility(VISIBLE);
    }

    @Override
    public void showErrorView() {
        // If the error area is already up, the loading region inherits its measured height, so the
        // footer does not jump; otherwise it gets a fixed 48dp, for example 144 px at density 3.
        if (errorWrap.getVisibility() == VISIBLE) {
            loadingView.setMinimumHeight(errorWrap.getHeight());
        } else {
            loadingView.setMinimumHeight(UIUtil.dp2px(48));
        }
        moreWrap.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorLoadingView.setVisibility(GONE);
        errorWrap.setVisibility(VISIBLE);
    }

    @Override
    public void showLoadingBar() {
        // keep the footer height stable when switching from the error view
        if (errorWrap.getVisibility() == VISIBLE) {
            loadingView.setMinimumHeight(errorWrap.getHeight());
        } else {
            loadingView.setMinimumHeight(UIUtil.dp2px(48));
        }
        moreWrap.setVisibility(GONE);
        errorLoadingView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        errorWrap.setVisibility(GONE);
    }

    @Override
    public void showMoreView(boolean manualLoading) {
        loadingView.setVisibility(GONE);
        errorLoadingView.setVisibility(GONE);
        // With manual loading the more button area appears for tapping; otherwise it is hidden.
        if (manualLoading) {
            moreWrap.setVisibility(VISIBLE);
        } else {
            moreWrap.setVisibility(GONE);
        }
    }
}

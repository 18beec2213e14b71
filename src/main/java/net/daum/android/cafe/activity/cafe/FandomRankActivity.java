/*
 * Shows a web page for the cafe whose group code arrives in the GRPCODE extra, inside a WebView in
 * the cafe layout. onCreate reads the code, wires the navigation bar menu and calls
 * loadFandomRank. loadFandomRank either loads the page or shows a network error whose retry runs
 * loadFandomRank again. The lifecycle overrides pause, resume and destroy the WebView held in the
 * webView field.
 */
package net.daum.android.cafe.activity.cafe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import net.daum.android.cafe.R;
import unnamed.NavigationButtonClickHandler;
import unnamed.BaseActivity;

public class FandomRankActivity extends BaseActivity {

    public static final String GRPCODE = "GRPCODE";

    /**
     * Replaced in onCreate by the extra, which is null when the intent did not carry it.
     */
    public String grpCode = "";
    public WebView webView;

    public final NavigationButtonClickHandler menuListener = new NavigationButtonClickHandler(this, 17);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fandom_rank);

        grpCode = getIntent().getStringExtra(GRPCODE);

        CafeLayout cafeLayout = findViewById(R.id.cafe_layout);
        cafeLayout.setOnClickNavigationBarMenuListener(menuListener);
        loadFandomRank();
    }

    public final void loadFandomRank() {
        webView = findViewById(R.id.fandom_rank_web_view);
        ErrorLayout errorLayout = findViewById(R.id.fandom_rank_error_layout);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        // With no active network, the WebView is hidden and the error layout is shown. Its button
        // calls this method again, which checks connectivity anew.
        if (networkInfo == null) {
            webView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setOnButtonClickListener(v -> loadFandomRank());
            errorLayout.show(ErrorLayoutType.BAD_NETWORK);
            return;
        }

        errorLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // JavaScript is enabled and the page is laid out zoomed out to fit the wide viewport; then
        // the group code is appended to the page address as a query parameter.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new FandomRankWebViewClient(this));
        webView.loadUrl("https://m.community.example/_fancafe/fandom?grpcode=" + grpCode + "&cafeapp=true");
    }

    public static Intent newIntent(Context context, String grpCode) {
        Intent intent = new Intent(context, FandomRankActivity.class);
        intent.putExtra(GRPCODE, grpCode);
        return intent;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The field is cleared after destroy, so onPause and onResume skip a destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
            // pauseTimers affects all WebViews in the process, and resumeTimers in onResume undoes
            // it.
            webView.pauseTimers();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

}

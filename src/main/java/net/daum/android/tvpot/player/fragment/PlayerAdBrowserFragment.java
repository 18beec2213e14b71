/*
 * Shows an ad landing page in a full-screen WebView with a close button. newInstance stores the
 * URL in the arguments and keeps the listener only in a field. onCreateView builds the WebView
 * once and loads the URL each time it runs. Links whose scheme is not http or https are handed to
 * other apps through ACTION_VIEW. The close button removes the fragment and pops the back stack,
 * and onDestroy notifies the listener before destroying the WebView.
 */
package net.daum.android.tvpot.player.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.utils.UIUtils;

public class PlayerAdBrowserFragment extends Fragment implements View.OnClickListener {

    private AdBrowserListener listener;
    public static final String PARAM_URL = "url";
    /**
     * A single WebView serves as the fragment's whole view; it is created lazily and reused if the
     * view is created again.
     */
    private WebView webView;

    public static PlayerAdBrowserFragment newInstance(String url, AdBrowserListener listener) {
        PlayerAdBrowserFragment instance = new PlayerAdBrowserFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        instance.setArguments(args);
        instance.listener = listener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (webView == null) {
            createBrowser();
        }

        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString(PARAM_URL);
            // The URL from the arguments is loaded again each time the view is created.
            webView.loadUrl(url);
        }

        return webView;
    }

    @TargetApi(11)
    @Override
    public void onResume() {
        // WebView.onResume and onPause are available only from API 11, so older devices skip
        // pausing and resuming the page.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume();
        }
        super.onResume();
    }

    @TargetApi(11)
    @Override
    public void onPause() {
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onPause();
        }
        super.onPause();
    }

    private void createBrowser() {
        webView = new WebView(getActivity());
        // JavaScript is enabled so that script-driven ad pages work, and a default WebChromeClient
        // handles browser UI events.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // http(s)가 아닌 스킴은 외부 앱으로 넘긴다
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this scheme; the link is ignored.
                    }

                    // Returning true keeps the WebView from loading the URL itself, whether or not
                    // another app was started.
                    return true;
                }

                // http and https links fall through to the default handling, so they load inside
                // this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        ImageButton closeBtn = new ImageButton(getActivity());
        closeBtn.setImageDrawable(getResources().getDrawable(R.drawable.player_popup_close));
        closeBtn.setBackgroundDrawable(null);

        // 4 dp of padding on every side, converted to pixels for this device, enlarges the touch
        // area around the close icon.
        int padding = UIUtils.convertDipToPx(getActivity(), 4);
        closeBtn.setPadding(padding, padding, padding, padding);
        closeBtn.setOnClickListener(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The close button is added as a child of the WebView, with layout params that align it to
        // the right.
        webView.addView(closeBtn, lp);

    }
    
    /**
     * Called from onDestroy, so the listener hears about every teardown, not just one caused by
     * the close button.
     */
    public interface AdBrowserListener {
        public abstract void onAdBrowserDestory();
    }

    @Override
    public void onClick(View v) {
        // Requires an attached activity; the fragment is removed and the back stack is also
        // popped.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.beginTransaction().remove(PlayerAdBrowserFragment.this).commit();
        fm.popBackStack();
    }

    @Override
    public void onDestroy() {
        // The listener is notified before the WebView is destroyed.
        if (listener != null) {
            listener.onAdBrowserDestory();
        }
        
        webView.destroy();
        super.onDestroy();
    }
}

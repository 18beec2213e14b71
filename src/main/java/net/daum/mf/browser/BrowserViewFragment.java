/*
 * Hosts one BrowserView as this fragment's view and forwards the fragment's lifecycle events to
 * it: resume, pause, low memory, destroy and activity results. When the view is created, it loads
 * the URL passed in the arguments under the "url" key. setMenuVisibility also resumes or pauses
 * the view, so a fragment whose menu is hidden pauses its browser even while the fragment itself
 * stays resumed. browserView is created only in onCreateView, so every other callback except
 * setMenuVisibility expects it to exist already.
 */
package net.daum.mf.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * WebView를 갖는 Android Fragment
 * <p>
 * BrowserView와 라이프 사이클을 연동합니다.
 * </p>
 */
public class BrowserViewFragment extends Fragment {
    /**
     * BrowserView 생성시 URL을 argument 변수에 넣을때 사용하는 키이다.
     */
    public static final String URL = "url";

    protected BrowserView browserView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_HARDWARE_ACCELERATED exists from API 11. It is set on the whole activity window,
        // not just this fragment, and before super.onCreate.
        if (Build.VERSION.SDK_INT >= 11) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity is used as the context, so it must be attached, which holds during
        // onCreateView.
        Context baseContext = getActivity();
        browserView = new BrowserView(baseContext);
        Bundle arg = getArguments();
        if (arg != null) {
            String tempUrl = arg.getString(URL);
            if (!TextUtils.isEmpty(tempUrl)) {
                // A missing or empty URL leaves the view created but with nothing loaded.
                browserView.loadUrl(tempUrl);
            }
        }
        return browserView;
    }

    @Override
    public void onResume() {
        browserView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        browserView.onPause();
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        if (menuVisible) {
            // setMenuVisibility may be called before onCreateView has created browserView, hence
            // the null checks in both branches.
            if (browserView != null) {
                browserView.onResume();
            }
        } else {
            if (browserView != null) {
                browserView.onPause();
            }
        }

        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onLowMemory() {
        browserView.freeMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        browserView.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super receives the result only when the BrowserView reports it did not consume it.
        boolean isProcessed = browserView.onActivityResult_2(requestCode, resultCode, data);
        if (!isProcessed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns null until onCreateView has run.
     */
    public BrowserView getBrowserView() {
        return browserView;
    }
}

/*
 * Holds the search main screen's content and error views in one object, reachable as fields.
 * inflate builds the tree from fragment_search_main and passes it to bind. bind looks up six ids
 * in a chain of nested checks. It either returns a full binding or throws, naming the first id it
 * could not find. The root field is private and reached only through getRoot.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView;

/**
 * View binding of layout/fragment_search_main: the scrolling content with the trend keywords, and
 * the error layout that replaces it.
 */
public final class FragmentSearchMainBinding implements ViewBinding {
    /**
     * Private, so callers get the root only from getRoot, typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final ScrollView searchMainContent;
    public final SearchTrendListComposeView searchTrendLayout;
    public final LinearLayout searchMainErrorLayout;
    public final ImageView searchMainErrorIcon;
    public final TextView searchMainErrorText;
    public final TextView searchMainErrorButton;

    private FragmentSearchMainBinding(FrameLayout rootView, ScrollView searchMainContent,
            SearchTrendListComposeView searchTrendLayout, LinearLayout searchMainErrorLayout,
            ImageView searchMainErrorIcon, TextView searchMainErrorText, TextView searchMainErrorButton) {
        this.rootView = rootView;
        this.searchMainContent = searchMainContent;
        this.searchTrendLayout = searchTrendLayout;
        this.searchMainErrorLayout = searchMainErrorLayout;
        this.searchMainErrorIcon = searchMainErrorIcon;
        this.searchMainErrorText = searchMainErrorText;
        this.searchMainErrorButton = searchMainErrorButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when the view lacks one of the layout's views.
     */
    public static FragmentSearchMainBinding bind(View rootView) {
        // id is set before each lookup and left unchanged when that lookup fails. If
        // search_trend_layout is missing, id still holds R.id.search_trend_layout when the chain
        // falls through, so the message names it.
        int id = R.id.search_main_content;
        ScrollView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.search_trend_layout;
            SearchTrendListComposeView trend = ViewBindings.findChildViewById(rootView, id);
            if (trend != null) {
                id = R.id.search_main_error_layout;
                LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    id = R.id.search_main_error_icon;
                    ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
                    if (errorIcon != null) {
                        id = R.id.search_main_error_text;
                        TextView errorText = ViewBindings.findChildViewById(rootView, id);
                        if (errorText != null) {
                            id = R.id.search_main_error_button;
                            TextView errorButton = ViewBindings.findChildViewById(rootView, id);
                            if (errorButton != null) {
                                // Reached only when all six lookups succeed. The root must also be
                                // a FrameLayout, or the cast throws ClassCastException.
                                return new FragmentSearchMainBinding((FrameLayout) rootView, content, trend,
                                        errorLayout, errorIcon, errorText, errorButton);
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch ends here, with a message built from the resource name of the last
        // id tried.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

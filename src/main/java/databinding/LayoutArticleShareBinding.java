/*
 * Binds the share sheet layout, finding its three text buttons under a linear root. bind searches
 * the buttons in a fixed order and stops at the first one that is absent. The id of that button
 * goes into the exception message, so a binding exists only when all three were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of layout_article_share, the share sheet: KakaoTalk, copy link and more.
 */
public final class LayoutArticleShareBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnKakaotalk;
    public final TextView btnCopyUrl;
    public final TextView btnMore;

    private LayoutArticleShareBinding(LinearLayout rootView, TextView btnKakaotalk, TextView btnCopyUrl, TextView btnMore) {
        this.rootView = rootView;
        this.btnKakaotalk = btnKakaotalk;
        this.btnCopyUrl = btnCopyUrl;
        this.btnMore = btnMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutArticleShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutArticleShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; attachToParent true with a
        // null parent fails on addView.
        View root = inflater.inflate(R.layout.layout_article_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a button of the layout is missing. */
    public static LayoutArticleShareBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails and the nested ifs fall
        // through, the throw below names exactly that id.
        int id = R.id.btn_kakaotalk;
        TextView btnKakaotalk = ViewBindings.findChildViewById(rootView, id);
        if (btnKakaotalk != null) {
            id = R.id.btn_copy_url;
            TextView btnCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyUrl != null) {
                id = R.id.btn_more;
                TextView btnMore = ViewBindings.findChildViewById(rootView, id);
                if (btnMore != null) {
                    // The root is cast only after all three buttons are found, so a missing button
                    // is reported before a wrong root class would be.
                    return new LayoutArticleShareBinding((LinearLayout) rootView, btnKakaotalk, btnCopyUrl, btnMore);
                }
            }
        }
        // Reached only when a lookup returned null. For example, with btn_kakaotalk present and
        // btn_copy_url absent, id holds btn_copy_url here and btn_more was never searched.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * View binding for a notice chat layout whose root LinearLayout holds an error layout, a list, a
 * progress bar and a swipe-refresh layout. inflate builds the layout and hands it to bind. bind
 * looks up each required child by id and constructs the binding only when all four are found.
 * Otherwise it reports the resource name of the first missing id and returns null, so callers of
 * both bind and inflate must handle null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class NoticeChatBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ErrorLayout noticeChatErrorLayout;
    public final RecyclerView noticeChatList;
    public final ProgressBar noticeChatProgressBar;
    public final CafeSwipeRefreshLayout noticeChatRefreshList;
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoticeChatBinding inflate(
        LayoutInflater inflater
    ) {
        // With no parent, the inflater has no container to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    public NoticeChatBinding(
        LinearLayout root,
        ErrorLayout noticeChatErrorLayout,
        RecyclerView noticeChatList,
        ProgressBar noticeChatProgressBar,
        CafeSwipeRefreshLayout noticeChatRefreshList
    ) {
        this.rootView = root;
        this.noticeChatErrorLayout = noticeChatErrorLayout;
        this.noticeChatList = noticeChatList;
        this.noticeChatProgressBar = noticeChatProgressBar;
        this.noticeChatRefreshList = noticeChatRefreshList;
    }

        public static NoticeChatBinding bind(View view) {
            // id is reassigned before each lookup, so after a failed lookup it still names the
            // missing view for the report.
            int id = R.id.notice_chat_error_layout;
            ErrorLayout errorLayout =  (ErrorLayout) ViewBindings.findChildViewById(view, id);
            if (errorLayout != null) {
                id = R.id.notice_chat_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.notice_chat_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.notice_chat_refresh_list;
                        CafeSwipeRefreshLayout swipe = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipe != null) {
                            return new NoticeChatBinding(
                                (LinearLayout) view, 
                                errorLayout, 
                                recyclerView,
                                 progressBar,
                                 swipe);
                        }
                    }
                }
            }
            Logger4.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
    }

    public static NoticeChatBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent. Attaching is left to the explicit addView below.
        View inflatedView = inflater.inflate(
            R.layout.fragment_notice_chat_subtab,
            parent,
            false
        );
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(inflatedView);
        }
        // Binding runs after attaching, so a null result can still leave the view added to parent.
        return NoticeChatBinding.bind(inflatedView);
    }

}

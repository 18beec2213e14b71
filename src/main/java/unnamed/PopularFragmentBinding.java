/*
 * View binding for the fragment_popular layout. Its root FrameLayout also serves as flFullContent
 * and holds a FragmentContainerView with the content_view ID. inflate builds the view tree and
 * passes it to bind, which looks up the container; getRoot returns the root.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class PopularFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final FragmentContainerView contentView;
    public final FrameLayout flFullContent;
    public final FrameLayout root;

    public PopularFragmentBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.contentView = fragmentContainerView;
        this.flFullContent = frameLayout2;
    }

    /**
     * Only content_view is looked up. The view is cast to FrameLayout and stored twice, as root
     * and as flFullContent, so a root of any other type throws ClassCastException.
     */
    public static PopularFragmentBinding bind(View view) {
        int i = R.id.content_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            return new PopularFragmentBinding((FrameLayout) view, fragmentContainerView, (FrameLayout) view);
        }
        // Reached when content_view is absent; the message gives that resource's name, and null is
        // returned if Logger4.fail returns.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Inflates with no parent, so the view is created detached.
     */
    public static PopularFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds to viewGroup only when attachToParent is true; viewGroup must not
     * be null in that case.
     */
    public static PopularFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent given here still supplies layout parameters, although attaching is left to
        // the next step.
        View inflate = layoutInflater.inflate(R.layout.fragment_popular, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    /**
     * Same view as flFullContent.
     */
    @Override // unnamed.RootBinding
    public FrameLayout getRoot() {
        return this.root;
    }
}

/*
 * Binds the create-cafe layout's views into one holder: inflate loads the layout and hands its
 * root to bind, which looks up the create button, the two nested sections and the progress view by
 * id. The completion and form sections are wrapped in their own bindings. If any required child is
 * missing, bind logs the resource name of the missing id and returns null rather than throwing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class CreateCafeBinding implements ViewBinding {
    public final FrameLayout btnCreate;
    public final CafeLayout cafeLayout;
    public final CreateCafeCompleteBinding createCafeComplete;
    public final CafeFormBinding createCafeForm;
    public final ProgressLayout progressLayout;
    /**
     * rootView and cafeLayout hold the same object, because bind casts the root view itself to
     * CafeLayout and passes it for both.
     */
    public final CafeLayout rootView;

    public CreateCafeBinding(CafeLayout rootView, FrameLayout btnCreate, CafeLayout cafeLayout, CreateCafeCompleteBinding createCafeComplete, CafeFormBinding createCafeForm, ProgressLayout progressLayout) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.cafeLayout = cafeLayout;
        this.createCafeComplete = createCafeComplete;
        this.createCafeForm = createCafeForm;
        this.progressLayout = progressLayout;
    }

    public static CreateCafeBinding bind(View view) {
        CafeFormBinding createCafeForm;
        // i always holds the id currently being looked up, so after any failed lookup it still
        // names the missing view for the error message.
        int i = R.id.btn_create;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // The root view must itself be a CafeLayout; any other root type throws
            // ClassCastException here instead of reaching the null path.
            CafeLayout cafeLayout = (CafeLayout) view;
            i = R.id.create_cafe_complete;
            View completeView = ViewBindings.findChildViewById(view, i);
            if (completeView != null) {
                CreateCafeCompleteBinding createCafeComplete = CreateCafeCompleteBinding.bind(completeView);
                i = R.id.create_cafe_form;
                View formView = ViewBindings.findChildViewById(view, i);
                if (formView != null) {
                    createCafeForm = CafeFormBinding.bind(formView);
                    i = R.id.progress_layout;
                    ProgressLayout progressLayout = (ProgressLayout) ViewBindings.findChildViewById(view, i);
                    if (progressLayout != null) {
                        return new CreateCafeBinding(cafeLayout, frameLayout, cafeLayout, createCafeComplete, createCafeForm, progressLayout);
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the last attempted id into its
        // readable resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        Logger4.k(message);
        return null;
    }

    public static CreateCafeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CafeLayout getRoot() {
        return this.rootView;
    }

    public static CreateCafeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand, so viewGroup must be
        // non-null whenever attachToParent is true; the returned binding may still be null if bind
        // fails.
        View view = layoutInflater.inflate(R.layout.create_cafe_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

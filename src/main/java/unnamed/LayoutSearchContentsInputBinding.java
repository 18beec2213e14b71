/*
 * View binding for the search input layout. inflate builds the view tree from the layout resource,
 * and bind looks up each required child by id and keeps all eleven views in final fields. The root
 * must be a LinearLayout. A missing child stops binding with an error that names the first absent
 * id, so the layout and this class must keep the same ids.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.widget.ClearableEditText;

public final class LayoutSearchContentsInputBinding implements ViewBinding {
    public final ImageView btnKeyword;
    public final ImageView btnSearchInput;
    public final ClearableEditText cetSearchInput;
    public final EditText etSearchInput;
    public final FrameLayout flSearchInput;
    public final ImageView ivSearchDetailedBoard;
    public final LinearLayout llSearchSelectedBoard;
    /**
     * The inflated root itself, which getRoot returns. The other fields hold views found under it
     * by id.
     */
    public final LinearLayout rootView;
    public final RelativeLayout rlSearchInput;
    public final TextView tvSearchSelectedBoard;
    public final View vDivider;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static LayoutSearchContentsInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and added to viewGroup only when z is
     * true, so z true with a null viewGroup throws NullPointerException. Passing the parent still
     * lets its layout params apply to the inflated root.
     */
    public static LayoutSearchContentsInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_search_contents_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks children up in a fixed order and stops at the first one that is missing. A binding is
     * returned only when every required view is present.
     */
    public static LayoutSearchContentsInputBinding bind(View view) {
        // i is set before each lookup, so on failure it still holds the id that was not found.
        int i = R.id.btn_keyword;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btn_search_input;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.cet_search_input;
                ClearableEditText clearableEditText = (ClearableEditText) ViewBindings.findChildViewById(view, i);
                if (clearableEditText != null) {
                    i = R.id.et_search_input;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = R.id.fl_search_input;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = R.id.iv_search_detailed_board;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.ll_search_selected_board;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.rl_search_input;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        i = R.id.tv_search_selected_board;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.v_divider;
                                            // The divider is kept as a plain View, so no cast can
                                            // fail here.
                                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                                            if (findChildViewById != null) {
                                                // The root is cast to LinearLayout, so a root of any
                                                // other type throws ClassCastException.
                                                return new LayoutSearchContentsInputBinding((LinearLayout) view, imageView, imageView2, clearableEditText, editText, frameLayout, imageView3, linearLayout, relativeLayout, textView, findChildViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of i, the first absent id,
        // goes into the message; if btn_keyword were missing, the message would end with that
        // entry's full resource name.
        Logger4.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Stores the views as given, without checks. bind passes only non-null views, with the root
     * first.
     */
    public LayoutSearchContentsInputBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ClearableEditText clearableEditText, EditText editText, FrameLayout frameLayout, ImageView imageView3, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, View view) {
        this.rootView = linearLayout;
        this.btnKeyword = imageView;
        this.btnSearchInput = imageView2;
        this.cetSearchInput = clearableEditText;
        this.etSearchInput = editText;
        this.flSearchInput = frameLayout;
        this.ivSearchDetailedBoard = imageView3;
        this.llSearchSelectedBoard = linearLayout2;
        this.rlSearchInput = relativeLayout;
        this.tvSearchSelectedBoard = textView;
        this.vDivider = view;
    }
}

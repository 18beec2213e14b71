/*
 * Holds a FragmentActivity and root View, then calls initViews from the constructor, before
 * subclass field initializers run; the int constructor inflates that layout with no parent.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseViewHolder {
    public final FragmentActivity activity;
    public final View rootView;

    public BaseViewHolder(FragmentActivity activity, View view) {
        this.activity = activity;
        this.rootView = view;
        initViews();
    }

    public abstract void initViews();

    public BaseViewHolder(FragmentActivity activity, int i) {
        this(activity, View.inflate(activity, i, null));
    }
}

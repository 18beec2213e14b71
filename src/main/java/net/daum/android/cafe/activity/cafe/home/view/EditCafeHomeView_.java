/*
 * Binds EditCafeHomeView to its activity. Construction stores the context and records it as
 * activity when it is a CafeActivity. afterSetContentView_ needs the activity's content view in
 * place. It binds the cafe layout, background image, icon, icon edit button and wrapper, then
 * finds EditCafeHomeFragment by tag. Last, it wires the background and icon edit buttons to their
 * handlers and calls doAfterViews. Nothing is bound for a context that is not an Activity.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.EditCafeHomeFragment;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class EditCafeHomeView_
    extends EditCafeHomeView
{

    private Context context_;

    private EditCafeHomeView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Binding depends on an Activity context because findViewById casts context_ to Activity.
        if (context_ instanceof Activity) {
            cafeLayout = (CafeLayout) findViewById(R.id.fragment_edit_cafe_home_cafe_layout);
            imageBackground = (CafeHomeImageView) findViewById(R.id.fragment_edit_cafe_home_image_background);
            imageIcon = (ImageView) findViewById(R.id.fragment_edit_cafe_home_image_icon);
            buttonEditIcon = (ImageButton) findViewById(R.id.fragment_edit_cafe_home_button_edit_icon);
            wrapper = (FrameLayout) findViewById(R.id.fragment_edit_cafe_home_layout_wrapper);
            // Null if no fragment holds this tag or the context is not a FragmentActivity.
            fragment = ((EditCafeHomeFragment) findSupportFragmentByTag("EditCafeHomeFragment"));
            // The background edit button only gets a listener; the icon edit button is both a
            // field and a listener target.
            View view = findViewById(R.id.fragment_edit_cafe_home_button_edit_background);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonEditBackground();
                    }

                }
                );
            }
            view = findViewById(R.id.fragment_edit_cafe_home_button_edit_icon);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonEditIcon();
                    }

                }
                );
            }
            // Runs after all fields and listeners are set, so doAfterViews can rely on them.
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
        // activity is set only for a CafeActivity. Any other Activity still gets its views bound,
        // but activity keeps its previous value.
        if (context_ instanceof CafeActivity) {
            this.activity = ((CafeActivity) context_);
        }
    }

    public static EditCafeHomeView_ getInstance_(Context context) {
        EditCafeHomeView_ instance = new EditCafeHomeView_(context);
        return instance;
    }

    /**
     * Swaps the context and reruns init_; views stay bound to the old activity until
     * afterSetContentView_ is called again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns null instead of casting when context_ is not a FragmentActivity.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}

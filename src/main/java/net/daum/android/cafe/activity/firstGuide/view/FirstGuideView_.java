/*
 * Binds FirstGuideView to its activity. init_ takes the FirstGuideActivity from the context and
 * builds a pager adapter. afterSetContentView_ looks up the five views in the activity, attaches
 * the four click listeners, and then calls doAfterViews. That order matters because initViewPager
 * uses viewPager and adapter, which must already be set. rebind repeats init_ for a new context.
 */
package net.daum.android.cafe.activity.firstGuide.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.firstGuide.FirstGuideActivity;
import net.daum.android.cafe.activity.firstGuide.adapter.FirstGuidePagerAdapter_;

public final class FirstGuideView_
    extends FirstGuideView
{

    private Context context_;

    private FirstGuideView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // When the context is not an Activity, no view is bound and doAfterViews never runs.
        if (context_ instanceof Activity) {
            pageIndicator = ((LinearLayout) findViewById(R.id.activity_first_guide_layout_page_indicator));
            skip = ((LinearLayout) findViewById(R.id.activity_first_guide_layout_skip));
            start = ((Button) findViewById(R.id.activity_first_guide_button_start));
            viewPager = ((ViewPager) findViewById(R.id.activity_first_guide_view_pager));
            login = ((TextView) findViewById(R.id.activity_first_guide_text_login));
            // The skip layout and the skip text both lead to onSkipClick. Each lookup is
            // null-checked, so a layout that lacks an id simply gets no listener for it.
            View view = findViewById(R.id.activity_first_guide_layout_skip);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onSkipClick();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_first_guide_text_skip);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onSkipClick();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_first_guide_text_login);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onLoginClick();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_first_guide_button_start);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onStartClick();
                    }

                }
                );
            }
            ((FirstGuidePagerAdapter_) adapter).afterSetContentView_();
            // Runs last, so every field the page-change logic reads is already assigned.
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        // The cast is unchecked; the calls made here from afterSetContentView_ happen only after
        // its Activity check.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        // If the context is not a FirstGuideActivity, activity keeps its previous value, which is
        // null on the first build.
        if (context_ instanceof FirstGuideActivity) {
            activity = ((FirstGuideActivity) context_);
        }
        // Each call to init_ makes a new adapter, so rebind replaces the adapter as well as the
        // context.
        adapter = FirstGuidePagerAdapter_.getInstance_(context_);
    }

    public static FirstGuideView_ getInstance_(Context context) {
        return new FirstGuideView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

/*
 * Assembles the home screen view on a context in two steps. init_ sets the activity and context
 * fields and creates new notice, page-adapter and guide components from the same context. Once the
 * activity's content view exists, afterSetContentView_ binds the background, alarm text, page
 * navigator, cafe layout, background-edit button and pager. It then attaches click handlers for
 * search, the app-to-app button, background editing and the alarm text, and lets each child
 * component bind its own views. doAfterViews runs last, so it sees every field and child component
 * already bound. rebind replaces the context and creates new child components, and these have no
 * views until afterSetContentView_ runs again.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class HomeView_
    extends HomeView
{

    private Context context_;

    private HomeView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Does nothing unless the context is an Activity. It must be called after setContentView,
     * because all lookups go through the activity's window.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            background = ((HomeBackgroundView) findViewById(R.id.activity_home_view_home_background));
            alarm = ((TextView) findViewById(R.id.activity_home_text_alarm));
            navi = ((PagingNaviView) findViewById(R.id.activity_home_layout_page_navi));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            bgEdit = ((ImageButton) findViewById(R.id.activity_home_button_bg_edit));
            pager = ((ViewPager) findViewById(R.id.activity_home_flipper_fav_cafe));
            View view = findViewById(R.id.activity_home_button_search);
            // Each handler is attached only if the layout contains that view, so a layout without
            // the button simply loses that action.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickButtonSearch();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_home_button_apptoapp);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickButtonDaumApp();
                    }

                }
                );
            }
            // The background-edit button is both stored in bgEdit and given a click handler.
            view = findViewById(R.id.activity_home_button_bg_edit);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickButtonEdit();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_home_text_alarm);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickButtonAlram();
                    }

                }
                );
            }
            ((HomeViewNotice_) notice).afterSetContentView_();
            ((FavCafePageAdapter_) adapter).afterSetContentView_();
            ((HomeViewGuide_) guide).afterSetContentView_();
            // Called after all field binding and the child components' afterSetContentView_ calls,
            // so setup code in it can rely on them.
            doAfterViews();
        }
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) this.context_);
        return (activity_.findViewById(id));
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The activity field is set only for a HomeActivity context and otherwise keeps its
        // previous value.
        if (context_ instanceof HomeActivity) {
            activity = ((HomeActivity) context_);
        }
        context = context_;
        // Every init_ call, including one from rebind, creates new child instances and drops the
        // earlier ones.
        notice = HomeViewNotice_.getInstance_(context_);
        adapter = FavCafePageAdapter_.getInstance_(context_);
        guide = HomeViewGuide_.getInstance_(context_);
    }

    public static HomeView_ getInstance_(Context context) {
        return new HomeView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

/*
 * Binds CreateViewJoinType to the create layout. afterSetContentView_ finds the two option texts
 * and images and sets click listeners on the two option layouts, which call joinNowClick and
 * joinConfirmClick. It ends with doAfterViews to paint the default choice. It must run after the
 * activity's content view is set, since every lookup goes through the activity.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class CreateViewJoinType_ extends CreateViewJoinType {
    private Context context_;

    private CreateViewJoinType_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        joinNowText = ((TextView) findViewById(R.id.activity_create_cafe_text_join_now));
        joinConfirmText = ((TextView) findViewById(R.id.activity_create_cafe_text_join_confirm));
        joinConfirmImage = ((ImageView) findViewById(R.id.activity_create_cafe_image_join_confirm));
        // All four views must be bound before doAfterViews or any click, because the on and off
        // helpers call methods on each of them.
        joinNowImage = ((ImageView) findViewById(R.id.activity_create_cafe_image_join_now));
        {
            View view = findViewById(R.id.activity_create_cafe_layout_join_now);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        joinNowClick();
                    }
                });
            }
        }
        {
            // If this layout view is missing, that option gets no listener.
            View view = findViewById(R.id.activity_create_cafe_layout_join_confirm);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        joinConfirmClick();
                    }
                });
            }
        }
        // This is the last step, so the first paint happens with every view in place.
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    public static CreateViewJoinType_ getInstance_(Context context) {
        return new CreateViewJoinType_(context);
    }

}

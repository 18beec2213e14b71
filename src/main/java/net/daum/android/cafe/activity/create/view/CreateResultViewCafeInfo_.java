/*
 * Binds CreateResultViewCafeInfo to its activity in two steps. Construction through getInstance_
 * stores the context and takes it as the CreateResultActivity. Later, once the layout exists,
 * afterSetContentView_ looks up both text views, hooks a tap on the cafe info area to
 * cafeInfoClicked, and then fills in the texts.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.CreateResultActivity;

public final class CreateResultViewCafeInfo_ extends CreateResultViewCafeInfo {
    private Context context_;

    private CreateResultViewCafeInfo_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Without an Activity there is no view tree to search, so grpname and grpcode stay null
        // and doAfterViews is not run.
        if (!(context_ instanceof Activity)) {
            return;
        }
        grpname = ((TextView) findViewById(R.id.activity_create_result_grpname));
        grpcode = ((TextView) findViewById(R.id.activity_create_result_grpcode));
        {
            View view = findViewById(R.id.activity_create_result_cafe_info);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cafeInfoClicked();
                    }
                });
            }
        }
        // This runs last because it writes into grpname and grpcode, which must already have been
        // found above.
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // The activity field is set only for a CreateResultActivity context; for any other context
        // it stays null.
        if (context_ instanceof CreateResultActivity) {
            activity = (CreateResultActivity) context_;
        }
    }

    public static CreateResultViewCafeInfo_ getInstance_(Context context) {
        return new CreateResultViewCafeInfo_(context);
    }

}

/*
 * Wires the create button. getInstance_ stores the context and takes it as the CreateActivity that
 * onCreateButtonClicked will call. Once the layout is in place, afterSetContentView_ attaches a
 * click listener to the button view. No fields are bound here, only the listener.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.CreateActivity;

public final class CreateViewCreatButton_ extends CreateViewCreatButton {
    private Context context_;

    private CreateViewCreatButton_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        {
            View view = findViewById(R.id.activity_create_cafe_button_create);
            // If the layout has no button with this id, no listener is set and
            // onCreateButtonClicked is never reached.
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCreateButtonClicked();
                    }
                });
            }
        }
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // For any other context, activity stays null.
        if (context_ instanceof CreateActivity) {
            this.activity = (CreateActivity) context_;
        }
    }

    public static CreateViewCreatButton_ getInstance_(Context context) {
        return new CreateViewCreatButton_(context);
    }

}

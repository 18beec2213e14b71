/*
 * Binds CreateViewCafeUrl to the create layout. Once the activity's content view is set,
 * afterSetContentView_ finds the URL field and its error label. It then adds a TextWatcher whose
 * afterTextChanged calls afterTextChangedOnCafeName, so the label follows the field's content as
 * the user types.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class CreateViewCafeUrl_ extends CreateViewCafeUrl {
    private Context context_;

    private CreateViewCafeUrl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        // The error label must be found before the watcher is added, because the first change
        // calls validate, which sets the label's visibility.
        cafeUrlError = ((TextView) findViewById(R.id.activity_create_text_cafe_url_error));
        cafeUrl = ((EditText) findViewById(R.id.activity_create_edit_cafe_url));
        {
            // The URL field is looked up a second time as a TextView just to register the watcher
            // on it.
            TextView view = ((TextView) findViewById(R.id.activity_create_edit_cafe_url));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        afterTextChangedOnCafeName();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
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
    }

    public static CreateViewCafeUrl_ getInstance_(Context context) {
        return new CreateViewCafeUrl_(context);
    }

}

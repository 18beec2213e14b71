/*
 * Connects CreateViewCafeName to the create screen's layout. afterSetContentView_, called once the
 * content view is set, finds the name field and its error text. It then registers a TextWatcher
 * that calls cafeNameAfterTextChange after every change. Only afterTextChanged does any work; the
 * before and on callbacks are empty.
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

public final class CreateViewCafeName_ extends CreateViewCafeName {
    private Context context_;

    private CreateViewCafeName_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A context that is not an Activity leaves both fields null and adds no watcher.
        if (!(context_ instanceof Activity)) {
            return;
        }
        cafeNameError = ((TextView) findViewById(R.id.activity_create_text_cafe_name_error));
        cafeName = ((EditText) findViewById(R.id.activity_create_edit_cafe_name));
        {
            // This is the same id as cafeName, fetched again as a TextView only to attach the
            // watcher, so the watcher sits on the very field the byte cap applies to.
            TextView view = ((TextView) findViewById(R.id.activity_create_edit_cafe_name));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // This runs once the edit is already in the buffer, so the cap is checked
                        // against the whole new text.
                        cafeNameAfterTextChange();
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

    public static CreateViewCafeName_ getInstance_(Context context) {
        return new CreateViewCafeName_(context);
    }

}

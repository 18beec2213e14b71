/*
 * Wraps the cafe URL field and its error label. Every text change re-runs validate, which shows
 * the label while CafeStringUtil reports a character that is not accepted and hides it otherwise.
 * The same check is also offered to callers through hasNotAcceptedCharacter.
 */
package net.daum.android.cafe.activity.create.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.util.CafeStringUtil;

public class CreateViewCafeUrl {

    EditText cafeUrl;
    TextView cafeUrlError;

    public String getCafeUrl() {
        return cafeUrl.getEditableText().toString();
    }

    void afterTextChangedOnCafeName() {
        validate();
    }
    
    private void validate() {
        if(this.hasNotAcceptedCharacter()) {
            showCafeUrlError();
        } else {
            hideCafeUrlError();
        }
    }

    private void showCafeUrlError() {
        cafeUrlError.setVisibility(View.VISIBLE);
    }
    
    private void hideCafeUrlError() {
        // GONE is used rather than INVISIBLE, so the label takes up no space while hidden.
        cafeUrlError.setVisibility(View.GONE);
    }

    public void goCusor() {
        cafeUrl.requestFocus();
    }

    public boolean hasNotAcceptedCharacter() {
        return CafeStringUtil.hasNotAcceptedCharacter(getCafeUrl());
    }

    public void focusInputForm() {
        cafeUrl.requestFocus();
    }
}

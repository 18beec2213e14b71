/*
 * Wraps the cafe name field: it reads the field's text, moves focus to it, and after each edit
 * passes the field with a 60-byte cap to CafeStringUtil.limitEditTextByByteLength.
 */
package net.daum.android.cafe.activity.create.view;

import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.util.CafeStringUtil;

public class CreateViewCafeName {
    private static final int MAX_CAFE_NAME_BYTE_LENGTH = 60;
    EditText                 cafeName;
    TextView                 cafeNameError;

    public String getCafeName() {
        // getEditableText gives the live buffer, and toString takes a snapshot of its current
        // text.
        return cafeName.getEditableText().toString();
    }

    public void goCosor() {
        cafeName.requestFocus();
    }

    void cafeNameAfterTextChange() {
        CafeStringUtil.limitEditTextByByteLength(cafeName, MAX_CAFE_NAME_BYTE_LENGTH);
    }

    public void focusInputForm() {
        cafeName.requestFocus();
    }

}

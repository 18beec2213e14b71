package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public interface EditTextAttachListener {
    /**
     * {@link TextInputLayout}에 {@link EditText}가 추가되었을 때를 감지하기 위해 지정하는 리스너
     */
    void onEditTextAttached(TextInputLayout textInputLayout);
}

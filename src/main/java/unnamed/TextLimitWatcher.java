/*
 * Watches the answer field of a RequestFormTextView and recounts its text with
 * CafeTextUtils.lengthBaseKorean after every edit. When the count reaches 200 and the trimmed text
 * differs from lastText, it shows a toast, cuts the text and moves the cursor to the end. The
 * limit label is refreshed on every call, whether or not a cut happened.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import net.daum.android.cafe.util.ToastUtil;
import androidx.core.content.ContextCompat;

public final class TextLimitWatcher implements TextWatcher {
    public final RequestFormTextView host;
    public String lastText;

    public TextLimitWatcher(RequestFormTextView requestFormTextView) {
        this.host = requestFormTextView;
        this.lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String trim = this.host.answerEdit.getText().toString().trim();
        int lengthBaseKorean = CafeTextUtils.lengthBaseKorean(this.host.answerEdit.getText().toString());
        // lastText records the trimmed text at the last cut, so an identical text does not trigger
        // the toast and cut again.
        if (lengthBaseKorean >= 200 && !this.lastText.equals(trim)) {
            ToastUtil.showToast(this.host.getContext(), R.string.ApplyBoard_toast_reach_limit_text_size);
            this.lastText = trim;
            String trim2 = CafeTextUtils.cutStringWithoutDot(trim, 400);
            // The count is recomputed from the cut text so that the label shows the length after
            // cutting.
            lengthBaseKorean = CafeTextUtils.lengthBaseKorean(trim2);
            // setText calls afterTextChanged on this watcher again before the selection is moved.
            this.host.answerEdit.setText(trim2);
            EditText editText = this.host.answerEdit;
            editText.setSelection(editText.length());
        }
        // The template receives the red color as hex, the current count as a string and the fixed
        // limit "200".
        this.host.limitView.setText(CafeTextUtils.getTemplateMessage(this.host.getContext(), R.string.ApplyBoard_text_size_limit, ColorFormatter.toHexColor(ContextCompat.getColor(this.host.getContext(), R.color.type_red)), HashUtils.concatIntString(lengthBaseKorean, ""), "200"));
    }
}

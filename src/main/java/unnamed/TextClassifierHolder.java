/*
 * Gets and sets a BaseEditText's text classifier through BaseEditText's static access$001 and
 * access$101 methods, always acting on the held edit text.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

public final class TextClassifierHolder {

    public final BaseEditText editText;

    public TextClassifierHolder(BaseEditText editText) {
        this.editText = editText;
    }

    public TextClassifier getTextClassifier() {
        return BaseEditText.access$001(this.editText);
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        BaseEditText.access$101(this.editText, textClassifier);
    }
}

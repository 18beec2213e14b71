/*
 * Dialog click handler that answers a JavaScript prompt with the text typed into an input field.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptDialogListener implements DialogInterface.OnClickListener {

    public final JsPromptResult promptResult;
    public final EditText inputField;

    public PromptDialogListener(JsPromptResult promptResult, EditText inputField) {
        this.promptResult = promptResult;
        this.inputField = inputField;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so whichever button fires this confirms the prompt with the
        // field's current text.
        String inputData = inputField.getText().toString();
        promptResult.confirm(inputData);
    }
}

/*
 * Fills an Android EditorInfo from Compose text-input options so the soft keyboard matches the
 * field, and adds helpers for emoji support and a Choreographer-backed executor. update derives
 * imeOptions from the IME action and the single-line setting, then inputType from the keyboard
 * type. It then layers multi-line, capitalization and autocorrect flags onto text-class types and
 * finally copies the selection and surrounding text. Order matters: imeOptions is assigned
 * outright before later steps OR flags into it, and the text-only flags test the class bits
 * written by the keyboard-type step.
 */
package unnamed;

import android.view.Choreographer;
import android.view.inputmethod.EditorInfo;

import java.util.concurrent.Executor;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public abstract class EditorInfoUtils {
    /**
     * EmojiCompat is asked to update the EditorInfo only once it has been configured; otherwise
     * the EditorInfo is left untouched and no EmojiCompat instance is needed.
     */
    public static final void _access$updateWithEmojiCompat(EditorInfo editorInfo) {
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat.get().updateEditorInfo(editorInfo);
    }

    /**
     * Adapts a Choreographer to the Executor interface by wrapping it in a DispatchingExecutor.
     */
    public static final Executor asExecutor(Choreographer choreographer) {
        return new DispatchingExecutor(choreographer, 1);
    }

    public static final void update(EditorInfo editorInfo, androidx.compose.ui.text.input.a options, TextFieldValue textFieldValue) {
        int imeAction = options.getImeAction_eUduSuo();
        ImeActionCompanion imeActions = ImeAction.Companion;
        // EditorInfo IME action codes
        int action = 6;
        // The action starts at 6 (IME_ACTION_DONE), which remains for Done and for Default on a
        // single-line field. Default on a multi-line field becomes 0 (IME_ACTION_UNSPECIFIED), and
        // the other branches map None to 1, Go to 2, Search to 3, Send to 4, Next to 5 and
        // Previous to 7.
        if (ImeAction.equals_impl0(imeAction, imeActions.getDefault_eUduSuo())) {
            if (!options.getSingleLine()) {
                action = 0;
            }
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getNone_eUduSuo())) {
            action = 1;
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getGo_eUduSuo())) {
            action = 2;
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getNext_eUduSuo())) {
            action = 5;
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getPrevious_eUduSuo())) {
            action = 7;
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getSearch_eUduSuo())) {
            action = 3;
        } else if (ImeAction.equals_impl0(imeAction, imeActions.getSend_eUduSuo())) {
            action = 4;
        } else if (!ImeAction.equals_impl0(imeAction, imeActions.getDone_eUduSuo())) {
            StateErrors.throwIllegalState("invalid ImeAction");
            return;
        }
        // This assignment replaces whatever imeOptions held; every later imeOptions change ORs
        // flags onto this value.
        editorInfo.imeOptions = action;
        PlatformImeOptions platformImeOptions = options.getPlatformImeOptions();
        // Private options are copied only when both the platform options and their string are
        // present; otherwise the existing privateImeOptions value is kept.
        if (platformImeOptions != null) {
            String privateImeOptions = platformImeOptions.getPrivateImeOptions();
            if (privateImeOptions != null) {
                editorInfo.privateImeOptions = privateImeOptions;
            }
        }
        int keyboardType = options.getKeyboardType_PjHm6EE();
        KeyboardTypeCompanion keyboardTypes = KeyboardType.Companion;
        // InputType class and variation values
        if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getText_PjHm6EE())) {
            editorInfo.inputType = 1;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getAscii_PjHm6EE())) {
            editorInfo.inputType = 1;
            // Ascii keeps plain text input and sets the top bit of imeOptions, which is
            // IME_FLAG_FORCE_ASCII.
            editorInfo.imeOptions |= Integer.MIN_VALUE;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getNumber_PjHm6EE())) {
            editorInfo.inputType = 2;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPhone_PjHm6EE())) {
            editorInfo.inputType = 3;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getUri_PjHm6EE())) {
            editorInfo.inputType = 17;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getEmail_PjHm6EE())) {
            editorInfo.inputType = 33;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPassword_PjHm6EE())) {
            editorInfo.inputType = 129;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getNumberPassword_PjHm6EE())) {
            editorInfo.inputType = 18;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDecimal_PjHm6EE())) {
            editorInfo.inputType = 8194;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPasswordVisible_PjHm6EE())) {
            editorInfo.inputType = 145;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPostalAddress_PjHm6EE())) {
            editorInfo.inputType = 113;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPersonName_PjHm6EE())) {
            editorInfo.inputType = 97;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getEmailSubject_PjHm6EE())) {
            editorInfo.inputType = 49;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getShortMessage_PjHm6EE())) {
            editorInfo.inputType = 65;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getLongMessage_PjHm6EE())) {
            editorInfo.inputType = 81;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getFilter_PjHm6EE())) {
            editorInfo.inputType = 177;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getPhonetic_PjHm6EE())) {
            editorInfo.inputType = 193;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDateTime_PjHm6EE())) {
            editorInfo.inputType = 4;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDate_PjHm6EE())) {
            editorInfo.inputType = 20;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getTime_PjHm6EE())) {
            editorInfo.inputType = 36;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getNumberSigned_PjHm6EE())) {
            editorInfo.inputType = 4098;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDecimalSigned_PjHm6EE())) {
            editorInfo.inputType = 12290;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDecimalPassword_PjHm6EE())) {
            editorInfo.inputType = 8210;
        } else if (KeyboardType.equals_impl0(keyboardType, keyboardTypes.getNumberPasswordSigned_PjHm6EE())) {
            editorInfo.inputType = 4114;
        } else {
            // A keyboard type that matches no known value goes to StateErrors.throwIllegalState
            // and returns; by then imeOptions, and any privateImeOptions, have already been
            // written.
            if (!KeyboardType.equals_impl0(keyboardType, keyboardTypes.getDecimalPasswordSigned_PjHm6EE())) {
                StateErrors.throwIllegalState("Invalid Keyboard Type");
                return;
            }
            editorInfo.inputType = 12306;
        }
        // inputType & 15 extracts the class bits, so this covers every text-class type, including
        // Password 129 and Email 33, but not number or phone types. Multi-line text gets
        // TYPE_TEXT_FLAG_MULTI_LINE (131072). With the Default action it also gets
        // IME_FLAG_NO_ENTER_ACTION (1073741824), so the keyboard does not replace Enter with an
        // action.
        if (!options.getSingleLine() && (editorInfo.inputType & 15) == 1) {
            editorInfo.inputType |= 131072;
            if (ImeAction.equals_impl0(options.getImeAction_eUduSuo(), imeActions.getDefault_eUduSuo())) {
                editorInfo.imeOptions |= 1073741824;
            }
        }
        // Capitalization and autocorrect apply only to text-class types: Characters adds 4096,
        // Words 8192 and Sentences 16384, and any other capitalization adds nothing. Autocorrect
        // adds 32768. Example: a single-line Text field with Sentences and autocorrect gives 1 |
        // 16384 | 32768 = 49153.
        if ((editorInfo.inputType & 15) == 1) {
            int capitalization = options.getCapitalization_IUNYP9k();
            KeyboardCapitalizationCompanion keyboardCapitalizationCompanion = KeyboardCapitalization.Companion;
            if (KeyboardCapitalization.equals_impl0(capitalization, keyboardCapitalizationCompanion.getCharacters_IUNYP9k())) {
                editorInfo.inputType |= 4096;
            } else if (KeyboardCapitalization.equals_impl0(capitalization, keyboardCapitalizationCompanion.getWords_IUNYP9k())) {
                editorInfo.inputType |= 8192;
            } else if (KeyboardCapitalization.equals_impl0(capitalization, keyboardCapitalizationCompanion.getSentences_IUNYP9k())) {
                editorInfo.inputType |= 16384;
            }
            if (options.getAutoCorrect()) {
                editorInfo.inputType |= 32768;
            }
        }
        // The initial selection comes from the TextFieldValue's selection range, so the IME starts
        // with the caret or range the field already has.
        editorInfo.initialSelStart = TextRange.getStart_impl(textFieldValue.getSelection_d9O1mEE());
        editorInfo.initialSelEnd = TextRange.getEnd_impl(textFieldValue.getSelection_d9O1mEE());
        // Hands the IME the field's text around the selection through the compat helper.
        EditorInfoCompat.setInitialSurroundingText(editorInfo, textFieldValue.getText());
        // IME_FLAG_NO_FULLSCREEN (33554432) is ORed in last, whatever the action or keyboard type,
        // keeping all earlier imeOptions bits.
        editorInfo.imeOptions |= 33554432;
    }
}

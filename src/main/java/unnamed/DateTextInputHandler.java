/*
 * Handles each edit of a date text field. It accepts only digit-only text no longer than the date
 * pattern with delimiters removed and stores it in inputText. Once the text is as long as that
 * pattern, it parses and validates it. dateText receives the validator's result, and onResult
 * receives the date's UTC milliseconds only when that result is empty and parsing succeeded;
 * otherwise it receives null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Locale;
import androidx.compose.ui.text.input.TextFieldValue;

public final class DateTextInputHandler implements Function1 {

    public final DateInputFormat pattern;
    public final MutableState dateText;
    public final Function1 onResult;
    public final DateParser dateParser;
    public final Locale locale;
    public final DateValidation dateValidator;
    public final int dateFormatLength;
    public final MutableState inputText;

    public DateTextInputHandler(DateInputFormat dateInputFormat, MutableState mutableState, Function1 function1, DateParser dateParser, Locale locale, DateValidation dateValidator, int i3, MutableState mutableState2) {
        this.pattern = dateInputFormat;
        this.dateText = mutableState;
        this.onResult = function1;
        this.dateParser = dateParser;
        this.locale = locale;
        this.dateValidator = dateValidator;
        this.dateFormatLength = i3;
        this.inputText = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValueHolder2 = (TextFieldValue) obj;
        // Input that is too long or holds a non-digit leaves both states untouched and reports
        // nothing, so inputText keeps its previous value.
        if (textFieldValueHolder2.getText().length() <= this.pattern.getPatternWithoutDelimiters().length()) {
            String text = textFieldValueHolder2.getText();
            int i3 = 0;
            while (true) {
                if (i3 >= text.length()) {
                    MutableState mutableState = this.inputText;
                    MutableState mutableState2 = this.dateText;
                    mutableState.setValue(textFieldValueHolder2);
                    String string = StringsKt.trim(textFieldValueHolder2.getText()).toString();
                    // With an 8-character pattern, "1231" is stored but clears dateText and
                    // reports null; only the eighth digit triggers parsing.
                    if (string.length() == 0 || string.length() < this.pattern.getPatternWithoutDelimiters().length()) {
                        mutableState2.setValue("");
                        this.onResult.invoke(null);
                    } else {
                        CalendarDate calendarDateParse = this.dateParser.parse(string, this.pattern.getPatternWithoutDelimiters(), this.locale);
                        mutableState2.setValue(this.dateValidator.validate_XivgLIo(calendarDateParse, this.dateFormatLength, this.locale));
                        // An empty validation result counts as success; a non-empty result or a
                        // null parse reports null.
                        this.onResult.invoke(((CharSequence) mutableState2.getValue()).length() == 0 && calendarDateParse != null ? Long.valueOf(calendarDateParse.getUtcTimeMillis()) : null);
                    }
                    break;
                } else {
                    if (!Character.isDigit(text.charAt(i3))) {
                        break;
                    }
                    i3++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

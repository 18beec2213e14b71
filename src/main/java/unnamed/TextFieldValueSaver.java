/*
 * Saves a TextEditOperation as a flat list of eight values and rebuilds it from that list. save
 * and restore share one positional layout, so any change to one must be matched in the other.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.saveable.Saver;

public final class TextFieldValueSaver implements Saver {
    @Override
    public Object save(SaveScope scope, Object value) {
        return save(scope, (TextEditOperation) value);
    }

    public Object save(SaveScope scope, TextEditOperation operation) {
        // Layout: index, preText, postText, pre-selection start and end, post-selection start and
        // end, then time as a Long. For example, a pre-selection from 2 to 5 is stored as 2 and 5
        // at positions 3 and 4.
        return CollectionsKt.listOf(new Object[]{Integer.valueOf(operation.getIndex()), operation.getPreText(), operation.getPostText(), Integer.valueOf(TextRange.getStart_impl(operation.getPreSelection_d9O1mEE())), Integer.valueOf(TextRange.getEnd_impl(operation.getPreSelection_d9O1mEE())), Integer.valueOf(TextRange.getStart_impl(operation.getPostSelection_d9O1mEE())), Integer.valueOf(TextRange.getEnd_impl(operation.getPostSelection_d9O1mEE())), Long.valueOf(operation.getTimeInMillis())});
    }

    @Override
    public TextEditOperation restore(Object value) {
        // Each getClass() call throws NullPointerException if the value or a list element is null.
        value.getClass();
        List list = (List) value;
        Object indexValue = list.get(0);
        indexValue.getClass();
        int index = ((Integer) indexValue).intValue();
        Object preTextValue = list.get(1);
        preTextValue.getClass();
        String preText = (String) preTextValue;
        Object postTextValue = list.get(2);
        postTextValue.getClass();
        String postText = (String) postTextValue;
        Object preStartValue = list.get(3);
        preStartValue.getClass();
        int preStart = ((Integer) preStartValue).intValue();
        Object preEndValue = list.get(4);
        preEndValue.getClass();
        // Turns the stored start and end back into the packed long TextRange form.
        long preSelection = TextRangeKt.TextRange(preStart, ((Integer) preEndValue).intValue());
        Object postStartValue = list.get(5);
        postStartValue.getClass();
        int postStart = ((Integer) postStartValue).intValue();
        Object postEndValue = list.get(6);
        postEndValue.getClass();
        long postSelection = TextRangeKt.TextRange(postStart, ((Integer) postEndValue).intValue());
        Object timeValue = list.get(7);
        timeValue.getClass();
        // The time must have been saved as a Long; an Integer here would throw ClassCastException.
        return new TextEditOperation(index, preText, postText, preSelection, postSelection, ((Long) timeValue).longValue(), false, 64, null);
    }
}

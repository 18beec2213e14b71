/*
 * Case-converting substring function chosen by mode. Given a string and a start and end index, it
 * cuts that range and changes its case using the stored Locale.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Locale;
import kotlin.jvm.functions.Function3;

public final class StringTransform implements Function3 {
    public final int mode;

    public final Locale caseConverter;

    public StringTransform(int mode, Locale caseConverter) {
        this.mode = mode;
        this.caseConverter = caseConverter;
    }

    @Override
    public final Object invoke(Object first, Object start, Object end) {
        int mode = this.mode;
        Locale caseConverter = this.caseConverter;
        String first2 = (String) first;
        int start2 = (Integer) start;
        int end2 = (Integer) end;
        // Modes 0 and 1 change only a slice that starts at index 0, decapitalizing or capitalizing
        // its first character. Mode 2 uppercases the slice, and any other mode lowercases it. For
        // example, mode 1 on ("hello world", 0, 5) gives "Hello", while ("hello world", 6, 11)
        // stays "world".
        switch (mode) {
            case 0:
                if (start2 != 0) {
                    // Indexes follow String.substring: end is exclusive, and out-of-range values
                    // throw.
                    String substring = first2.substring(start2, end2);
                    substring.getClass();
                    return substring;
                }
                String substring2 = first2.substring(start2, end2);
                substring2.getClass();
                return StringsKt.decapitalize(substring2, caseConverter);
            case 1:
                if (start2 != 0) {
                    String substring3 = first2.substring(start2, end2);
                    substring3.getClass();
                    return substring3;
                }
                String substring4 = first2.substring(start2, end2);
                substring4.getClass();
                return StringsKt.capitalize(substring4, caseConverter);
            case 2:
                String substring5 = first2.substring(start2, end2);
                substring5.getClass();
                return substring5.toUpperCase(caseConverter);
            default:
                String substring6 = first2.substring(start2, end2);
                substring6.getClass();
                return substring6.toLowerCase(caseConverter);
        }
    }
}

/*
 * Wraps a zero-argument function and, on invoke(), calls it and adapts its result according to
 * caseIndex, which is fixed at construction. Most indexes just run the delegate and return Unit or
 * Boolean.TRUE. Others reshape the float it returns, run it inside a trace section, validate a
 * returned File, or pass the delegate itself to another function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Trace;

import kotlin.Unit;

import com.kakao.kandinsky.resize.ReSizeScreenKt;
import com.kakao.kandinsky.textedit.TextEditorKt;

import java.io.File;

public final class IndexedFunction0 implements Function0 {
    public final Function0 delegate;
    public final int caseIndex;

    public IndexedFunction0(int caseIndex, Function0 delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Function0 producer = this.delegate;
        // The delegate runs once per invoke() in cases 0 to 21; cases 22, 23 and the default hand
        // the delegate itself on. An exception thrown by the delegate propagates to the caller
        // unchanged.
        switch (i) {
            case 0:
                producer.invoke();
                return Unit.INSTANCE;
            case 1:
                producer.invoke();
                return Unit.INSTANCE;
            case 2:
                // The delegate must return a Number, or the cast throws; its float value goes
                // through the easing from getTopTitleAlphaEasing().
                return androidx.compose.material3.a.getTopTitleAlphaEasing().transform(((Number) producer.invoke()).floatValue());
            case 3:
                // Mirrors the value around the range: 0.25 becomes 0.75, and 1.0 becomes 0.0.
                return Float.valueOf(1.0f - ((Number) producer.invoke()).floatValue());
            case 4:
                // True only when the value is strictly below 0.5: 0.49 gives true, 0.5 gives
                // false.
                return Boolean.valueOf(((Number) producer.invoke()).floatValue() < 0.5f);
            case 5:
                Trace composeTrace = Trace.INSTANCE;
                Object token = composeTrace.beginSection("Compose:SideEffect:effect");
                // The finally block closes the section even if the effect throws, so begin and end
                // calls stay paired.
                try {
                    producer.invoke();
                    return Unit.INSTANCE;
                } finally {
                    Trace.INSTANCE.endSection(token);
                }
            case 6:
                producer.invoke();
                return Unit.INSTANCE;
            case 7:
                producer.invoke();
                return Unit.INSTANCE;
            case 8:
                producer.invoke();
                return Unit.INSTANCE;
            case 9:
                producer.invoke();
                return Unit.INSTANCE;
            case 10:
                producer.invoke();
                return Unit.INSTANCE;
            case 11:
                producer.invoke();
                return Unit.INSTANCE;
            case 12:
                producer.invoke();
                return Unit.INSTANCE;
            case 13:
                producer.invoke();
                // Cases 13, 14 and 16 return Boolean.TRUE whatever the delegate returns.
                return Boolean.TRUE;
            case 14:
                producer.invoke();
                return Boolean.TRUE;
            case 15:
                producer.invoke();
                return Unit.INSTANCE;
            case 16:
                producer.invoke();
                return Boolean.TRUE;
            case 17:
                producer.invoke();
                return Unit.INSTANCE;
            case 18:
                File file = (File) producer.invoke();
                File absoluteFile;
                // Only an exact preferences_pb extension passes: "a.preferences_pb" yields its
                // absolute file, while "a.pb" does not.
                if (Intrinsics.areEqual(kotlin.io.FilesKt.getExtension(file), "preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                } else {
                    // On a mismatch the file is reported; if report returns normally, this case
                    // returns null, so callers must accept a null File.
                    ErrorReporter.report("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                    absoluteFile = null;
                }
                return absoluteFile;
            case 19:
                return ((CachePath) producer.invoke()).toFile();
            case 20:
                float floatValue = ((Number) producer.invoke()).floatValue();
                // Cases 20 and 21 clamp the value into [0, 1]: -0.2 gives 0.0, 1.3 gives 1.0 and
                // 0.4 stays as it is. NaN fails both comparisons and comes back as NaN.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 21:
                float floatValue2 = ((Number) producer.invoke()).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                return Float.valueOf(floatValue2 > 1.0f ? 1.0f : floatValue2);
            case 22:
                // Cases 22 and 23 pass the delegate, uncalled here, to the resize and text-edit
                // runners and return their result.
                return ReSizeScreenKt.runResizeAction(producer);
            case 23:
                return TextEditorKt.runTextEditAction(producer);
            default:
                // Any other index, negative ones included, hands the delegate to ud.b and returns
                // its result.
                return com.kakao.adfit.zGtMWpp.ud.b(producer);
        }
    }
}

/*
 * A two-argument function object that captures all the state needed to render one decoration box.
 * When it is invoked with a Composer and an int, it passes that state to one of three
 * DecorationBoxKt functions, chosen by kind. The content function must match that choice: a
 * Function5 for kinds 0 and 1, and a Function3 otherwise. If content has the wrong function type,
 * or obj and obj2 are not a Composer and an Integer, the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;

import android.graphics.Matrix;

import com.kakao.kandinsky.decoration.DecorationBoxKt;
import com.kakao.kandinsky.decoration.DecorationControllerInterface;
import com.kakao.kandinsky.decoration.DecorationStatus;
import androidx.compose.ui.geometry.Rect;

public final class DecorationBoxFunction implements Function2 {
    /**
     * Kind selects the target function: 0 calls b, 1 calls d, and any other value calls f.
     */
    public final int kind;
    public final DecorationStatus status;
    public final Object decoration;
    /**
     * Passed through unchanged as a long to the selected DecorationBoxKt function.
     */
    public final long offset;
    public final Rect holder;
    public final Matrix matrix;
    public final Matrix baseMatrix;
    public final DecorationControllerInterface controller;
    public final Function content;
    /**
     * Index and count are forwarded unchanged with each call.
     */
    public final int index;
    public final int count;

    public DecorationBoxFunction(DecorationStatus status, Object decoration, long offset, Rect holder, Matrix matrix, Matrix baseMatrix,
            DecorationControllerInterface controller, Function content, int index, int count, int kind) {
        this.kind = kind;
        this.status = status;
        this.decoration = decoration;
        this.offset = offset;
        this.holder = holder;
        this.matrix = matrix;
        this.baseMatrix = baseMatrix;
        this.controller = controller;
        this.content = content;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind selects which content entry point is called: 0 and 1 expect a Function5,
        // and any other value expects a Function3.
        switch (this.kind) {
            case 0:
                {
                    Function5 content = (Function5) this.content;
                    Composer composer = (Composer) obj;
                    // Unboxes obj2; a null value throws NullPointerException before the call.
                    int intValue = (Integer) obj2;
                    // Returns whatever the selected DecorationBoxKt function returns, with no
                    // wrapping.
                    return DecorationBoxKt.b(status, decoration, offset, holder, matrix, baseMatrix, controller, content, index, count, composer, intValue);
                }
            case 1:
                {
                    Function5 content = (Function5) this.content;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return DecorationBoxKt.d(status, decoration, offset, holder, matrix, baseMatrix, controller, content, index, count, composer, intValue);
                }
            default:
                {
                    Function3 content = (Function3) this.content;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Every kind besides 0 and 1 lands here, including negative values.
                    return DecorationBoxKt.f(status, decoration, offset, holder, matrix, baseMatrix, controller, content, index, count, composer, intValue);
                }
        }
    }
}

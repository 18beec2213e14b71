/*
 * Loads a Typeface for a FontSpec, either by suspending in awaitLoad or by blocking in
 * loadBlocking.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Typeface;

public interface FontLoader {
    Object awaitLoad(Context context, FontSpec font, Continuation<? super Typeface> continuation);

    Typeface loadBlocking(Context context, FontSpec font);
}

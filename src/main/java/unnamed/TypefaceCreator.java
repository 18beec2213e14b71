/*
 * Singleton helper that loads a font resource by id through the context's Resources and returns it
 * as a Typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class TypefaceCreator {

    public static final TypefaceCreator INSTANCE = new TypefaceCreator();

    public final Typeface create(Context context, int resId) {
        Resources res = context.getResources();
        return res.getFont(resId);
    }
}

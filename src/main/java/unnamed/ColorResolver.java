/*
 * Resolves a color resource id to its ARGB int, styled by the context's theme.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {
  public static final ColorResolver INSTANCE = new ColorResolver();

  public final int getColor(Context context, int colorRes) {
    return context.getColor(colorRes);
  }
}

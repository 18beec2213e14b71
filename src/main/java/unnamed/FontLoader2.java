/*
 * A deprecated single-method contract that loads a Font into a platform object;
 * FontFamily.Resolver replaces it.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public interface FontLoader2 {
    @Deprecated(message = "Replaced by FontFamily.Resolver, this method should not be called", replaceWith = @ReplaceWith(expression = "FontFamily.Resolver.resolve(font, )", imports = {}))
    Object load(Font fontSource);
}

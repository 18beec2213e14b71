/*
 * Parses a language tag into a Locale and warns on standard error when the result is the
 * undetermined locale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LocaleCompat {

    @DeprecatedMarker(
            message = "Use java.util.Locale directly instead",
            replaceWith = @ReplacementHint(expression = "java.util.Locale", imports = {})
    )
    public static void PlatformLocale$annotations() {
    }

    public static final Locale _access$parseLanguageTag(final String languageTag) {
        final Locale locale = Locale.forLanguageTag(languageTag);
        // forLanguageTag does not throw on bad input. An ill-formed tag such as en_US gives a
        // locale whose tag is und, which is the only signal checked here; the tag und itself also
        // triggers the message.
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            System.err.println("The language tag " + languageTag
                    + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        return locale;
    }

}

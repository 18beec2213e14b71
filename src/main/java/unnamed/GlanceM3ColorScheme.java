/*
 * Provides one shared color scheme for Glance widgets, built once when the class loads. Each of
 * twenty-seven color resources is wrapped in a color provider, and the providers are handed in a
 * fixed order to the ColorProviderSet superclass. Each provider refers to a color resource rather
 * than a fixed color value. No other state or methods exist, so every user of INSTANCE shares the
 * same provider objects.
 */
package unnamed;

import androidx.glance.unit.ColorProvider;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlanceM3ColorScheme extends ColorProviderSet {
    public static final int $stable = 0;
    /**
     * Arguments are positional: each provider lands in the superclass slot at the same position.
     * Inserting, removing or moving one shifts every later color into the wrong slot, and the
     * count must stay at twenty-seven to match the constructor. The trailing null fills the Kotlin
     * default-constructor marker parameter.
     */
    public static final GlanceM3ColorScheme INSTANCE = new GlanceM3ColorScheme(ColorProviderKt.ColorProvider(R.color.glance_colorPrimary), ColorProviderKt.ColorProvider(R.color.glance_colorOnPrimary), ColorProviderKt.ColorProvider(R.color.glance_colorPrimaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorOnPrimaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorSecondary), ColorProviderKt.ColorProvider(R.color.glance_colorOnSecondary), ColorProviderKt.ColorProvider(R.color.glance_colorSecondaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorOnSecondaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorTertiary), ColorProviderKt.ColorProvider(R.color.glance_colorOnTertiary), ColorProviderKt.ColorProvider(R.color.glance_colorTertiaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorOnTertiaryContainer), ColorProviderKt.ColorProvider(R.color.glance_colorError), ColorProviderKt.ColorProvider(R.color.glance_colorErrorContainer), ColorProviderKt.ColorProvider(R.color.glance_colorOnError), ColorProviderKt.ColorProvider(R.color.glance_colorOnErrorContainer), ColorProviderKt.ColorProvider(R.color.glance_colorBackground), ColorProviderKt.ColorProvider(R.color.glance_colorOnBackground), ColorProviderKt.ColorProvider(R.color.glance_colorSurface), ColorProviderKt.ColorProvider(R.color.glance_colorOnSurface), ColorProviderKt.ColorProvider(R.color.glance_colorSurfaceVariant), ColorProviderKt.ColorProvider(R.color.glance_colorOnSurfaceVariant), ColorProviderKt.ColorProvider(R.color.glance_colorOutline), ColorProviderKt.ColorProvider(R.color.glance_colorOnSurfaceInverse), ColorProviderKt.ColorProvider(R.color.glance_colorSurfaceInverse), ColorProviderKt.ColorProvider(R.color.glance_colorPrimaryInverse), ColorProviderKt.ColorProvider(R.color.glance_colorWidgetBackground), null);

    /**
     * Takes the twenty-seven providers plus the marker and forwards all of them to the superclass
     * unchanged. It performs no checks of its own, so null providers are passed straight through.
     */
    public GlanceM3ColorScheme(ColorProvider colorProvider, ColorProvider colorProvider2, ColorProvider colorProvider3, ColorProvider colorProvider4, ColorProvider colorProvider5, ColorProvider colorProvider6, ColorProvider colorProvider7, ColorProvider colorProvider8, ColorProvider colorProvider9, ColorProvider colorProvider10, ColorProvider colorProvider11, ColorProvider colorProvider12, ColorProvider colorProvider13, ColorProvider colorProvider14, ColorProvider colorProvider15, ColorProvider colorProvider16, ColorProvider colorProvider17, ColorProvider colorProvider18, ColorProvider colorProvider19, ColorProvider colorProvider20, ColorProvider colorProvider21, ColorProvider colorProvider22, ColorProvider colorProvider23, ColorProvider colorProvider24, ColorProvider colorProvider25, ColorProvider colorProvider26, ColorProvider colorProvider27, DefaultConstructorMarker defaultConstructorMarker) {
        super(colorProvider, colorProvider2, colorProvider3, colorProvider4, colorProvider5, colorProvider6, colorProvider7, colorProvider8, colorProvider9, colorProvider10, colorProvider11, colorProvider12, colorProvider13, colorProvider14, colorProvider15, colorProvider16, colorProvider17, colorProvider18, colorProvider19, colorProvider20, colorProvider21, colorProvider22, colorProvider23, colorProvider24, colorProvider25, colorProvider26, colorProvider27, defaultConstructorMarker);
    }
}

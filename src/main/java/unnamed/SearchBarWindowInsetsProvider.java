/*
 * Composable lambda that returns the full-screen search bar's window insets. It wraps the lookup
 * in a replace group and in trace events that run only while tracing is active. The generic invoke
 * unboxes the changed flags and delegates to the typed overload.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SearchBarDefaults;

public final class SearchBarWindowInsetsProvider implements Function22 {
    public static final SearchBarWindowInsetsProvider INSTANCE = new SearchBarWindowInsetsProvider();

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    public final Insets4 invoke(Composer composer, int changed) {
        // The group key is a fixed constant, so the composer can match this call across
        // recompositions. startReplaceGroup must stay paired with the endReplaceGroup below.
        composer.startReplaceGroup(-2028768625);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2028768625, changed, -1, "androidx.compose.material3.ExpandedFullScreenSearchBar.<anonymous> (SearchBar.kt:350)");
        }
        Insets4 windowInsets = SearchBarDefaults.INSTANCE.getFullScreenWindowInsets(composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return windowInsets;
    }
}

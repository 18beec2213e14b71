/*
 * Contract returning a font size packed in a long from a density scope, a long and one more
 * argument; equals and hashCode are declared as part of it.
 */
package unnamed;

public interface FontSizeResolver {
    public static final FontSizeResolverCompanion Companion = FontSizeResolverCompanion.INSTANCE;

    @Override
    boolean equals(Object obj);

    long getFontSize_Ci0_558(MeasureDensityScope measureDensityScope, long j, androidx.compose.ui.text.b bVar);

    @Override
    int hashCode();
}

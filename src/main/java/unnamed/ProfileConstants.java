package unnamed;

/**
 * Exposes one shared ReportImpressionRequestConverter, built with a null argument, as Companion.
 */
public abstract class ProfileConstants {
    public static final ReportImpressionRequestConverter Companion = new ReportImpressionRequestConverter(null);
}

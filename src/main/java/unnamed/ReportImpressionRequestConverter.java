/*
 * Converts a ReportImpressionInput into the platform's ReportImpressionRequest. Input whose ad
 * selection config equals the EMPTY companion value is reported through Logger5.fail. Otherwise
 * the request is built from the ad selection id and the config converted to its AdServices form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.adservices.adselection.ReportImpressionRequest;

public final class ReportImpressionRequestConverter {
    public ReportImpressionRequestConverter(DefaultConstructorMarker constructorMarker) {
    }

    public final ReportImpressionRequest convertReportImpressionRequest(ReportImpressionInput reportImpressionInput) {
        // Compares by value with EMPTY, so any config equal to it is rejected and not only that
        // one instance.
        if (Intrinsics.areEqual(reportImpressionInput.getAdSelectionConfig(), AdSelectionConfigInput.Companion.getEMPTY())) {
            Logger5.fail("adSelectionConfig is mandatory forAPI versions lower than ext 10");
            return null;
        }
        ActivityOptionsHelper.doNothing();
        // The config is converted only after the EMPTY check has passed.
        return ActivityOptionsHelper.createReportImpressionRequest(reportImpressionInput.getAdSelectionId(), reportImpressionInput.getAdSelectionConfig().convertToAdServices$ads_adservices_release());
    }
}

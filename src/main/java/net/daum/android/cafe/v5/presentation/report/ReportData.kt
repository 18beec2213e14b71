package net.daum.android.cafe.v5.presentation.report

import android.net.Uri
import net.daum.android.cafe.dao.base.CafeServerSettings

/** Something the user reports: it knows the report form's address for itself. */
interface ReportData {
    /** The query of the report form that names what is reported. */
    fun reportParams(): Map<String, String>

    /** The report form of the chosen server with this target's query. */
    fun toReportUrl(): String {
        val builder = Uri.parse(CafeServerSettings.INSTANCE.cafeServer.reportUrl).buildUpon()
        reportParams().forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}

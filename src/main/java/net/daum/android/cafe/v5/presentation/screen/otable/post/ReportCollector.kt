/*
 * Opens the report page in the hosting activity for each report event collected; requireActivity
 * throws if the fragment is detached.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.flow.FlowCollector
import report.OtableReportEvents
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper

internal class ReportCollector(private val fragment: OtablePostFragment) : FlowCollector<OtableReportEvents> {
    override suspend fun emit(value: OtableReportEvents) {
        OcafeReportHelper.openReportPage(fragment.requireActivity(), value)
    }
}

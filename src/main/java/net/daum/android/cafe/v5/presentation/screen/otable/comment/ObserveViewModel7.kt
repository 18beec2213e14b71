/*
 * Opens the report page for the received report event from the host activity; requireActivity
 * throws if the fragment is detached.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import report.OtableReportEvents
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper

private suspend fun OtableCommentsFragment.observeViewModel7(it: OtableReportEvents) {
   OcafeReportHelper.openReportPage(requireActivity(), it)
}

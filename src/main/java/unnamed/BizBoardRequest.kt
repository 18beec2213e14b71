package unnamed

import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

data class BizBoardRequest(
  val section: Section,
  val page: Page,
  val userActionPage: Page? = null,
  val isEnabledPV: Boolean = false,
  val isEnabledUsage: Boolean = false
) {
  /**
   * Prints TiaraSection rather than the class name, so logs show TiaraSection(...).
   */
  override fun toString(): String =
      "TiaraSection(section=$section, page=$page, userActionPage=$userActionPage, isEnabledPV=$isEnabledPV, isEnabledUsage=$isEnabledUsage)"
}

package net.daum.android.cafe.external.tiara

/**
 * The tiara page of a screen: its section and page, the page reported for user actions, and
 * whether page views (isEnabledPV) and usage time (isEnabledUsage) are logged.
 */
data class TiaraParams(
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

/*
 * A navigation route carrying the home quick icon type to select.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType

data class UpdateSelectedQuickIcon(val type: HomeQuickIconType) : NavRoute

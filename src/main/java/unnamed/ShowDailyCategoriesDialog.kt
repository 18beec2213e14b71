/*
 * Dialog action carrying the popular categories to show in the daily categories dialog.
 */
package unnamed

import net.daum.android.cafe.model.popular.PopularCategory

data class ShowDailyCategoriesDialog(val categories: List<PopularCategory>) : DailyCategoriesDialogAction

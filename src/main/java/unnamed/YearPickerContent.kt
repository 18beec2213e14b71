/*
 * Composable that shows a three-column lazy grid of years within yearRange, scrolled near the
 * displayed year. It builds the grid content once per set of inputs and passes the current year,
 * the displayed year and the selection callback to that content.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.max
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SelectableDates

internal class YearPickerContent(
   val calendarModel: ColorScheme,
   val displayedMillis: Long,
   val yearRange: IntRange,
   val modifier: Modifier,
   val colors: ClickCallback,
   val onYearSelected: Function1<Int, Unit>,
   val selectionState: SelectableDates,
) {
   @Composable
   operator fun invoke() {
      // Both years come from the model's month data, one for today and one for displayedMillis.
      val currentYear = this.calendarModel.getMonth(this.calendarModel.today).year
      val displayedYear = this.calendarModel.getMonth(this.displayedMillis).year
      // Start scrolled so that the displayed year sits a few rows below the top
      val gridState = rememberLazyGridState(
              max(0, displayedYear - this.yearRange.first - 3)
      )
      val columns = FixedGridCells(3)
      val containerColor = this.colors.containerColor
      val gridModifier = this.modifier.background(containerColor)
      val spaceEvenly = Arrangement.SpaceEvenly
      val verticalArrangement = Arrangement.spacedBy(androidx.compose.material3.l.g)
      val yearRange = this.yearRange
      val calendarModel = this.calendarModel
      val onYearSelected = this.onYearSelected
      val selectionState = this.selectionState
      val colors = this.colors
      // Content is rebuilt only when one of these keys changes, so scrolling or other
      // recompositions reuse the same grid content lambda.
      val content = remember(
              yearRange,
              calendarModel,
              displayedYear,
              currentYear,
              onYearSelected,
              selectionState,
              colors
      ) {
         IconTextLayoutAction(
                 yearRange,
                 calendarModel,
                 displayedYear,
                 currentYear,
                 onYearSelected,
                 selectionState,
                 colors
         )
      }
      // Grid items are spaced evenly across each row, and rows use the fixed vertical spacing set
      // above.
      LazyVerticalGrid(
              columns = columns,
              modifier = gridModifier,
              state = gridState,
              verticalArrangement = verticalArrangement,
              horizontalArrangement = spaceEvenly,
              content = content
      )
   }
}

package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class HomeRefreshItemComposable(
    private val index: Int,
    private val total: Int
) : TriArgFunction<LayoutScope2, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LayoutScope2, p2: Composer, p3: Int) {
        // The empty string gives the icon no accessibility description.
        Image(
            painterResource(R.drawable.ic_24_refresh),
            "",
            Modifier.padding(bottom = 1.dp),
        )



        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Baseline alignment keeps the differently coloured labels on one text line.
            Text(
                stringResource(R.string.popular_posts),
                Modifier.alignByBaseline(),
                color = CafeTheme.colors.typeRed
            )
            Text(
                stringResource(R.string.more),
                Modifier.alignByBaseline(),
                color = CafeTheme.colors.type1
            )
            // The nested row aligns to the same baseline as the labels beside it.
            Row(
                modifier = Modifier.padding(horizontal = 4.dp).alignByBaseline(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // index is zero-based, so index 0 with total 5 shows "1 / 5".
                Text((index + 1).toString(), color = CafeTheme.colors.type1)
                Text("/", color = CafeTheme.colors.type3)
                Text(total.toString(), color = CafeTheme.colors.type3)
            }
        }
    }

}

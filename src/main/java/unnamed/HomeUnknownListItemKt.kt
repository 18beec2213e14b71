/*
 * Shows a rounded card holding a centered message and, optionally, a tappable text below it. The
 * message defaults to the app-update description resource when no description is given. When
 * showGoToAppStore is false, only the message is drawn and onClick is never wired to anything.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun HomeUnknownListItem(
    modifier: Modifier = Modifier,
    description: String? = null,
    showGoToAppStore: Boolean = true,
    onClick: () -> Unit,
) {
    // Positional arguments are modifier, vertical arrangement, horizontal alignment and content.
    // The background is applied before padding, so the 24dp padding sits inside the colored
    // rounded area. spacedBy puts 10dp between the message and the link and centers them
    // vertically.
    Column(
        modifier
            .fillMaxWidth()
            .background(
                CafeTheme.colors.bg2,
                RoundedCornerShape(
                    16f.dp
                )
            )
            .padding(24f.dp),
        Arrangement.spacedBy(10f.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
        {
            // A non-null description is used as given, so an empty string shows an empty message
            // rather than the default.
            Text(
                text = if (description != null) description else stringResource(
                    id = R.string.HomeFragment_app_update_description
                ),
                color = CafeTheme.colors.type3,
                textAlign = TextAlign.Center,
                style = CafeTheme.typography.body3
            )
            if (showGoToAppStore) {
                // The positional false is propagateMinConstraints. The whole Box gets the
                // clickable modifier, so tapping it calls onClick.
                Box(
                    Modifier.buttonClickable(onClick = onClick),
                    Alignment.Center,
                    false,
                    {
                        Text(
                            text = stringResource(id = R.string.HomeFragment_go_app_store_description),
                            color = CafeTheme.colors.typeBlue,
                            style = CafeTheme.typography.body3
                        )
                    }
                )
            }
        }
    )
}

/*
 * Shows one popular content item as a card whose whole column is clickable. With a thumbnail URL
 * it stacks a cropped image over the HTML body, using column weights of 2 and 1. Without a
 * thumbnail it shows only a non-blank body. "[/]" markers in the body become <br/> before the body
 * goes to PossibleWebView, whose content lambda renders ImageTextView with that html.
 */
package unnamed

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.daum.android.cafe.model.popular.PopularContent

@Composable
fun PopularImageItem(
    modifier: Modifier = Modifier, imageLabelDescription: Int, item: PopularContent,
    onClick: () -> Unit,
) {
    // Remembered so that the same source survives recomposition. Together with a null indication,
    // clicks show no ripple or highlight.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    PopularCard(modifier = modifier
        .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
        ) {
            if (item.thumbnailUrl != null) {
                // The Coil request decodes the image at 300 by 180 pixels and crossfades it in.
                // ContentScale.Crop fills the slot without letterboxing.
                AsyncImage(
                    modifier = Modifier
                        .height(180.dp)
                        .fillMaxWidth()
                        .weight(2f),
                    model = ImageRequest.Builder(LocalContext.current).data(item.thumbnailUrl)
                        .crossfade(true)
                        .size(300, 180).build(),
                    contentDescription = stringResource(imageLabelDescription),
                    contentScale = ContentScale.Crop
                )
                // With a thumbnail, a blank body is still passed on, as null, because takeIf
                // returns null. A missing body skips the text entirely.
                item.contentHtml
                    ?.let { body ->
                        PossibleWebView(
                            body.takeIf(String::isNotBlank)?.replace("[/]", "<br/>"),
                            attrs = null,
                            defStyleAttr = 0
                        ) {
                            ImageTextView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                html = it
                            )
                        }
                    }
            } else {
                // Without a thumbnail, a null or blank body renders nothing, leaving the card with
                // an empty clickable column.
                item.contentHtml
                    ?.takeIf(String::isNotBlank)
                    ?.let { body ->
                        PossibleWebView(
                            content = body.replace("[/]", "<br/>"),
                            attrs = null,
                            defStyleAttr = 0
                        ) {
                            ImageTextView(
                                modifier = Modifier.fillMaxWidth(),
                                html = it
                            )
                        }
                    }
            }
        }
    }
}

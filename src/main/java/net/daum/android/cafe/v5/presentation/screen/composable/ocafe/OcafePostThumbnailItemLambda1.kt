/*
 * Holds a composable lambda that stacks five OcafePostThumbnailItem calls in a Column, each
 * stretched to full width and given fixed sample data. The five calls cover three Media cases, one
 * OpenGraph and one Poll. Every image reuses the same URL, so the cases differ only in variant and
 * counts.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafePostThumbnail

@Suppress("ktlint:standard:property-naming")
internal val `OcafePostThumbnailItemLambda1` = @Composable {
    // Column places the items one below another in call order, so the five cases appear top to
    // bottom.
    Column {
        // Lists two images and passes imageCount 2, so the stated count matches the list size.
        OcafePostThumbnailItem(
            thumbnail =
                OcafePostThumbnail.Media(
                    listOf(
                        OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                        OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                    ),
                    imageCount = 2,
                ),
            modifier = Modifier.fillMaxWidth(),
        )
        // Lists three images but passes imageCount 5, so the count handed to the item is two more
        // than the list holds.
        OcafePostThumbnailItem(
            thumbnail =
                OcafePostThumbnail.Media(
                    listOf(
                        OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                        OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                        OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                    ),
                    imageCount = 5,
                ),
            modifier = Modifier.fillMaxWidth(),
        )
        // One image and no imageCount, so Media's default value for that parameter applies.
        OcafePostThumbnailItem(
            thumbnail =
                OcafePostThumbnail.Media(
                    listOf(
                        OcafeImage(
                            "https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b",
                        ),
                    ),
                ),
            modifier = Modifier.fillMaxWidth(),
        )
        // OpenGraph takes a single image, a title and a domain instead of an image list.
        OcafePostThumbnailItem(
            thumbnail =
                OcafePostThumbnail.OpenGraph(
                    imageUrl = OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b"),
                    title = "올리브영 이번달 세일 정보",
                    domain = "site.example",
                ),
            modifier = Modifier.fillMaxWidth(),
        )
        // Poll gets three positional strings here, unlike the named arguments used for the other
        // variants.
        OcafePostThumbnailItem(
            thumbnail = OcafePostThumbnail.Poll("투표 샘플 수정본1", "2024-02-20", "2024-04-10"),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/*
 * Renders a recommend-table group from a one-element list: a single public RecommendTable whose
 * latestPosts holds one RecommendTablePost. The post repeats the table's tableId, so the two
 * values match. The post and table click handlers are empty, so taps do nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.RecommendTable
import net.daum.android.cafe.v5.presentation.model.RecommendTablePost
import net.daum.android.cafe.v5.presentation.model.TableType

/**
 * postedAt is OffsetDateTime.now(), so it is read again on each recomposition. tableDescription is
 * long, and tableIntro repeats its first sentence, so the item receives both long and short text.
 */
internal val OcafeRecommendTableGroupItemLambda1: @Composable () -> Unit = {
    OcafeRecommendTableGroupItem(
        groups = listOf(
            RecommendTable(
                tableId = 1000091375,
                tableName = "유머일번지",
                tableDescription = "정말 웃겨서 숨을 쉴 수 없습니다. 맙소사, 이와 같은 드립은 어디서 오는 것입니까? 혹여 가보로 내려옵니까? 나의 공중제비를 멈추게 하십시오!",
                tableIntro = "정말 웃겨서 숨을 쉴 수 없습니다.",
                tableType = TableType.Public,
                latestPosts = listOf(
                    RecommendTablePost(
                        tableId = 1000091375,
                        postId = "171776751297879040",
                        categoryName = "미지근한 합격",
                        title = "정말 아쉽지만....",
                        postedAt = OffsetDateTime.now(),
                        userNickname = "샘플닉네임",
                        profileImage = OcafeImage(
                            path = "https://images.example/table_attach/1000091375/208268a8d4735076f3c1e1a11b72793f1902d193"
                        )
                    )
                )
            )
        ),
        onPostClick = {

        },
        onTableClick = {

        }
    )
}

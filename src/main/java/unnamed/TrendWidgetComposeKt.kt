/*
 * Builds a Glance app widget that lists trending search keywords. TrendWidgetList reads the widget
 * size and picks a layout: a very small widget shows only a tappable icon, and any other size gets
 * a column with a header, a divider or gap, and one or two columns of keywords, each with a rank
 * number image. The size flags chosen at the top are passed down through WidgetList to the
 * divider, the header and the keyword lists, which change sizes and images from them. Tapping the
 * header or the small icon runs WidgetSchemeTabAction with the trend page scheme as its parameter.
 */
package unnamed

import net.daum.android.cafe.R

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.action.actionParametersOf
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.layout.RowScope
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.appwidget.popular.WidgetSchemeTabAction
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

/**
 * Sent under the key "daumcafe" as the callback parameter when the header row or the small icon is
 * tapped.
 */
fun getTrendPageScheme(): String {
    return "daumcafe://searchtop?type=trend"
}

/**
 * Draws a top-to-bottom gradient into a new bitmap of the given width and height in pixels and
 * wraps it as an image. Bitmap.createBitmap throws if either size is zero or negative.
 */
@Composable
fun getWidgetBackground(width: Int, height: Int): ImageProvider {
    val startColor = Color.parseColor("#E63E48") // 상단 색상
    val endColor = Color.parseColor("#EF4D56")   // 하단 색상

    // 1. Bitmap 생성
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // 2. Paint 설정: LinearGradient를 사용하여 상->하 그라데이션 설정
    // CLAMP: 지정된 범위를 벗어나면 가장 가까운 색상으로 유지
    val paint = Paint().apply {
        shader = LinearGradient(
            0f, 0f,              // 시작점 (x, y) -> 좌측 상단
            0f, height.toFloat(),// 끝점 (x, y) -> 좌측 하단 (x가 0이므로 세로 방향)
            startColor,          // 시작 색상
            endColor,            // 끝 색상
            Shader.TileMode.CLAMP
        )
    }

    // 3. 정의한 Paint로 전체 영역 채우기
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

    return ImageProvider(bitmap)
}

@Composable
fun TrendWidgetList(item: HomeTrendKeywordItem) {
    // 1x1 위젯 크기 여부
    val size = LocalSize.current
    // Both sides must be under the limits, so a 100 x 120 dp widget shows only the icon. A 100 x
    // 200 dp widget does not, and it also matches none of the three flags below.
    val is1x1 = size.width < 110.dp && size.height < 125.dp

    // toInt drops the fraction, so a width of 249.7 dp becomes 249 and still falls in the medium
    // range.
    val width = size.width.value.toInt()
    val height = size.height.value.toInt()

    // Both ranges include their ends. When all three flags are false, as for 100 x 200 dp or 200 x
    // 300 dp, WidgetList uses the single-column layout, and DividerArea adds neither a divider nor
    // a gap.
    val isMedium = width in 110..250 && height in 125..250
    val isWide = size.width >= 250.dp && height in 125..250
    val isLarge = size.width >= 250.dp && size.height >= 250.dp

    when {
        is1x1 -> Widget1x1Icon(width, height)
        else -> {
            Box(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
            ) {
                WidgetList(width, height, isMedium, isWide, isLarge, item)
            }
        }
    }
}

@Composable
fun WidgetList(
    width: Int,
    height: Int,
    isMedium: Boolean,
    isWide: Boolean,
    isLarge: Boolean,
    item: HomeTrendKeywordItem
) {
    // Horizontal padding is 20 dp on the large widget and 12 dp otherwise; vertical padding is
    // zero, so rows reach the top and bottom edges of the column.
    Column(
        modifier = GlanceModifier
            .background(
                ImageProvider(R.drawable.widget_background)
            )
            .fillMaxWidth()
            .fillMaxHeight()
            .cornerRadius(10.dp)
            .padding(
                horizontal = if (isLarge) 20.dp else 12.dp,
                vertical = 0.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderArea(isMedium, item)

        DividerArea(isMedium, isWide, isLarge)

        // dp of space below each keyword row except the last, which TrendList sets to zero.
        val spacing = when { isLarge -> 28; isWide -> 15; else -> 23 }
        if (isWide || isLarge) {
            // Two columns: the first count terms, then the next count with the second column's number images
            // (4..6, or 6..10 on the large widget).
            val count = if (isLarge) 5 else 3
            Row(GlanceModifier.fillMaxWidth()) {
                // defaultWeight gives the two columns equal shares of the row's width.
                Column(GlanceModifier.defaultWeight()) { TrendList(item.searchTerms.take(count), spacing, false, isLarge) }
                Column(GlanceModifier.defaultWeight()) { TrendList(item.searchTerms.drop(count).take(count), spacing, true, isLarge) }
            }
        } else {
            // Medium and unmatched sizes show at most five terms in one column with the 1 to 5
            // number images; a shorter list just shows fewer rows.
            TrendList(item.searchTerms.take(5), spacing)
        }

        // Takes up the height left in the column below the list.
        Spacer(GlanceModifier.defaultWeight())
    }
}

@Composable
fun DividerArea(isSelected: Boolean, isWide: Boolean, isLarge: Boolean) {
    when {
        isSelected -> {
            Box(
                GlanceModifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp)
            ) {
                Box (
                    GlanceModifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(ImageProvider(R.drawable.widget_divider_background))
                ) {}
            }
        }
        isWide -> {
            Spacer(GlanceModifier.height(11.dp))
        }
        isLarge -> {
            Spacer(GlanceModifier.height(10.dp))
        }
    }
}

@Composable
fun HeaderArea(isSelected: Boolean, item: HomeTrendKeywordItem) {
    // The whole header row is the tap target, not just the icon or title.
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()// 1. 전체 클릭 가능하도록 설정
            .clickable(
                actionRunCallback<WidgetSchemeTabAction>(
                    parameters = actionParametersOf(
                        ActionParameters.Key<String>(
                            "daumcafe"
                        ) to getTrendPageScheme()
                    )
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeaderContent(isSelected, item)
    }
}

@Composable
fun TrendList(
    list: List<HomeTrendKeywordItem.Keyword>,
    itemSpacing: Int,
    isTall: Boolean = false,
    isWide: Boolean = false,
) {
    // Images are picked by row position, so the list must not be longer than the chosen table:
    // five small, three tall or five wide. A longer list makes imageResources[index] throw.
    val small = listOf(
        R.drawable.widget_num_1,
        R.drawable.widget_num_2,
        R.drawable.widget_num_3,
        R.drawable.widget_num_4,
        R.drawable.widget_num_5,
    )

    val tall = listOf(
        R.drawable.widget_num_4,
        R.drawable.widget_num_5,
        R.drawable.widget_num_6,
    )

    val wide = listOf(
        R.drawable.widget_num_wide_6,
        R.drawable.widget_num_wide_7,
        R.drawable.widget_num_wide_8,
        R.drawable.widget_num_wide_9,
        R.drawable.widget_num_wide_10,
    )

    // The wide table is used only when both flags are set, as for the large widget's second
    // column. isWide alone, as in the large widget's first column, still uses the small 1 to 5
    // images.
    val imageResources = when {
        isTall && isWide -> wide
        isTall && isWide.not() -> tall
        else -> small
    }

    list.forEachIndexed { index, trend ->
        // 2. 마지막 아이템 여부 확인
        val isLastItem = index == list.lastIndex

        // 3. 리소스 선택
        val iconRes = imageResources[index]

        // 4. 아이템 간격 설정 (마지막은 0dp)
        val paddingBottom = if (isLastItem) 0 else itemSpacing

        // isWide here only changes the number image's width and the text size in Item, not which
        // image is used.
        TrendKeywordListItem(
            numberRes = iconRes,
            item = trend,
            isWide = isWide,
            bottomPadding = paddingBottom
        )
    }
}

@Composable
fun TrendKeywordListItem(
    @DrawableRes numberRes: Int,
    item: HomeTrendKeywordItem.Keyword,
    isWide: Boolean = false,
    bottomPadding: Int
) {
    // bottomPadding is a plain count of dp; zero leaves no gap after the row.
    Box(
        modifier = GlanceModifier
            .padding(bottom = bottomPadding.dp)
    ) {
        Item(item, numberRes, isWide)
    }
}

@Composable
fun Widget1x1Icon(
    width: Int,
    height: Int
) {
    // Only the 32 dp icon is tappable, not the rest of the box.
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        Image(
            provider = ImageProvider(R.drawable.icon_widget_trend),
            contentDescription = "",
            modifier = GlanceModifier
                .size(32.dp)
                .clickable(
                    actionRunCallback<WidgetSchemeTabAction>(
                        parameters = actionParametersOf(
                            ActionParameters.Key<String>(
                                "daumcafe"
                            ) to getTrendPageScheme()
                        )
                    )
                )
        )
    }
}

/**
 * The widget's title row: the trend icon, the title and the time of the ranking, in white on the
 * red background. The smaller (medium) widget uses a smaller icon and title.
 */
@Composable
fun RowScope.HeaderContent(isSelected: Boolean, item: HomeTrendKeywordItem) {
    // The context supplies the title string and is passed to toTimeText for the time label.
    val context = LocalContext.current
    Image(
        provider = ImageProvider(R.drawable.icon_widget_trend),
        contentDescription = null,
        modifier = GlanceModifier.size(if (isSelected) 20.dp else 24.dp),
    )
    Spacer(GlanceModifier.width(6.dp))
    // defaultWeight makes the title take the row's free width, which pushes the time text to the
    // right edge.
    Text(
        text = context.getString(R.string.search_keyword_trend),
        style = TextStyle(
            color = ColorProvider(androidx.compose.ui.graphics.Color.White),
            fontSize = if (isSelected) 14.sp else 16.sp,
            fontWeight = FontWeight.Bold,
        ),
        maxLines = 1,
        modifier = GlanceModifier.defaultWeight(),
    )
    Text(
        text = item.toTimeText(context),
        style = TextStyle(color = ColorProvider(androidx.compose.ui.graphics.Color.White), fontSize = 12.sp),
        maxLines = 1,
    )
}

/**
 * One keyword row: its rank number image and the keyword, on one line. Wide rows use the wider
 * number images and a larger keyword.
 */
@Composable
fun Item(item: HomeTrendKeywordItem.Keyword, @DrawableRes numberRes: Int, isWide: Boolean) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            provider = ImageProvider(numberRes),
            contentDescription = null,
            modifier = GlanceModifier.size(if (isWide) 22.dp else 16.dp, 16.dp),
        )
        Spacer(GlanceModifier.width(8.dp))
        Text(
            text = item.term,
            style = TextStyle(color = ColorProvider(androidx.compose.ui.graphics.Color.White), fontSize = if (isWide) 15.sp else 14.sp),
            maxLines = 1,
        )
    }
}

/*
 * Holds five composable or layout bodies behind one three-argument function. invoke picks one by
 * variant, casting content to that body's model and the three arguments to its scope, composer and
 * changed flags, or to measure inputs. isSelected is the only other input, and each branch uses it
 * differently. It sets the text color of a pager label, the bold body style of a pager tab, an
 * icon on a widget row, the placement of a measured child, and a title on a widget header. Each
 * composable body follows the same shape: a skip check, optional tracing, the content, and
 * skipToGroupEnd on the skip path.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import kotlin.Function3
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.glance.color.ColorProviders
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.glance.ImageKt
import androidx.glance.layout.SpacerKt
import androidx.glance.text.TextKt
import net.daum.android.cafe.appwidget.composable.CafeGlanceAsyncImageKt
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.layout.PaddingKt

class HomeComposables : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int;
    @JvmField
    val content: Any?;
    @JvmField
    val isSelected: Boolean;

    constructor(isSelected: Boolean, content: Any?, variant: Int) {
        this.variant = variant;
        this.isSelected = isSelected;
        this.content = content;
    }

    /**
     * Same fields as the first constructor with the arguments swapped, so either call order builds
     * the same object.
     */
    constructor(content: Any?, isSelected: Boolean, variant: Int) {
        this.variant = variant;
        this.content = content;
        this.isSelected = isSelected;
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        fun pagerTabLabel(text: String, rowScope: RowScope, composer: Composer, changed: Int): Any? {
            // shouldExecute decides from the changed flags whether this group must run. When it
            // returns false, skipToGroupEnd below moves the composer past the group without
            // emitting the text.
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2109867291,
                        changed,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$-1336394378.<anonymous>.<anonymous> (CafeHorizontalPager.kt:421)"
                    );
                }
                val textColor: Long;
                // Each branch opens a replace group with its own key, so the composer keeps the
                // selected and unselected color lookups as distinct groups when isSelected flips.
                if (isSelected) {
                    composer.startReplaceGroup(357907432);
                    textColor = CafeTheme.INSTANCE.getColors(composer, 6).getTypeOnlyWhite(composer, 0);
                } else {
                    composer.startReplaceGroup(357908576);
                    textColor = CafeTheme.INSTANCE.getColors(composer, 6).getType1(composer, 0);
                }
                composer.endReplaceGroup();
                // Only the text and the chosen color are passed; every other Text parameter keeps
                // its default.
                androidx.compose.material3.TextKt.Text_Nvy7gAk(
                    text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262138
                );
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }

        fun horizontalPagerTab(tabContent: Function3<Any?, Any?, Any?, Any?>, rowScope: RowScope, composer: Composer, changedFlags: Int): Any? {
            var changed = changedFlags;
            // If the caller did not report whether rowScope changed, the composer is asked here
            // and the answer is merged into the flags before the skip check.
            if (changed and 6 == 0) {
                changed = changed or (if (composer.changed(rowScope)) 4 else 2);
            }
            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        901317490,
                        changed,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.home.composable.component.HomeHorizontalPagerTab.<anonymous> (HomeHorizontalPagerTab.kt:31)"
                    );
                }
                // body2 goes through bold with isSelected. The tab content is wrapped in a
                // remembered composable lambda that receives rowScope, so it composes inside the
                // provided style.
                androidx.compose.material3.TextKt.ProvideTextStyle(
                    TextStyleExtensions.bold(
                        CafeTheme.INSTANCE.getTypography(composer, 6).getBody2(),
                        isSelected
                    ),
                    ComposableLambdaKt.rememberComposableLambda(
                        -236293725,
                        true,
                        ScopedContentLambda(tabContent, rowScope, 3),
                        composer,
                        54
                    ),
                    composer,
                    48
                );
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }

        // Lays out one Glance row: thumbnail, rank, title and, when isSelected, a small icon,
        // separated by fixed spacers.
        fun popularCardItem(item: PopularContent, rowScope: androidx.glance.layout.RowScope, composer: Composer, changed: Int): Any? {
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -213735089,
                        changed,
                        -1,
                        "net.daum.android.cafe.appwidget.popular.PopularCardItem.<anonymous> (PopularWidgetCompose.kt:95)"
                    );
                }
                val modifier = GlanceModifier.Companion;
                // The thumbnail is 42dp square with 8dp rounded corners. It uses the small variant
                // of the item's image URL and a placeholder drawable.
                CafeGlanceAsyncImageKt.CafeGlanceAsyncImage_GOa9KEI(
                    WidgetCornerRadius.cornerRadius_3ABfNKs(
                        WidgetSizeModifiers.size_3ABfNKs(modifier, Dp(42.0f)),
                        Dp(8.0f)
                    ),
                    CafeThumbnailImage(item.getImgurl()).getSmall(),
                    R.drawable.img_placeholder_cafe_56,
                    "",
                    0,
                    composer,
                    3072,
                    16
                );
                SpacerKt.Spacer(WidgetSizeModifiers.width_3ABfNKs(modifier, Dp(10.0f)), composer, 0, 0);
                // The rank number is bold 16sp, centered, on one line, with 1dp of top padding.
                TextKt.Text(
                    item.getRnum().toString(),
                    PaddingKt.`padding_qDBjuR0$default`(modifier, 0.0f, Dp(1.0f), 0.0f, 0.0f, 13, null),
                    GlanceTextStyle(
                        ColorProviders.ColorProvider(ColorIds.type_1),
                        TextUnitValue.box_impl(SpUnits.getSp(16)),
                        GlanceFontWeight.box_impl(GlanceFontWeight.Companion.getBold_WjrlUT0()),
                        null,
                        GlanceTextAlign.box_impl(GlanceTextAlign.Companion.getCenter_ROrN78o()),
                        null,
                        null,
                        104,
                        null
                    ),
                    1,
                    composer,
                    3072,
                    0
                );
                SpacerKt.Spacer(WidgetSizeModifiers.width_3ABfNKs(modifier, Dp(10.0f)), composer, 0, 0);
                val title = item.title;
                val sp = SpUnits.getSp(16);
                val bold = GlanceFontWeight.Companion.getBold_WjrlUT0();
                val colorProvider = ColorProviders.ColorProvider(ColorIds.type_1);
                // The title shares the rank's color, size and weight but has no alignment and no
                // modifier, and is also limited to one line.
                TextKt.Text(
                    title,
                    null,
                    GlanceTextStyle(
                        colorProvider,
                        TextUnitValue.box_impl(sp),
                        GlanceFontWeight.box_impl(bold),
                        null,
                        null,
                        null,
                        null,
                        120,
                        null
                    ),
                    1,
                    composer,
                    3072,
                    2
                );
                SpacerKt.Spacer(WidgetSizeModifiers.width_3ABfNKs(modifier, Dp(5.0f)), composer, 0, 0);
                // Here isSelected controls the 18 by 9 dp icon; the empty else group keeps both
                // branches as separate groups.
                if (isSelected) {
                    composer.startReplaceGroup(2055623188);
                    val iconModifier = WidgetSizeModifiers.size_VpY3zN4(
                        modifier,
                        Dp(18.0f),
                        Dp(9.0f)
                    );
                    ImageKt.Image_GCr5PR4(
                        ImageKt.ImageProvider(R.drawable.ico_new_9),
                        "",
                        iconModifier,
                        0,
                        null,
                        composer,
                        48,
                        24
                    );
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2055847411);
                    composer.endReplaceGroup();
                }
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }

        // Measures the single child with the incoming constraints and reports a layout exactly the
        // child's size. Placement is left to PlacementLambda, which also gets the state and
        // isSelected.
        fun measureWithState(state: StateValue, measureScope: MeasureScope, measurable: MeasurableChild, constraints: ConstraintsValue): Any? {
            val placeable: Placeable = measurable.measure_BRTryo0(constraints.unbox_impl());
            return MeasureScope.`layout$default`(
                measureScope,
                placeable.getWidth(),
                placeable.getHeight(),
                null,
                PlacementLambda(state, isSelected, placeable, 4),
                4,
                null
            );
        }

        // Builds the header row: a logo, an optional title, a weighted spacer, and the time text
        // pushed to the far end.
        fun trendHeaderArea(item: HomeTrendKeywordItem, rowScope: androidx.glance.layout.RowScope, composer: Composer, changedFlags: Int): Any? {
            var changed = changedFlags;
            // Fills in the rowScope change bit when the caller left it open. Another bit from the
            // caller chooses between changed and changedInstance for the comparison.
            if (changed and 6 == 0) {
                changed = changed or (if (if (changed and 8 == 0) composer.changed(rowScope) else composer.changedInstance(rowScope)) 4 else 2);
            }
            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2089021987,
                        changed,
                        -1,
                        "net.daum.android.cafe.appwidget.trend.HeaderArea.<anonymous> (TrendWidgetCompose.kt:141)"
                    );
                }
                val modifier = GlanceModifier.Companion;
                val logoModifier = WidgetSizeModifiers.size_3ABfNKs(modifier, Dp(24.0f));
                ImageKt.Image_GCr5PR4(
                    ImageKt.ImageProvider(R.drawable.ic_24_cafelogo),
                    "",
                    logoModifier,
                    GlanceContentScale.Companion.getFit_Ae3V0ko(),
                    null,
                    composer,
                    48,
                    16
                );
                // The title appears only when isSelected is true, with 8dp start padding. Its
                // string is resolved from the Context in LocalContext.
                if (isSelected) {
                    composer.startReplaceGroup(-21853779);
                    val titleModifier = PaddingKt.`padding_qDBjuR0$default`(
                        modifier, Dp(8.0f), 0.0f, 0.0f, 0.0f, 14, null
                    );
                    val title = (composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context)
                        .getString(net.daum.android.cafe.R.string.search_keyword_trend);
                    val titleStyle = TextStyleExtensions.`bold$default`(
                        CafeGlanceTheme.INSTANCE.getTypography(composer, 6).getBody1(),
                        false,
                        1,
                        null
                    );
                    CafeGlanceTexts.CafeGlanceText_ok3c9kE(
                        titleModifier,
                        title,
                        CafeTheme.INSTANCE.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                        titleStyle,
                        null,
                        null,
                        1,
                        composer,
                        1572864,
                        48
                    );
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-21559713);
                    composer.endReplaceGroup();
                }
                // defaultWeight needs the concrete GlanceRowScopeImpl, so any other RowScope
                // implementation fails the cast. The spacer takes the free width and pushes the
                // time text to the end.
                SpacerKt.Spacer((rowScope as GlanceRowScopeImpl).defaultWeight(modifier), composer, 0, 0);
                val timeText = item.toTimeText(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context);
                val caption = CafeGlanceTheme.INSTANCE.getTypography(composer, 6).getCaption();
                // The time text uses the only-white color at 70 percent alpha in caption style, on
                // one line.
                CafeGlanceTexts.CafeGlanceText_ok3c9kE(
                    null,
                    timeText,
                    ColorValue.`copy_wmQWz5c$default`(
                        CafeTheme.INSTANCE.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                        0.7f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    caption,
                    null,
                    null,
                    1,
                    composer,
                    1572864,
                    49
                );
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }

        // Variants 0 to 3 pick their branch and every other value falls to trendHeaderArea. The
        // casts assume content and the arguments match the chosen variant.
        return when (variant) {
            0 -> pagerTabLabel(content as String, first as RowScope, second as Composer, third as Int);
            1 -> horizontalPagerTab(content as Function3<Any?, Any?, Any?, Any?>, first as RowScope, second as Composer, third as Int);
            2 -> popularCardItem(content as PopularContent, first as androidx.glance.layout.RowScope, second as Composer, third as Int);
            3 -> measureWithState(content as StateValue, first as MeasureScope, second as MeasurableChild, third as ConstraintsValue);
            else -> trendHeaderArea(content as HomeTrendKeywordItem, first as androidx.glance.layout.RowScope, second as Composer, third as Int);
        };
    }
}

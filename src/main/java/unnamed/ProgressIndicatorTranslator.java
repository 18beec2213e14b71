/*
 * Turns a Glance linear progress indicator into RemoteViews calls. It inserts a progress-bar view,
 * then sets its progress and indeterminate flag. On API 31 (S) and later it also tints the
 * indicator and track from their color providers. Finally it applies the element's modifiers to
 * the inserted view. The insert has to come first, because every later call addresses the view id
 * it returns. Below S no tint is set here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.glance.appwidget.LayoutType;
import androidx.glance.appwidget.EmittableLinearProgressIndicator;
import androidx.glance.appwidget.TranslationContext;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;
import androidx.core.widget.RemoteViewsCompat;

/** Translates a linear progress indicator to a [RemoteViews] */
public abstract class ProgressIndicatorTranslator {

    /** Translate a [EmittableLinearProgressIndicator] to a remote views element. */
    public static final void translateEmittableLinearProgressIndicator(
            RemoteViews rv,
            TranslationContext translationContext,
            EmittableLinearProgressIndicator emittable
    ) {
        // getMainViewId on the result is the id every later call targets. The progress call below
        // truncates, so progress 0.427 becomes 42 and 0.999 becomes 99.
        InsertedView target = RemoteViewInserter.insertView(
                rv,
                translationContext,
                LayoutType.LinearProgressIndicator,
                emittable.getModifier()
        );

        // progress is scaled to a max of 100
        rv.setProgressBar(
                target.getMainViewId(),
                100,
                (int) (emittable.getProgress() * 100),
                emittable.getIndeterminate()
        );

        // The tint setters are applied only from S onward; on older versions this whole color
        // block is skipped.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            ColorProvider indicatorColor = emittable.getColor();
            // A fixed color is converted to an ARGB int and wrapped in a single-color state list.
            if (indicatorColor instanceof FixedColorProvider) {
                RemoteViewsCompat.setProgressBarProgressTintList(
                        rv,
                        target.getMainViewId(),
                        ColorStateList.valueOf(ColorKt.toArgb_8_81llA(((FixedColorProvider) indicatorColor).getColor_0d7_KjU()))
                );
            } else if (indicatorColor instanceof ResourceColorProvider) {
                // A resource color is passed by its resource id instead of a resolved color value.
                RemoteViewsCompat.setProgressBarProgressTintList(
                        rv,
                        target.getMainViewId(),
                        ((ResourceColorProvider) indicatorColor).getResId()
                );
            } else if (indicatorColor instanceof DayNightColorProvider) {
                // A day/night color passes two state lists, the day value first and the night
                // value second.
                RemoteViewsCompat.setProgressBarProgressTintList(
                        rv,
                        target.getMainViewId(),
                        ColorStateList.valueOf(
                                ColorKt.toArgb_8_81llA(((DayNightColorProvider) indicatorColor).getDay_0d7_KjU())
                        ),
                        ColorStateList.valueOf(
                                ColorKt.toArgb_8_81llA(((DayNightColorProvider) indicatorColor).getNight_0d7_KjU())
                        )
                );
            } else {
                // Any other provider type is only logged, so the indicator tint stays unset and
                // translation still continues.
                Log.w("GlanceAppWidget", "Unexpected progress indicator color: " + indicatorColor);
            }

            // The background color goes through the same three provider cases but sets the track
            // (background) tint instead of the progress tint.
            ColorProvider trackColor = emittable.getBackgroundColor();
            if (trackColor instanceof FixedColorProvider) {
                RemoteViewsCompat.setProgressBarProgressBackgroundTintList(
                        rv,
                        target.getMainViewId(),
                        ColorStateList.valueOf(ColorKt.toArgb_8_81llA(((FixedColorProvider) trackColor).getColor_0d7_KjU()))
                );
            } else if (trackColor instanceof ResourceColorProvider) {
                RemoteViewsCompat.setProgressBarProgressBackgroundTintList(
                        rv,
                        target.getMainViewId(),
                        ((ResourceColorProvider) trackColor).getResId()
                );
            } else if (trackColor instanceof DayNightColorProvider) {
                RemoteViewsCompat.setProgressBarProgressBackgroundTintList(
                        rv,
                        target.getMainViewId(),
                        ColorStateList.valueOf(
                                ColorKt.toArgb_8_81llA(((DayNightColorProvider) trackColor).getDay_0d7_KjU())
                        ),
                        ColorStateList.valueOf(
                                ColorKt.toArgb_8_81llA(((DayNightColorProvider) trackColor).getNight_0d7_KjU())
                        )
                );
            } else {
                // An unexpected background provider is logged and skipped, as for the indicator
                // color.
                Log.w("GlanceAppWidget", "Unexpected progress indicator background color: " + trackColor);
            }
        }

        // Modifiers are applied last, to the same inserted view.
        ModifierTranslator.applyModifiers(
                translationContext,
                rv,
                emittable.getModifier(),
                target
        );
    }
}

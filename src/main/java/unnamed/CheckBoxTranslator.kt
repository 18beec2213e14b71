/*
 * Renders a Glance EmittableCheckBox into RemoteViews. It uses a native check box layout on API
 * 31+ and a backport layout with an icon view and a separate text view on older versions. It first
 * inserts the layout, then fills its stubs with the checked state and colors. Text is set next,
 * and modifiers come last, targeted at the view that should receive click actions. Both branches
 * use the same SDK test, so the stubs they inflate belong to the layout that was inserted.
 */
package unnamed

import net.daum.android.cafe.R

import android.os.Build
import android.widget.RemoteViews

import androidx.core.widget.RemoteViewsCompat
import androidx.glance.appwidget.LayoutType

object CheckBoxTranslator {
    @JvmStatic
    fun translateEmittableCheckBox(
        rv: RemoteViews,
        translationContext: TranslationContext,
        element: EmittableCheckBox
    ) {
        val insertedViews =
            RemoteViewInserter.insertView(
                rv,
                translationContext,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LayoutType.CheckBox
                } else {
                    LayoutType.CheckBoxBackport
                },
                element.modifier
            )

        // actionId receives click actions and textId receives the label. On API 31+ both are the
        // single compound button stub. Earlier, the action goes on the whole inserted main view
        // and the label on the text view.
        val (actionId, textId) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                val stubId =
                    RemoteViewsUtil.inflateViewStub(
                        rv,
                        translationContext,
                        R.id.checkBox
                    )
                unnamed.CompoundButtonHelper
                    .setCompoundButtonChecked(rv, stubId, element.checked)

                val checkboxColor = element.colors.checkBox

                // Only day/night and resource-based providers can become tint lists. Any other
                // provider logs and returns early, so the text and modifiers are never applied.
                when {
                    checkboxColor is DayNightColorProvider -> {
                        // The day/night provider resolves to a pair of state lists: the first is
                        // used for light mode and the second for dark mode.
                        val Pair = checkboxColor.toDayNightColorStateList(
                            translationContext.context
                        )
                        val lightStateList = Pair.component1()
                        val darkStateList = Pair.component2()
                        RemoteViewsCompat
                            .setCompoundButtonTintList(
                                rv,
                                stubId,
                                lightStateList,
                                darkStateList
                            )
                    }
                    checkboxColor is ResourceCheckableColorProvider -> {
                        RemoteViewsCompat
                            .setCompoundButtonTintList(rv, stubId, checkboxColor.resId)
                    }
                    else -> {
                        Logger
                            .onUnexpectedType()
                        return
                    }
                }

                stubId to stubId
            } else {
                // Before API 31 the check box is an icon view plus a separate text view.

                val iconViewId =
                    RemoteViewsUtil.inflateViewStub(
                        rv,
                        translationContext,
                        R.id.checkBoxIcon
                    )
                val textViewId =
                    RemoteViewsUtil.inflateViewStub(
                        rv,
                        translationContext,
                        R.id.checkBoxText
                    )

                // The also block runs side effects on the icon, but the value it yields is still
                // textViewId.
                insertedViews.mainViewId to textViewId.also {

                    // The icon has no checked state of its own, so the checked flag is carried by
                    // the icon's enabled state.
                    RemoteViewsUtil.setViewEnabled(
                        rv,
                        iconViewId,
                        element.checked
                    )

                    // The color is resolved for the current checked value and applied as a fixed
                    // filter on the icon.
                    val color =
                        element.colors.checkBox.getColor(
                            translationContext.context,
                            element.checked
                        )
                    setImageViewColorFilter(rv, iconViewId, color)
                }
            }

        TextSetter.setText(
            rv,
            translationContext,
            textId,
            element.text,
            element.style,
            element.maxLines,
            16
        )

        // forActionTargetId makes the click actions from the modifier land on actionId rather than
        // on the default view.
        ModifierApplier.applyModifiers(
            translationContext.forActionTargetId(actionId),
            rv,
            element.modifier,
            insertedViews
        )
    }
}

/*
 * Lays out and checks a text input whose text lives with the caller. The composable owns no text
 * state, so a refused edit simply never reaches onTextChanged, and the field keeps the value last
 * passed in. WebLinkUnderline is its only helper and changes only how the text looks, never the
 * text or the offsets handed back.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import android.util.Patterns
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.ExtraButtonImage
import net.daum.android.cafe.v5.presentation.screen.composable.util.TextFieldFilter

/**
 * The open-cafe text input: the field with its hint, an optional extra button and a count of
 * maxCount at its end, a line under it and a description below.
 *
 * Each edit goes through textFilters in order, is cut to maxCount characters (when maxCount > 0)
 * and, unless scrollEnabled, is refused when it would hold more than maxLines lines; the result is
 * handed to onTextChanged, and the field shows whatever text the caller passes back.
 * With webLinksClickable, web addresses in the text are shown underlined.
 */
@Composable
fun OcafeInputTextLayout(
    text: TextFieldValue,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    hintText: String,
    hintTextStyle: TextStyle,
    descText: String,
    descTextStyle: TextStyle,
    extraButtonIcon: ExtraButtonImage?,
    extraButtonEnabled: Boolean,
    onExtraButtonClick: View.OnClickListener?,
    textFilters: List<TextFieldFilter>,
    maxCount: Int,
    maxLines: Int,
    scrollEnabled: Boolean,
    webLinksClickable: Boolean,
    focusRequester: FocusRequester,
    onTextChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is the hosting View, handed to the extra button's View.OnClickListener because a
    // composable click has no view of its own.
    val view = LocalView.current
    // A maxLines of 0 or less counts as 1, which also makes the field single-line.
    val lines = maxLines.coerceAtLeast(1)

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field takes the row's leftover width after the count and the button. The hint
            // shares this box, so it lies under the field's text.
            Box(modifier = Modifier.weight(1f)) {
                if (text.text.isEmpty()) {
                    Text(text = hintText, style = hintTextStyle, maxLines = lines)
                }
                // Each filter gets the shown value text and the previous filter's output, in list
                // order, so every filter compares against the same old value.
                BasicTextField(
                    value = text,
                    onValueChange = { newValue ->
                        var value = newValue
                        textFilters.forEach { value = it.filter(text, value) }
                        if (maxCount > 0 && value.text.length > maxCount) {
                            // For example, with maxCount 10, a paste that leaves 14 characters
                            // with the cursor at 14 keeps the first 10 characters and clamps the
                            // cursor to 10.
                            val cut = value.text.take(maxCount)
                            // The new value keeps only a collapsed cursor; the edit's selection
                            // start and its composition are dropped.
                            value = TextFieldValue(cut, TextRange(value.selection.end.coerceAtMost(cut.length)))
                        }
                        val tooManyLines = !scrollEnabled && value.text.count { it == '\n' } + 1 > lines
                        if (!tooManyLines) {
                            // Lines are counted as newlines plus one. With maxLines 3 and
                            // scrolling off, text holding 3 newlines is 4 lines and is dropped.
                            // Filtered or cut edits reach the caller only here.
                            onTextChanged(value)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    singleLine = lines == 1,
                    maxLines = lines,
                    visualTransformation = if (webLinksClickable) WebLinkUnderline else VisualTransformation.None,
                    cursorBrush = SolidColor(colorResource(id = R.color.input_focused_black)),
                )
            }
            // The count reads the caller's current text, not the edit in progress, and shows only
            // when a limit is set.
            if (maxCount > 0) {
                Text(
                    text = "${text.text.length}/$maxCount",
                    style = hintTextStyle.copy(fontSize = 13.sp),
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            if (extraButtonIcon != null) {
                // When disabled, the button is dimmed to 30% and ignores clicks; a null listener
                // makes a click do nothing.
                Image(
                    painter = painterResource(id = extraButtonIcon.resId),
                    contentDescription = stringResource(id = extraButtonIcon.desc),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .alpha(if (extraButtonEnabled) 1f else 0.3f)
                        .clickable(enabled = extraButtonEnabled) { onExtraButtonClick?.onClick(view) },
                )
            }
        }
        // This is a 1 dp underline in the focused colour, drawn the same whether or not the field
        // has focus.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.input_focused_black)),
        )
        // An empty or whitespace-only description shows nothing.
        if (descText.isNotBlank()) {
            Text(text = descText, style = descTextStyle, modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/** Underlines the web addresses of the text; offsets are unchanged. */
private object WebLinkUnderline : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val matcher = Patterns.WEB_URL.matcher(text.text)
        // The original string is appended first so its existing styles stay; each WEB_URL match
        // then gets an underline span over its range.
        val styled = buildAnnotatedString {
            append(text)
            while (matcher.find()) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
            }
        }
        // Identity mapping holds because only styles are added: the characters are unchanged, so
        // every cursor offset maps to itself.
        return TransformedText(styled, OffsetMapping.Identity)
    }
}

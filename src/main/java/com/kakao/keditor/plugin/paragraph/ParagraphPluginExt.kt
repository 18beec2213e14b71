/*
 * Routes editor requests into text and paragraph changes. The edit-text extension turns each
 * styling request into a span (or an alignment change) and then copies the view's text back into
 * the focused TextItem. The plugin extension inserts items, splits a paragraph so only its
 * selected part takes a new paragraph style, replaces text, and adds or clears grammar highlight
 * spans. Replace and grammar requests first post GetItemPosition and do their work in its
 * callback, and every branch ends by posting RefreshPosition or AdjustItems so the list shows the
 * changed items.
 */
package com.kakao.keditor.plugin.paragraph

import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import com.kakao.keditor.Keditor
import com.kakao.keditor.event.common.AddItem
import com.kakao.keditor.event.common.GetItemPosition
import com.kakao.keditor.event.common.InternalRequest
import com.kakao.keditor.event.common.RefreshPosition
import com.kakao.keditor.grammarcheck.keditorRequest.ClearGrammarError
import com.kakao.keditor.grammarcheck.keditorRequest.HighlightGrammarError
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.attrs.text.spans.KeBoldSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeBackgroundColorSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeFontSizeSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeForegroundColorSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeItalicSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeStrikethroughSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeTypefaceSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeUnderlineSpan
import com.kakao.keditor.plugin.indexOf
import com.kakao.keditor.plugin.insert
import com.kakao.keditor.plugin.paragraph.request.AddParagraphItem
import com.kakao.keditor.plugin.paragraph.request.NextAlignment
import com.kakao.keditor.plugin.paragraph.request.ReplaceText
import com.kakao.keditor.plugin.paragraph.request.SetFont
import com.kakao.keditor.plugin.paragraph.request.SetParagraphStyle
import com.kakao.keditor.plugin.paragraph.request.SetStyle
import com.kakao.keditor.plugin.paragraph.request.SetTextBackgroundColor
import com.kakao.keditor.plugin.paragraph.request.SetTextColor
import com.kakao.keditor.plugin.paragraph.request.SetTextLink
import com.kakao.keditor.plugin.paragraph.request.SetTextSize
import com.kakao.keditor.request.FocusedRequest
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.request.RenderingRequest
import com.kakao.keditor.request.common.AdjustItems
import com.kakao.keditor.request.common.RequestFocus
import com.kakao.keditor.standard.applyAlignment
import com.kakao.keditor.standard.openLinkDialog
import com.kakao.keditor.widget.KeditorEditText

/**
 * 에디터에서 공통으로 처리되는 텍스트 렌더링 요청을 처리한다.
 * @param request 렌더링 요청
 */
fun KeditorEditText.handleCommonTextRenderingRequest(request: RenderingRequest) {
    // This `when` is a statement, so request types with no branch do nothing here but still reach
    // the text write-back below.
    when (request) {
        is SetStyle -> {
            val span = request.span()
            setStyleSpan(span)
        }
        is SetFont -> {
            val typefaceSpan = KeTypefaceSpan(request.familyName, request.typeFace)
            setStyleSpan(typefaceSpan)
        }
        is NextAlignment -> {
            val focusedItem = request.focusedItem
            if (focusedItem is TextItem) {
                // The item's alignment is updated before applyAlignment runs, so applyAlignment
                // reads the new value.
                focusedItem.alignment = focusedItem.alignment.next(AlignmentType.Text)
                applyAlignment(this, focusedItem)
            }
        }
        is SetTextSize -> {
            val span = KeFontSizeSpan(request.size)
            setStyleSpan(span)
        }
        is SetTextColor -> {
            val span = KeForegroundColorSpan(context, request.color)
            setStyleSpan(span)
        }
        is SetTextBackgroundColor -> {
            val span = KeBackgroundColorSpan(context, request.color)
            setStyleSpan(span)
        }
        is SetTextLink -> {
            // The span is applied to the start and end that the dialog passes back, not to the
            // current selection, and only if the dialog invokes this callback.
            openLinkDialog(this) { span, start, end ->
                // 기존에 있던 색상은 제거해준다.
                removeColorSpanFromSelectedRange()
                setStyleSpan(span, start, end)
            }
        }
    }

    // The focused TextItem takes the view's current text after any branch; the `as` cast throws
    // ClassCastException if the editable is not a SpannableStringBuilder.
    request.focusedItem.let {
        if (it is TextItem) {
            it.text = this.text as SpannableStringBuilder
        }
    }
}

/**
 * 기본적인 텍스트 스타일에 해당하는 span을 반환한다.
 */
private fun SetStyle.span(): CharacterStyle {
    // As an expression this `when` must cover every CommonTextStyle, and each call returns a new
    // span instance.
    return when (style) {
        CommonTextStyle.Bold -> KeBoldSpan()
        CommonTextStyle.Italic -> KeItalicSpan()
        CommonTextStyle.Underline -> KeUnderlineSpan()
        CommonTextStyle.Strikethrough -> KeStrikethroughSpan()
    }
}

/**
 * 문단 관련 처리를 담당한다.
 * @param request 동작이 필요한 요청가 넘어온다.
 */
fun ParagraphPlugin.handleRequest(request: KeditorRequest) {
    when (request) {
        is AddParagraphItem -> {
            // AdjustItems is posted after the insert so the list is adjusted around the new item.
            insert(request.focusedPosition, request.item)
            // 아이템이 삽입되었으므로 adjust 한다.
            flow.post(InternalRequest(AdjustItems))
        }
        is SetParagraphStyle -> {
            // Only a focused ParagraphItem is split and restyled; any other focused item leaves
            // the request unhandled.
            if (request.focusedItem is ParagraphItem) {
                val editor = request as FocusedRequest
                (editor.focusedItem as? ParagraphItem)?.let { paragrahItem ->
                    val editor = request as SetParagraphStyle
                    // This is a var because adding the leading split-off item moves the restyled
                    // paragraph down by one position.
                    var focusedPosition = editor.focusedPosition
    
                    // 텍스트 분리
                    val splitText = paragrahItem.splitText()
                    // 기존 스타일 가져오기
                    val originParagraphStyle = paragrahItem.paragraphStyle
                    // The original style and alignment are read before they are overwritten, so
                    // the split-off pieces keep the old look.
                    val originAlignment = paragrahItem.alignment
    
                    // The second part of the split becomes this item's text and gets the new
                    // style, while the first and third parts, if not null, become separate items.
                    paragrahItem.updateText(splitText.second as SpannableStringBuilder)
                    paragrahItem.headingType = editor.paragraphStyle.isHead()
                    paragrahItem.paragraphStyle = editor.paragraphStyle
                    // The refresh uses the original focused position and is posted before any
                    // split-off item is posted.
                    post(RefreshPosition(editor.focusedPosition))
    
                    // 선택 영역 앞쪽 텍스트를 기존 스타일의 아이템으로 추가
                    splitText.first?.let {
                        val secondItem = ParagraphItem(it).also {
                            it.alignment = originAlignment
                            it.paragraphStyle = originParagraphStyle
                            it.headingType = originParagraphStyle.isHead()
                        }
                        post(AddItem(focusedPosition, secondItem))
                        // For example, with focusedPosition 3, the leading text is inserted at 3,
                        // which pushes the restyled paragraph to 4, so focusedPosition becomes 4.
                        focusedPosition++
                    }
    
                    // 선택 영역 뒤쪽 텍스트를 기존 스타일의 아이템으로 추가
                    splitText.third?.let {
                        val lastItem = ParagraphItem(it).also {
                            it.alignment = originAlignment
                            it.paragraphStyle = originParagraphStyle
                            it.headingType = originParagraphStyle.isHead()
                        }
                        // The trailing text goes directly after the restyled paragraph; if indexOf
                        // returns null, the tracked focusedPosition plus one is used instead.
                        post(
                            AddItem(
                                (indexOf(paragrahItem) ?: focusedPosition) + 1,
                                lastItem
                            )
                        )
                    }
                    // Focus goes to the restyled paragraph's current index, or to focusedPosition
                    // + 1 if it cannot be found.
                    indexOf(paragrahItem)?.let {
                        post(InternalRequest(RequestFocus(it)))
                    } ?: run {
                        post(
                            InternalRequest(
                                RequestFocus(
                                    (focusedPosition + 1)
                                )
                            )
                        )
                    }
                    // 아이템이 삽입되었으므로 adjust 한다.
                    post(InternalRequest(AdjustItems))
                }
            }
        }
        is ReplaceText -> {
            (request.item as? ParagraphItem)?.let { item ->
                flow.post(GetItemPosition(item) { position ->
                    val text = item.text
                    // The item's SpannableStringBuilder is changed in place, replacing the range
                    // from start to end with changeText.
                    text.replace(request.start, request.end, request.changeText)
                    post(RefreshPosition(position))
                })
            }
        }
        is HighlightGrammarError -> {
            (request.grammarError.item as? ParagraphItem)?.let { item ->
                flow.post(GetItemPosition(item) { position ->
                    item.setKeGrammarSpan(
                        item.text,
                        request.grammarError.startIndex,
                        request.grammarError.length,
                        request.isFocused,
                        onClickAction = request.onClickAction,
                        context = Keditor.context
                    )
                    // The refresh uses the position from the GetItemPosition callback so that row
                    // redraws with the new grammar span.
                    post(RefreshPosition(position))
                })
            }
        }
        is ClearGrammarError -> {
            (request.grammarError.item as? ParagraphItem)?.let { item ->
                flow.post(GetItemPosition(item) { position ->
                    item.clearKeGrammarSpansIn(
                        item.text,
                        request.grammarError.startIndex,
                        request.grammarError.length
                    )
                    // As with highlighting, a refresh at the resolved position shows the item
                    // after its grammar spans in the range are cleared.
                    post(RefreshPosition(position))
                })
            }
        }
    }
}

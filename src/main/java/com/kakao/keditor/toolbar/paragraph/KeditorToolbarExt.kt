/*
 * Routes toolbar events to editor requests and keeps the toolbar's data binding in step with the
 * focused item and the text selection. onEventInternal dispatches each Event. Simple buttons send
 * a request straight to keditorView. Picker buttons either close an overlay of the same category
 * that is already open, or build an overlay menu whose click listener updates the binding, sends a
 * request and hides the overlay. onFocusedItemChanged picks the toolbar category and menu binding
 * from the focused item's type, and onSelectionChanged turns the spans under the selection into
 * binding flags and picker values. Requests go through keditorView?, so with no view attached they
 * are dropped, while the binding updates beside them still run.
 */
package com.kakao.keditor.toolbar.paragraph

import android.graphics.Color
import android.text.style.CharacterStyle

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.ToolbarCategory
import com.kakao.keditor.event.Event
import com.kakao.keditor.event.common.GetItems
import com.kakao.keditor.event.common.OnFocusChanged
import com.kakao.keditor.event.common.OnSelectionChanged
import com.kakao.keditor.event.common.RefreshPosition
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.attrs.item.Aligned
import com.kakao.keditor.plugin.attrs.item.Styled
import com.kakao.keditor.plugin.attrs.text.CharacterSize
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.attrs.text.FontStyle
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle
import com.kakao.keditor.plugin.attrs.text.spans.KeBackgroundColorSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeBoldSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeFontSizeSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeForegroundColorSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeItalicSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeStrikethroughSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeTypefaceSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeURLSpan
import com.kakao.keditor.plugin.attrs.text.spans.KeUnderlineSpan
import com.kakao.keditor.plugin.blockquote.BlockQuoteItem
import com.kakao.keditor.plugin.blockquote.request.AddOrConvertBlockQuote
import com.kakao.keditor.plugin.blockquote.request.RemoveBlockQuote
import com.kakao.keditor.plugin.blockquote.request.SetBlockQuoteType
import com.kakao.keditor.plugin.codeblock.CodeBlockItem
import com.kakao.keditor.plugin.codeblock.request.OpenCodeBlockEditor
import com.kakao.keditor.plugin.emoticon.EmoticonItem
import com.kakao.keditor.plugin.emoticon.request.AddEmoticon
import com.kakao.keditor.plugin.emoticon.request.GetEmoticonKeyboard
import com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem
import com.kakao.keditor.plugin.horizontalrule.request.SetHorizontalRuleStyle
import com.kakao.keditor.plugin.html.HtmlItem
import com.kakao.keditor.plugin.html.request.OpenHtmlEditor
import com.kakao.keditor.plugin.image.ImageItem
import com.kakao.keditor.plugin.imagegrid.ImageGridItem
import com.kakao.keditor.plugin.imagegrid.request.OpenImageGridEditor
import com.kakao.keditor.plugin.imagegrid.request.OpenImagePicker
import com.kakao.keditor.plugin.list.TextListItem
import com.kakao.keditor.plugin.list.request.AddOrConvertTextList
import com.kakao.keditor.plugin.list.request.RemoveList
import com.kakao.keditor.plugin.list.request.SetListType
import com.kakao.keditor.plugin.paragraph.CommonTextStyle
import com.kakao.keditor.plugin.paragraph.ParagraphItem
import com.kakao.keditor.plugin.paragraph.TextItem
import com.kakao.keditor.plugin.paragraph.request.NextAlignment
import com.kakao.keditor.plugin.paragraph.request.SetFont
import com.kakao.keditor.plugin.paragraph.request.SetLink
import com.kakao.keditor.plugin.paragraph.request.SetParagraphStyle
import com.kakao.keditor.plugin.paragraph.request.SetStyle
import com.kakao.keditor.plugin.paragraph.request.SetTextBackgroundColor
import com.kakao.keditor.plugin.paragraph.request.SetTextColor
import com.kakao.keditor.plugin.paragraph.request.SetTextLink
import com.kakao.keditor.plugin.paragraph.request.SetTextSize
import com.kakao.keditor.plugin.poll.PollItem
import com.kakao.keditor.plugin.poll.request.OpenPollPicker
import com.kakao.keditor.plugin.table.TableItem
import com.kakao.keditor.plugin.table.request.SetTableStyle
import com.kakao.keditor.plugin.table.view.TableStyle
import com.kakao.keditor.plugin.unsupport.UnSupportedItem
import com.kakao.keditor.plugin.unsupport.UnSupportedPlugin
import com.kakao.keditor.plugin.video.VideoItem
import com.kakao.keditor.plugin.video.request.OpenVideoPicker
import com.kakao.keditor.request.common.GetItem
import com.kakao.keditor.request.common.RemoveFocusedItem
import com.kakao.keditor.request.common.SetAlignment
import com.kakao.keditor.request.common.UpdateFocusedItem
import com.kakao.keditor.toolbar.KeditorToolbar
import com.kakao.keditor.toolbar.event.OnAlignmentChanged
import com.kakao.keditor.toolbar.event.OnAlignmentClicked
import com.kakao.keditor.toolbar.event.OnBackMenuClicked
import com.kakao.keditor.toolbar.event.OnBlockQuoteClicked
import com.kakao.keditor.toolbar.event.OnBlockQuoteTypeClicked
import com.kakao.keditor.toolbar.event.OnBoldClicked
import com.kakao.keditor.toolbar.event.OnColorPickerClicked
import com.kakao.keditor.toolbar.event.OnEditCodeBlockClicked
import com.kakao.keditor.toolbar.event.OnEditHtmlClicked
import com.kakao.keditor.toolbar.event.OnEditImageClicked
import com.kakao.keditor.toolbar.event.OnEditImageGridClicked
import com.kakao.keditor.toolbar.event.OnEditPollClicked
import com.kakao.keditor.toolbar.event.OnEmoticonMenuClicked
import com.kakao.keditor.toolbar.event.OnFontStyleClicked
import com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked
import com.kakao.keditor.toolbar.event.OnImageMenuClicked
import com.kakao.keditor.toolbar.event.OnItalicClicked
import com.kakao.keditor.toolbar.event.OnLinkClicked
import com.kakao.keditor.toolbar.event.OnLinkTextClicked
import com.kakao.keditor.toolbar.event.OnListClicked
import com.kakao.keditor.toolbar.event.OnListTypeClicked
import com.kakao.keditor.toolbar.event.OnMobileStyleChangedClicked
import com.kakao.keditor.toolbar.event.OnMoreClicked
import com.kakao.keditor.toolbar.event.OnParagraphSizeClicked
import com.kakao.keditor.toolbar.event.OnRemoveMenuClicked
import com.kakao.keditor.toolbar.event.OnSortMenuClicked
import com.kakao.keditor.toolbar.event.OnStrikeClicked
import com.kakao.keditor.toolbar.event.OnTableStylePickerClicked
import com.kakao.keditor.toolbar.event.OnTextMenuClicked
import com.kakao.keditor.toolbar.event.OnTextSizeClicked
import com.kakao.keditor.toolbar.event.OnToolbarExtraClicked
import com.kakao.keditor.toolbar.event.OnUnderlineClicked
import com.kakao.keditor.toolbar.event.OnVideoMenuClicked
import com.kakao.keditor.toolbar.overlay.OverlayCategory
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener
import com.kakao.keditor.toolbar.paragraph.overlay.ColorPickerOverlayMenu
import com.kakao.keditor.toolbar.paragraph.overlay.FontStyleOverlayMenu
import com.kakao.keditor.toolbar.paragraph.overlay.ParagraphSizeOverlayMenu
import com.kakao.keditor.toolbar.paragraph.overlay.TextSizeOverlayMenu
import com.kakao.keditor.toolbar.table.overlay.TableStyleOverlayMenu
import com.kakao.keditor.type

/**
 * Returns the first style in the list that is an instance of T, cast to T, or null when there is
 * none. The reified type parameter is what lets the is-check run at runtime, and the no-argument
 * call form keeps it apart from the standard predicate-taking find.
 */
private inline fun <reified T> List<CharacterStyle>.find(): T? {
    return firstOrNull { it is T }?.let { it as T }
}

/**
 * A when used as a statement with no else branch, so any event type not listed here is ignored
 * without error. Overlay-style branches act as toggles keyed on binding.activeOverlayCategory: if
 * that category is already showing, the same button only hides it.
 */
internal fun KeditorToolbar.onEventInternal(event: Event) {
    when (event) {
        is OnTextMenuClicked -> {
            openTextMenu()
        }
        is OnBackMenuClicked -> {
            // Back always returns the toolbar to Idle and closes any open overlay, whatever
            // category was active.
            changeCategory(ToolbarCategory.Idle)
            hideSoftInputOverlayIfShowing()
        }
        is OnMoreClicked -> {
            // Toggle for the plugin overlay. A second press calls backCategory to restore the
            // category in use before the overlay and then hides it; a first press shows the
            // existing overlayMenu under MorePlugin.
            if (binding.activeOverlayCategory == OverlayCategory.MorePlugin) {
                backCategory()
                hideSoftInputOverlayIfShowing()
            } else {
                showSoftInputOverlay(overlayMenu, OverlayCategory.MorePlugin)
            }
        }
        is OnBoldClicked -> keditorView?.request(SetStyle(CommonTextStyle.Bold))
        is OnItalicClicked -> keditorView?.request(SetStyle(CommonTextStyle.Italic))
        is OnUnderlineClicked -> keditorView?.request(SetStyle(CommonTextStyle.Underline))
        is OnStrikeClicked -> keditorView?.request(SetStyle(CommonTextStyle.Strikethrough))
        is OnSortMenuClicked -> {
            // sort is held on the toolbar, so each press advances from the last value rather than
            // from the selection's alignment. The new value is sent to the editor and then
            // mirrored into the binding so the button shows it.
            sort = sort.next(AlignmentType.Text)
            keditorView?.request(SetAlignment(sort))
            binding.sort = sort
        }
        is OnFontStyleClicked -> {
            if (binding.activeOverlayCategory == OverlayCategory.FontStyle) {
                hideSoftInputOverlayIfShowing()
            } else {
                // The menu opens with the event's current font marked as selected. On a pick, the
                // binding is updated before the request, so the button reflects the choice even
                // when no editor view is attached.
                val overlay = FontStyleOverlayMenu(context, selectedMenu = event.fontStyle, listener = object : ToolbarOverlayMenuClickedListener<FontStyle> {
                    override fun onOverlayMenuClicked(item: FontStyle) {
                        binding.fontStyle = item
                        // The typeface is resolved from the context here and sent together with
                        // the family name, so the editor receives both the name and the loaded
                        // typeface.
                        keditorView?.request(SetFont(item.familyName, item.getTypeface(context)))
                        hideSoftInputOverlayIfShowing()
                    }
                })
                showSoftInputOverlay(overlay, OverlayCategory.FontStyle)
            }
        }
        is OnParagraphSizeClicked -> {
            if (binding.activeOverlayCategory == OverlayCategory.ParagraphStyle) {
                hideSoftInputOverlayIfShowing()
            } else {
                // Same toggle-or-open pattern as the font menu. The chosen ParagraphStyle is
                // passed to the editor unchanged and also stored in the binding.
                val overlay = ParagraphSizeOverlayMenu(context, selectedMenu = event.paragraphStyle, listener = object : ToolbarOverlayMenuClickedListener<ParagraphStyle> {
                    override fun onOverlayMenuClicked(item: ParagraphStyle) {
                        binding.paragraphStyle = item
                        keditorView?.request(SetParagraphStyle(item))
                        hideSoftInputOverlayIfShowing()
                    }
                })
                showSoftInputOverlay(overlay, OverlayCategory.ParagraphStyle)
            }
        }
        is OnTextSizeClicked -> {
            if (binding.activeOverlayCategory == OverlayCategory.CharacterSize) {
                hideSoftInputOverlayIfShowing()
            } else {
                val overlay = TextSizeOverlayMenu(context, selectedMenu = event.size, listener = object : ToolbarOverlayMenuClickedListener<CharacterSize> {
                    override fun onOverlayMenuClicked(item: CharacterSize) {
                        binding.textSize = item
                        // The request carries the numeric value from item.sp(), not the
                        // CharacterSize itself; only the binding keeps the enum for the size
                        // button.
                        keditorView?.request(SetTextSize(item.sp()))
                        hideSoftInputOverlayIfShowing()
                    }
                })
                showSoftInputOverlay(overlay, OverlayCategory.CharacterSize)
            }
        }
        is OnColorPickerClicked -> {
            // target 0 picks the text color, any other target the background color
            if (event.target == 0) {
                if (binding.activeOverlayCategory == OverlayCategory.TextForegroundColor) {
                    hideSoftInputOverlayIfShowing()
                } else {
                    val overlayMenu = ColorPickerOverlayMenu(
                        context,
                        selectedMenu = event.colorType,
                        listener = object : ToolbarOverlayMenuClickedListener<ColorType> {
                            override fun onOverlayMenuClicked(item: ColorType) {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, and that exception would leave this listener
                                // before the binding or the request is touched.
                                val color = Color.parseColor(item.colorCode)
                                binding.textColor = item
                                keditorView?.request(SetTextColor(color))
                                hideSoftInputOverlayIfShowing()
                            }
                        })
                    showSoftInputOverlay(overlayMenu, OverlayCategory.TextForegroundColor)
                }
            } else {
                // Background branch, taken for any non-zero target. It mirrors the text-color
                // branch but writes textBackgroundColor and sends SetTextBackgroundColor.
                if (binding.activeOverlayCategory == OverlayCategory.TextBackgroundColor) {
                    hideSoftInputOverlayIfShowing()
                } else {
                    val overlayMenu = ColorPickerOverlayMenu(
                        context,
                        selectedMenu = event.colorType,
                        listener = object : ToolbarOverlayMenuClickedListener<ColorType> {
                            override fun onOverlayMenuClicked(item: ColorType) {
                                val color = Color.parseColor(item.colorCode)
                                binding.textBackgroundColor = item
                                keditorView?.request(SetTextBackgroundColor(color))
                                hideSoftInputOverlayIfShowing()
                            }
                        })
                    showSoftInputOverlay(overlayMenu, OverlayCategory.TextBackgroundColor)
                }
            }
        }
        is OnEmoticonMenuClicked -> {
            if (binding.activeOverlayCategory == OverlayCategory.Emoticon) {
                hideSoftInputOverlayIfShowing()
            } else {
                // The keyboard is built by the editor side, and onCreated hands it back so it can
                // be shown as the Emoticon overlay. Nothing is shown if keditorView is null. Each
                // pick inserts a centered EmoticonItem and then records the emoticon in the
                // keyboard's history.
                keditorView?.request(
                    GetEmoticonKeyboard(
                        context,
                        onSelected = { keyboard, emoticon ->
                            keditorView?.request(
                                AddEmoticon(EmoticonItem(emoticon.packId, emoticon.id, emoticon.src, Alignment.Center))
                            )
                            keyboard.pushToHistory(emoticon)
                        },
                        onCreated = {
                            showSoftInputOverlay(it, OverlayCategory.Emoticon)
                        }
                    )
                )
            }
        }
        is OnEditPollClicked -> keditorView?.request(OpenPollPicker(event.item))
        is OnAlignmentClicked -> {
            // The editor computes the new alignment itself through NextAlignment, while the
            // binding is advanced locally from event.alignment using the Text alignment type, so
            // the button updates without waiting on the editor.
            keditorView?.request(NextAlignment())
            binding.alignment = event.alignment.next(AlignmentType.Text)
        }
        is OnAlignmentChanged -> {
            // Only Aligned items are handled, and they cycle with AlignmentType.Others. Styled
            // items take the alignment as a style value through toStyle() rather than through the
            // alignment field. Because of the else-if, an item that is both Styled and Aligned
            // gets only its style set.
            if (event.item is Aligned) {
                val alignment = event.alignment.next(AlignmentType.Others)
                val item: KeditorItem = event.item
                if (item is Styled) item.style = alignment.toStyle()
                else if (item is Aligned) item.alignment = alignment
                // Image, video and poll menus keep their own bindings, so the new state is pushed
                // into the matching menu. Every other Aligned item updates the shared alignment
                // binding.
                when (item) {
                    is ImageItem -> binding.keToolbarImageMenu.imageItem = item
                    is VideoItem -> binding.keToolbarVideoMenu.videoItem = item
                    is PollItem -> binding.keToolbarPollMenu.alignment = alignment
                    else -> binding.alignment = alignment
                }
                // The item was changed in place above, and this request hands the changed item to
                // the editor as the focused item.
                keditorView?.request(UpdateFocusedItem(item))
            }
        }
        is OnLinkTextClicked -> keditorView?.request(SetTextLink)
        is OnLinkClicked -> keditorView?.request(SetLink)
        is OnListClicked -> keditorView?.request(AddOrConvertTextList)
        is OnBlockQuoteClicked -> keditorView?.request(AddOrConvertBlockQuote)
        is OnImageMenuClicked -> {
            // without the image grid plugin the single image picker is used
            if (keditorView?.activePlugins?.byType(type(ImageGridItem::class.java)) !is UnSupportedPlugin) {
                keditorView?.request(OpenImagePicker())
            } else {
                // Fully qualified because the imported OpenImagePicker is the image-grid request.
                // This one is the single-image request of the same simple name.
                keditorView?.request(com.kakao.keditor.plugin.image.request.OpenImagePicker())
            }
        }
        is OnEditImageClicked -> {
            // Same plugin check as the menu button, but it reopens the picker for an existing
            // image. When keditorView is null, the null result is not an UnSupportedPlugin, so the
            // first branch is taken, and its request is then dropped by the safe call.
            if (keditorView?.activePlugins?.byType(type(ImageGridItem::class.java)) !is UnSupportedPlugin) {
                keditorView?.request(OpenImagePicker(event.item))
            } else {
                keditorView?.request(com.kakao.keditor.plugin.image.request.OpenImagePicker(event.item))
            }
        }
        is OnVideoMenuClicked -> {
            // A null argument opens the picker for a new video rather than for an existing item.
            keditorView?.request(OpenVideoPicker(null))
        }
        is OnListTypeClicked -> {
            // Clicking the list type that the focused list already has removes the list. For
            // example, with a list of type A focused, pressing A sends RemoveList and pressing B
            // sends SetListType(B).
            val listType = event.listType
            if (listType == binding.keToolbarListMenu.listItem?.listType) {
                keditorView?.request(RemoveList)
            } else {
                // A null listType makes the elvis return leave onEventInternal entirely, so no
                // request is sent.
                keditorView?.request(listType?.let { SetListType(it) } ?: return)
            }
        }
        is OnBlockQuoteTypeClicked -> {
            val blockQuoteType = event.blockQuoteType
            // Same toggle rule as lists: picking the quote style already in the binding removes
            // the block quote. A null type never matches, falls through to the line below and
            // returns without a request.
            if (blockQuoteType?.equals(binding.blockquote?.style) == true) {
                keditorView?.request(RemoveBlockQuote)
                return
            }
            keditorView?.request(blockQuoteType?.let { SetBlockQuoteType(it) } ?: return)
        }
        is OnHorizontalRuleStyleClicked -> keditorView?.request(SetHorizontalRuleStyle(event.styleNum))
        is OnTableStylePickerClicked -> {
            // Unlike the other pickers there is no toggle check, so every click builds and shows a
            // fresh table style menu. On a pick, the focused table item's style in the binding is
            // set before the request is sent.
            val overlayMenu = TableStyleOverlayMenu(
                context,
                selectedMenu = event.tableStyle,
                listener = object : ToolbarOverlayMenuClickedListener<TableStyle> {
                    override fun onOverlayMenuClicked(item: TableStyle) {
                        binding.keToolbarTableMenu.tableItem?.style = item
                        keditorView?.request(SetTableStyle(item))
                        hideSoftInputOverlayIfShowing()
                    }
                })
            showSoftInputOverlay(overlayMenu, OverlayCategory.TableStyle)
        }
        is OnRemoveMenuClicked -> keditorView?.request(RemoveFocusedItem)
        is RefreshPosition -> keditorView?.request(GetItem(event.position) { onFocusedItemChanged(it) })
        is OnMobileStyleChangedClicked -> {
            // mobileStyle is set only on Styled items, but UpdateFocusedItem is sent for any item.
            // Only the image and video menus are refreshed afterwards.
            val item = event.item
            if (item is Styled) {
                item.mobileStyle = event.mobileStyle
            }
            keditorView?.request(UpdateFocusedItem(item))
            when (item) {
                is ImageItem -> binding.keToolbarImageMenu.imageItem = item
                is VideoItem -> binding.keToolbarVideoMenu.videoItem = item
            }
        }
        is OnFocusChanged -> onFocusedItemChanged(event.item, event.isEditTextFocused)
        is OnSelectionChanged -> onSelectionChanged(event)
        is OnToolbarExtraClicked -> onExtraButtonClicked?.invoke(binding.keBtnExtra)
        is OnEditImageGridClicked -> keditorView?.request(OpenImageGridEditor(event.item))
        is OnEditCodeBlockClicked -> keditorView?.request(OpenCodeBlockEditor(event.item))
        is OnEditHtmlClicked -> keditorView?.request(OpenHtmlEditor(event.item))
    }
}

/**
 * Closes any open overlay first so that a picker belonging to the previous item is not left
 * showing. The soft keyboard is hidden for a non-text item unless an EditText inside it has focus.
 * A null item sends the toolbar to Idle and skips every binding update.
 */
internal fun KeditorToolbar.onFocusedItemChanged(item: KeditorItem?, isEditTextFocused: Boolean = false) {
    hideSoftInputOverlayIfShowing()
    if (item != null && item !is TextItem && !isEditTextFocused) {
        keditorView?.requestHideInput()
    }
    if (item == null) {
        changeCategory(ToolbarCategory.Idle)
        return
    }
    // The generic item binding is set for every non-null item before the type-specific menu
    // binding below.
    binding.item = item
    when (item) {
        is TextListItem -> {
            changeCategory(ToolbarCategory.TextList)
            binding.keToolbarListMenu.listItem = item
        }
        is ParagraphItem -> {
            // The paragraph category is chosen inside the GetItems callback. With more than one
            // item in the list it is Text; with a single item it is Idle when this paragraph's
            // text is empty and Text otherwise. For example, a document holding only one empty
            // paragraph shows Idle. paragraphStyle is bound without waiting for that callback.
            eventFlow.post(GetItems {
                changeCategory(
                    when {
                        it.size > 1 -> ToolbarCategory.Text
                        item.text.isEmpty() -> ToolbarCategory.Idle
                        else -> ToolbarCategory.Text
                    }
                )
            })
            binding.paragraphStyle = item.paragraphStyle
        }
        is BlockQuoteItem -> {
            changeCategory(ToolbarCategory.BlockQuote)
            binding.blockquote = item
        }
        is HorizontalRuleItem -> {
            changeCategory(ToolbarCategory.HorizontalRule)
            binding.horizontalRule = item
        }
        is ImageItem -> {
            changeCategory(ToolbarCategory.Image)
            binding.keToolbarImageMenu.imageItem = item
        }
        is VideoItem -> {
            changeCategory(ToolbarCategory.Video)
            binding.keToolbarVideoMenu.videoItem = item
        }
        is PollItem -> {
            changeCategory(ToolbarCategory.Poll)
            binding.keToolbarPollMenu.alignment = item.alignment
        }
        is TableItem -> {
            changeCategory(ToolbarCategory.Table)
            binding.alignment = item.alignment
            binding.keToolbarTableMenu.tableItem = item
        }
        is ImageGridItem -> {
            changeCategory(ToolbarCategory.ImageGrid)
            binding.keToolbarImageGridMenu.imageGrid = item
        }
        is CodeBlockItem -> {
            changeCategory(ToolbarCategory.CodeBlock)
            binding.keToolbarCodeBlockMenu.codeBlock = item
        }
        is HtmlItem -> {
            changeCategory(ToolbarCategory.Html)
            binding.keToolbarHtmlMenu.html = item
        }
        is UnSupportedItem -> {
            // Unsupported items get a category offering only deletion, and no menu binding is set.
            changeCategory(ToolbarCategory.DeletionSupport)
        }
        is Aligned -> {
            changeCategory(ToolbarCategory.SimpleAlignMenu)
            binding.alignment = item.alignment
        }
    }
}

/**
 * Reopens the text menu only when the selection spans at least one character and the toolbar sits
 * in Idle after Text or Idle. The formatting state is then rebuilt from the spans at the
 * selection, replacing every previous value.
 */
internal fun KeditorToolbar.onSelectionChanged(selectionChanged: OnSelectionChanged) {
    if (selectionChanged.hasLength() && requiresReOpenTextMenu()) {
        openTextMenu()
    }
    selectionChanged.spans.also { spans ->
        binding.isActiveBold = spans.any { it is KeBoldSpan }
        binding.isActiveItalic = spans.any { it is KeItalicSpan }
        binding.isActiveUnderLine = spans.any { it is KeUnderlineSpan }
        binding.isActiveStrike = spans.any { it is KeStrikethroughSpan }
        binding.isActiveLink = spans.any { it is KeURLSpan }
        // Uses the first typeface span only. A span with a null family, or a family name that
        // getResIdByName does not resolve, falls back to SYSTEM, as does having no typeface span.
        binding.fontStyle = spans.find<KeTypefaceSpan>()?.let { span ->
            span.family?.let { FontStyle.getResIdByName(it) ?: FontStyle.SYSTEM }
        } ?: FontStyle.SYSTEM
        // With no size span the picker shows size16. Otherwise the first span's size is mapped
        // through getTypeBySizeDP.
        binding.textSize = spans.find<KeFontSizeSpan>()?.let {
            CharacterSize.getTypeBySizeDP(it.size)
        } ?: CharacterSize.size16
        // Colors are mapped back through the light-mode table. With no span of the type, the
        // picker shows CLEAR.
        binding.textColor = spans.find<KeForegroundColorSpan>()?.let {
            ColorType.byLightModeColor(it.foregroundColor)
        } ?: ColorType.CLEAR
        binding.textBackgroundColor = spans.find<KeBackgroundColorSpan>()?.let {
            ColorType.byLightModeColor(it.backgroundColor)
        } ?: ColorType.CLEAR
        // Alignment comes from the event itself rather than from any span.
        binding.alignment = selectionChanged.alignment
    }
}

/**
 * True only when the toolbar is Idle now and was previously Text or Idle. For example, leaving an
 * image returns false, so a selection made right after that does not reopen the text menu.
 */
private fun KeditorToolbar.requiresReOpenTextMenu(): Boolean {
    return binding.activeCategory == ToolbarCategory.Idle &&
        (previousCategory == ToolbarCategory.Text || previousCategory == ToolbarCategory.Idle)
}

/*
 * Turns an ad response JSON into an AdResponse holding a tree of layout views, event trackers and
 * click links. parse first loads the template's trackers, links and named assets (images, texts
 * and colors) into the instance maps. It then walks the layout object recursively through
 * parseElement and the apply*Props methods, which resolve "@color/", "@image/", "@text/" and
 * "@link/" references against those maps. Assets must be loaded before the layout walk, because a
 * reference to an id missing from the maps throws NasAdAssetNotFoundException. parse lets that
 * exception escape, but logs other failures and returns null.
 */
package com.kakao.adfit.nas

import android.graphics.Color
import android.view.ViewGroup
import com.kakao.adfit.ads.nas.NasAdAssetNotFoundException
import com.kakao.adfit.device.readFloatValue
import com.kakao.adfit.device.readInt
import com.kakao.adfit.device.readString
import com.kakao.adfit.layout.ButtonView
import com.kakao.adfit.layout.BoxView
import com.kakao.adfit.layout.ColumnView
import com.kakao.adfit.layout.ContentContainer
import com.kakao.adfit.layout.ImageElement
import com.kakao.adfit.layout.RowView
import com.kakao.adfit.layout.TextElement
import com.kakao.adfit.layout.ViewBase
import com.kakao.adfit.network.EventTrackers
import com.kakao.adfit.style.Alignment
import com.kakao.adfit.style.Background
import com.kakao.adfit.style.ColorAsset
import com.kakao.adfit.style.ImageAsset
import com.kakao.adfit.style.LinkAsset
import com.kakao.adfit.style.SolidBackground
import com.kakao.adfit.style.TextAsset
import unnamed.ErrorLogger
import org.json.JSONObject

internal class TemplateParser {

    /**
     * Asset maps keyed by asset id, filled during parse and read by the resolve* methods. Nothing
     * here clears them, so a second parse on the same instance still sees the ids loaded by the
     * first.
     */
    private val images = HashMap<String, ImageAsset>()
    private val texts = HashMap<String, TextAsset>()
    private val colors = HashMap<String, ColorAsset>()
    /**
     * Replaced as a whole, not merged, and only when the template has a links array; otherwise the
     * previous map stays in place.
     */
    private var links: Map<String, LinkAsset> = emptyMap()

    /**
     * Returns null when the template or layout is missing, when loading or layout parsing fails
     * with a general exception, or when the root element has no known type. A missing asset
     * reference is not turned into null; it is rethrown to the caller.
     */
    fun parse(json: JSONObject): AdResponse? {
        val template = json.optJSONObject(JSON_KEY_TEMPLATE)
        if (template == null) {
            ErrorLogger.warn("Could not find a \"$JSON_KEY_TEMPLATE\".")
            return null
        }
        // Declared outside the try so it can still be used when AdResponse is built; the catch
        // returns early, so it is always assigned by then.
        val trackers: EventTrackers?
        try {
            trackers = template.readTrackers(JSON_KEY_EVENTS)
            // Links must be stored before the layout walk, because resolveLink reads this.links
            // while view props are applied.
            val links = template.readLinks(JSON_KEY_LINKS)
            if (links != null) {
                this.links = links
            }
            val assets = template.optJSONArray(JSON_KEY_ASSETS)
            if (assets != null) {
                for (i in 0 until assets.length()) {
                    val asset = assets.optJSONObject(i) ?: continue
                    // Groups with no name fall under "default". Each entry below records its value
                    // as a variant under this group name.
                    val name = asset.readString(JSON_KEY_NAME) ?: DEFAULT_ASSET_NAME

                    // Parse images
                    val images = asset.optJSONArray(JSON_KEY_IMAGES)
                    if (images != null) {
                        for (j in 0 until images.length()) {
                            val image = images.optJSONObject(j) ?: continue
                            val id = image.readString(JSON_KEY_ID) ?: continue
                            val w = image.readInt(JSON_KEY_WIDTH) ?: continue
                            val h = image.readInt(JSON_KEY_HEIGHT) ?: continue
                            val url = image.readString(JSON_KEY_URL) ?: continue
                            val variant = ImageAsset.Variant(w, h, url)

                            // The same id in several groups builds a single asset with several
                            // variants. For example, image "logo" in groups "default" and "dark"
                            // becomes one ImageAsset holding two variants. Entries missing an id,
                            // width, height or url are skipped.
                            val imageAsset = this.images[id]
                            if (imageAsset == null) {
                                this.images[id] = ImageAsset(name, variant)
                            } else {
                                imageAsset.addVariant(name, variant)
                            }
                        }
                    }

                    // Parse texts
                    val texts = asset.optJSONArray(JSON_KEY_TEXTS)
                    if (texts != null) {
                        for (j in 0 until texts.length()) {
                            val text = texts.optJSONObject(j) ?: continue
                            val id = text.readString(JSON_KEY_ID) ?: continue
                            // Entries that have an id but no text value are skipped without being
                            // stored.
                            val textValue = text.readString(JSON_KEY_TEXT) ?: continue

                            val textAsset = this.texts[id]
                            if (textAsset == null) {
                                this.texts[id] = TextAsset(name, textValue)
                            } else {
                                textAsset.addVariant(name, textValue)
                            }
                        }
                    }

                    // Parse colors
                    val colors = asset.optJSONArray(JSON_KEY_COLORS)
                    if (colors != null) {
                        for (j in 0 until colors.length()) {
                            val color = colors.optJSONObject(j) ?: continue
                            val id = color.readString(JSON_KEY_ID) ?: continue
                            // Values that Color.parseColor rejects come back null, so the whole
                            // color entry is skipped.
                            val colorValue = color.readColorValue(JSON_KEY_VALUE) ?: continue

                            val colorAsset = this.colors[id]
                            if (colorAsset == null) {
                                this.colors[id] = ColorAsset(name, colorValue)
                            } else {
                                colorAsset.addVariant(name, colorValue)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Assets stored in the maps before the failure remain there, even though null is
            // returned.
            ErrorLogger.error("Failed to parse JSON data.", e)
            return null
        }
        // Checked only after assets are loaded. The maps stay filled even when this early return
        // is taken.
        val layout = template.optJSONObject(JSON_KEY_LAYOUT) ?: run {
            ErrorLogger.warn("Could not find a \"$JSON_KEY_LAYOUT\".")
            return null
        }
        val rootViewModel = try {
            parseElement(layout)
        } catch (e: NasAdAssetNotFoundException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.error("Failed to parse JSON data.", e)
            return null
        }

        // https:// 또는 http:// 로 시작하지 않는 링크만 남김
        val filteredLinks = this.links.filterValues { asset ->
            !asset.url.startsWith("https://", ignoreCase = true) &&
            !asset.url.startsWith("http://", ignoreCase = true)
        }

        // Null here means the layout's top-level type was absent or unrecognised. A missing dspId
        // or appProductType becomes an empty string, and a missing events array becomes an empty
        // EventTrackers.
        if (rootViewModel != null) {
            return AdResponse(
                dspId = template.optString("dspId", ""),
                rootViewModel = rootViewModel,
                trackers = trackers ?: EventTrackers(),
                links = filteredLinks,
                appProductType = template.readString("appProductType") ?: ""
            )
        } else {
            ErrorLogger.warn("Could not find a \"$JSON_KEY_ROOT_VIEW_MODEL\".")
            return null
        }
    }

    /**
     * Only the six known type strings produce a view; an unknown or missing type yields null, and
     * applyChildren then drops that child. Box, column and row also read their children, which
     * recurses back into this method.
     */
    private fun parseElement(json: JSONObject): ViewBase? {
        val type = json.readString(JSON_KEY_TYPE) ?: return null
        return when(type) {
            TYPE_BOX -> BoxView().also { applyBoxProps(json, it) }
            TYPE_COLUMN -> ColumnView().also { applyColumnProps(json, it) }
            TYPE_ROW -> RowView().also { applyRowProps(json, it) }
            TYPE_IMAGE -> ImageElement().also { applyImageProps(json, it) }
            TYPE_TEXT -> TextElement().also { applyTextProps(json, it) }
            TYPE_BUTTON -> ButtonView().also { applyButtonProps(json, it) }
            else -> null
        }
    }

    /**
     * Reads the layout props shared by every element type. Each key is optional, and a key that is
     * absent or fails to parse leaves the view's existing value alone.
     */
    private fun applyViewProps(json: JSONObject, view: ViewBase) {
        // Width and height accept either a number or a string handled by parseSize, such as "wrap"
        // or "fill".
        json.readDimension(JSON_KEY_WIDTH)?.let { view.width = it }
        json.readDimension(JSON_KEY_HEIGHT)?.let { view.height = it }
        json.readFloatValue(JSON_KEY_MIN_WIDTH)?.let { view.minWidth = it }
        json.readFloatValue(JSON_KEY_MIN_HEIGHT)?.let { view.minHeight = it }
        json.readFloatValue(JSON_KEY_MAX_WIDTH)?.let { view.maxWidth = it }
        json.readFloatValue(JSON_KEY_MAX_HEIGHT)?.let { view.maxHeight = it }
        // Expects a "w:h" string. "16:9" gives about 1.78, while "16", "0:9" or "a:b" give null
        // and leave the ratio unset.
        json.readFloat(JSON_KEY_ASPECT_RATIO)?.let { view.aspectRatio = it }
        json.readFloatValue(JSON_KEY_WEIGHT)?.let { view.weight = it }

        // Padding
        json.readFloatValue(JSON_KEY_PADDING)?.let {
            view.paddingLeft = it
            view.paddingTop = it
            view.paddingRight = it
            view.paddingBottom = it
        }
        json.readFloatValue(JSON_KEY_PADDING_HORIZONTAL)?.let {
            view.paddingLeft = it
            view.paddingRight = it
        }
        json.readFloatValue(JSON_KEY_PADDING_VERTICAL)?.let {
            view.paddingTop = it
            view.paddingBottom = it
        }
        json.readFloatValue(JSON_KEY_PADDING_LEFT)?.let { view.paddingLeft = it }
        json.readFloatValue(JSON_KEY_PADDING_TOP)?.let { view.paddingTop = it }
        json.readFloatValue(JSON_KEY_PADDING_RIGHT)?.let { view.paddingRight = it }
        json.readFloatValue(JSON_KEY_PADDING_BOTTOM)?.let { view.paddingBottom = it }

        // Margin
        json.readFloatValue(JSON_KEY_MARGIN)?.let {
            view.marginLeft = it
            view.marginTop = it
            view.marginRight = it
            view.marginBottom = it
        }
        json.readFloatValue(JSON_KEY_MARGIN_HORIZONTAL)?.let {
            view.marginLeft = it
            view.marginRight = it
        }
        json.readFloatValue(JSON_KEY_MARGIN_VERTICAL)?.let {
            view.marginTop = it
            view.marginBottom = it
        }
        json.readFloatValue(JSON_KEY_MARGIN_LEFT)?.let { view.marginLeft = it }
        json.readFloatValue(JSON_KEY_MARGIN_TOP)?.let { view.marginTop = it }
        json.readFloatValue(JSON_KEY_MARGIN_RIGHT)?.let { view.marginRight = it }
        json.readFloatValue(JSON_KEY_MARGIN_BOTTOM)?.let { view.marginBottom = it }

        json.readAlignment(JSON_KEY_ALIGN)?.let { view.align = it }
        // The background is set only for a "@color/" reference or a "#" string of length 7 or 9
        // that parses. Any other value falls through to the run block below as if no background
        // had been given.
        json.readColorAsset(JSON_KEY_BACKGROUND)?.let {
            view.background = it
            if (it is SolidBackground) {
                // A positive backgroundCornerRadius wins. backgroundTopCornerRadius is read only
                // when the corner radius is absent or not above zero, because a successful let
                // returns Unit and skips the elvis.
                json.readFloatValue(JSON_KEY_BACKGROUND_CORNER_RADIUS)?.takeIf { radius -> radius > 0f }?.let { radius ->
                    it.cornerRadius = radius
                } ?: json.readFloatValue(JSON_KEY_BACKGROUND_TOP_CORNER_RADIUS)?.takeIf { radius -> radius > 0f }?.let { radius ->
                    it.topCornerRadius = radius
                }
                // border
                json.readFloatValue(JSON_KEY_BACKGROUND_BORDER_WIDTH)?.takeIf { w -> w > 0f }?.let { borderWidth ->
                    it.borderWidth = borderWidth
                    // The border color is read only when the border width is positive, so a color
                    // given alone is ignored.
                    json.readColor(JSON_KEY_BACKGROUND_BORDER_COLOR)?.let { color ->
                        it.borderColor = color
                    }
                }
            }
        } ?: run {
            // cornerRadius/border만 단독 지정 시 transparent 배경 자동 생성
            var bg: SolidBackground? = null
            // With no usable background, a positive radius or border width still creates a
            // transparent SolidBackground, so the shape can be drawn. Radius precedence is the
            // same as above.
            json.readFloatValue(JSON_KEY_BACKGROUND_CORNER_RADIUS)?.takeIf { it > 0f }?.let { radius ->
                bg = SolidBackground(ColorAsset.transparent())
                view.background = bg!!
                bg!!.cornerRadius = radius
            } ?: json.readFloatValue(JSON_KEY_BACKGROUND_TOP_CORNER_RADIUS)?.takeIf { it > 0f }?.let { radius ->
                bg = SolidBackground(ColorAsset.transparent())
                view.background = bg!!
                bg!!.topCornerRadius = radius
            }
            // border 단독 지정 시 transparent 배경 자동 생성
            json.readFloatValue(JSON_KEY_BACKGROUND_BORDER_WIDTH)?.takeIf { it > 0f }?.let { borderWidth ->
                if (bg == null) {
                    bg = SolidBackground(ColorAsset.transparent())
                    view.background = bg!!
                }
                bg!!.borderWidth = borderWidth
                json.readColor(JSON_KEY_BACKGROUND_BORDER_COLOR)?.let { color ->
                    bg!!.borderColor = color
                }
            }
        }

        // view-level link
        json.readLink(JSON_KEY_LINK)?.let { view.link = it }
    }

    /**
     * Container elements first take the shared view props and then parse their children.
     */
    private fun applyViewBase(json: JSONObject, view: ContentContainer) {
        applyViewProps(json, view)
        applyChildren(json, view)
    }

    private fun applyChildren(json: JSONObject, view: ContentContainer) {
        // An element without a content array keeps whatever children the view already had.
        val content = json.optJSONArray(JSON_KEY_CONTENT) ?: return
        val children = ArrayList<ViewBase>()
        for (i in 0 until content.length()) {
            val childJson = content.optJSONObject(i)
            // Children that produce no view are dropped, so the remaining children keep their
            // relative order.
            val child = parseElement(childJson) ?: continue
            children.add(child)
        }
        // An array with no usable children leaves view.children untouched rather than setting an
        // empty list.
        if (children.isNotEmpty()) {
            view.children = children
        }
    }

    /**
     * Boxes read only the shared props and children, with no contentAlign.
     */
    private fun applyBoxProps(json: JSONObject, view: BoxView) {
        applyViewBase(json, view)
    }

    private fun applyImageProps(json: JSONObject, view: ImageElement) {
        applyViewProps(json, view)
        // src must be an "@image/" reference. A plain src string makes resolveImage return null,
        // and the raw "url" key is then used as the image source.
        json.readImage(JSON_KEY_SRC)?.let {
            view.source = it
        } ?: json.readString("url")?.let { url ->
            view.source = ImageAsset(url)
        }
    }

    /**
     * Also used for buttons, so a button gets the same text props and no children.
     */
    private fun applyTextProps(json: JSONObject, view: TextElement) {
        applyViewProps(json, view)
        // A value without the "@text/" prefix becomes a literal TextAsset, so any text string sets
        // view.text.
        json.readText(JSON_KEY_TEXT)?.let {
            view.text = it
        }
        json.readAlignment(JSON_KEY_TEXT_ALIGN)?.let {
            view.textAlign = it
        }
        json.readColor(JSON_KEY_TEXT_COLOR)?.let {
            view.textColor = it
        }
        json.readFloatValue(JSON_KEY_TEXT_SIZE)?.let {
            view.textSize = it
        }
        // A numeric textWeight takes priority. Only when it is absent is textStyle read, mapping
        // "normal" to 400 and "bold" to 600.
        json.readInt(JSON_KEY_TEXT_WEIGHT)?.let {
            view.textWeight = it
        } ?: json.readTextStyle(JSON_KEY_TEXT_STYLE)?.let {
            view.textWeight = it
        }
        json.readInt(JSON_KEY_MAX_LINES)?.let {
            view.maxLines = it
        }
    }

    private fun applyButtonProps(json: JSONObject, view: ButtonView) {
        applyTextProps(json, view)
    }

    /**
     * Columns and rows parse the same way: children first, then contentAlign.
     */
    private fun applyColumnProps(json: JSONObject, view: ColumnView) {
        applyViewBase(json, view)
        json.readAlignment(JSON_KEY_CONTENT_ALIGN)?.let {
            view.contentAlign = it
        }
    }

    private fun applyRowProps(json: JSONObject, view: RowView) {
        applyViewBase(json, view)
        json.readAlignment(JSON_KEY_CONTENT_ALIGN)?.let {
            view.contentAlign = it
        }
    }

    /**
     * Matching is case-sensitive; any other string, such as "Center" or "middle", gives null and
     * the alignment is not set.
     */
    private fun parseAlignment(align: String): Alignment? {
        return when(align) {
            "topLeft" -> Alignment.TopLeft
            "topCenter" -> Alignment.TopCenter
            "topRight" -> Alignment.TopRight
            "centerLeft" -> Alignment.CenterLeft
            "center" -> Alignment.Center
            "centerRight" -> Alignment.CenterRight
            "bottomLeft" -> Alignment.BottomLeft
            "bottomCenter" -> Alignment.BottomCenter
            "bottomRight" -> Alignment.BottomRight
            else -> null
        }
    }

    private fun parseFontWeight(weight: String): Int? =
            when (weight) {
                "normal" -> 400
                "bold" -> 600
                else -> null
            }

    /**
     * "wrap" and "fill" map to the platform LayoutParams constants WRAP_CONTENT (-2) and
     * MATCH_PARENT (-1) as floats. Other text must be a plain number; for example, "120" gives
     * 120f.
     */
    private fun parseSize(value: String): Float? =
            when (value) {
                "wrap" -> ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
                "fill" -> ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
                else -> value.toFloatOrNull()
            }

    private fun parseAspectRatio(value: String): Float? {
        val parts = value.split(':')
        if (parts.size == 2) {
            val w = parts[0].toFloatOrNull()
            val h = parts[1].toFloatOrNull()
            if (w != null && h != null && w > 0f && h > 0f) {
                return w / h
            }
        }
        return null
    }

    /**
     * Color.parseColor throws on text it cannot read, so this returns null instead of letting the
     * exception reach parse.
     */
    private fun parseColor(color: String): Int? {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            null
        }
    }

    private fun JSONObject.readAlignment(key: String): Alignment? =
        readString(key)?.let { parseAlignment(it) }

    /**
     * Unlike readColorAsset, this passes anything that is not a reference straight to parseColor.
     * A color name accepted by Color.parseColor therefore works for textColor and border color but
     * not for background.
     */
    private fun JSONObject.readColor(key: String): ColorAsset? =
        readString(key)?.let { resolveColorValue(it) }

    private fun JSONObject.readColorAsset(key: String): Background? =
        readString(key)?.let { resolveColor(it) }

    private fun JSONObject.readImage(key: String): ImageAsset? =
        readString(key)?.let { resolveImage(it) }

    /**
     * Parses its value as an aspect ratio through parseAspectRatio, not as a plain float.
     */
    private fun JSONObject.readFloat(key: String): Float? =
        readString(key)?.let { parseAspectRatio(it) }

    private fun JSONObject.readColorValue(key: String): Int? =
        readString(key)?.let { parseColor(it) }

    private fun JSONObject.readTextStyle(key: String): Int? =
        readString(key)?.let { parseFontWeight(it) }

    private fun JSONObject.readText(key: String): TextAsset? =
        readString(key)?.let { resolveText(it) }

    private fun JSONObject.readLink(key: String): LinkAsset? =
        readString(key)?.let { resolveLink(it) }

    /**
     * The Int branch gives the same result as the Number branch. Booleans, objects and missing
     * keys give null.
     */
    private fun JSONObject.readDimension(key: String): Float? {
        return when (val value = opt(key)) {
            is Int -> value.toFloat()
            is Number -> value.toFloat()
            is String -> parseSize(value)
            else -> null
        }
    }

    /**
     * Returns null only when the key is missing; an array with no valid entries gives an empty
     * EventTrackers. Entries whose type is not viewable, hide or rendered are ignored.
     */
    private fun JSONObject.readTrackers(key: String): EventTrackers? {
        val trackers = optJSONArray(key) ?: return null
        val result = EventTrackers()
        for (i in 0 until trackers.length()) {
            val trackerJson = trackers.optJSONObject(i) ?: continue
            val type = trackerJson.readString(JSON_KEY_TYPE) ?: continue
            val url = trackerJson.readString(JSON_KEY_URL) ?: continue
            when (type) {
                TRACKER_VIEWABLE -> result.viewable.add(url)
                TRACKER_HIDE -> result.hide.add(url)
                TRACKER_RENDERED -> result.rendered.add(url)
            }
        }
        return result
    }

    /**
     * A later entry with the same id replaces the earlier one. Entries without an id or url are
     * skipped.
     */
    private fun JSONObject.readLinks(key: String): Map<String, LinkAsset>? {
        val assets = optJSONArray(key) ?: return null
        val result = HashMap<String, LinkAsset>()
        for (i in 0 until assets.length()) {
            val asset = assets.optJSONObject(i) ?: continue
            val id = asset.readString(JSON_KEY_ID) ?: continue
            val url = asset.readString(JSON_KEY_URL) ?: continue

            val clickTrackers = mutableListOf<String>()
            val itrackers = asset.optJSONArray(JSON_KEY_CLICK_TRACKERS)
            if (itrackers != null) {
                for (j in 0 until itrackers.length()) {
                    val itracker = itrackers.opt(j)
                    // Only string entries are kept as click trackers; numbers, objects and nulls
                    // in the array are skipped.
                    if (itracker is String) {
                        clickTrackers.add(itracker)
                    }
                }
            }

            result[id] = LinkAsset(id, url, clickTrackers)
        }
        return result
    }

    private fun resolveColor(value: String): Background? {
        return when {
            value.startsWith(ASSET_COLOR_PREFIX) -> {
                val name = value.substring(ASSET_COLOR_PREFIX.length)
                val colorAsset = colors[name] ?: throw NasAdAssetNotFoundException(ASSET_TYPE_COLOR, name)
                SolidBackground(colorAsset)
            }
            // A "#" string of the right length that parseColor rejects still yields null here.
            value.startsWith("#") && (value.length == 7 || value.length == 9) -> {
                resolveColorValue(value)?.let { SolidBackground(it) }
            }
            else -> null
        }
    }

    /**
     * Used for single color values such as text color and border color. A reference throws if the
     * id is unknown; any other string is parsed directly.
     */
    private fun resolveColorValue(value: String): ColorAsset? {
        return when {
            value.startsWith(ASSET_COLOR_PREFIX) -> {
                val name = value.substring(ASSET_COLOR_PREFIX.length)
                colors[name] ?: throw NasAdAssetNotFoundException(ASSET_TYPE_COLOR, name)
            }
            else -> parseColor(value)?.let { ColorAsset(it) }
        }
    }

    /**
     * Only references are resolved here; any other string returns null so the caller can fall back
     * to the "url" key.
     */
    private fun resolveImage(value: String): ImageAsset? {
        return when {
            value.startsWith(ASSET_IMAGE_PREFIX) -> {
                val name = value.substring(ASSET_IMAGE_PREFIX.length)
                images[name] ?: throw NasAdAssetNotFoundException(ASSET_TYPE_IMAGE, name)
            }
            else -> null
        }
    }

    /**
     * Never returns null: a reference either resolves or throws, and any other string becomes a
     * literal text.
     */
    private fun resolveText(value: String): TextAsset {
        return when {
            value.startsWith(ASSET_TEXT_PREFIX) -> {
                val name = value.substring(ASSET_TEXT_PREFIX.length)
                texts[name] ?: throw NasAdAssetNotFoundException(ASSET_TYPE_TEXT, name)
            }
            else -> TextAsset(value)
        }
    }

    /**
     * Looks up the full links map read from the template; any string without the prefix yields
     * null and no link is set.
     */
    private fun resolveLink(value: String): LinkAsset? {
        return when {
            value.startsWith(ASSET_LINK_PREFIX) -> {
                val name = value.substring(ASSET_LINK_PREFIX.length)
                links[name] ?: throw NasAdAssetNotFoundException(ASSET_TYPE_LINK, name)
            }
            else -> null
        }
    }

    companion object {
        private const val JSON_KEY_TEMPLATE = "template"
        private const val JSON_KEY_EVENTS = "events"
        private const val JSON_KEY_LINKS = "links"
        private const val JSON_KEY_ASSETS = "assets"
        private const val JSON_KEY_LAYOUT = "layout"
        private const val JSON_KEY_ROOT_VIEW_MODEL = "rootViewModel"
        private const val JSON_KEY_TYPE = "type"
        private const val JSON_KEY_CONTENT = "content"
        private const val JSON_KEY_CONTENT_ALIGN = "contentAlign"
        private const val JSON_KEY_TEXT = "text"
        private const val JSON_KEY_TEXT_ALIGN = "textAlign"
        private const val JSON_KEY_TEXT_COLOR = "textColor"
        private const val JSON_KEY_TEXT_SIZE = "textSize"
        private const val JSON_KEY_TEXT_STYLE = "textStyle"
        private const val JSON_KEY_TEXT_WEIGHT = "textWeight"
        private const val JSON_KEY_SRC = "src"
        private const val JSON_KEY_URL = "url"
        private const val JSON_KEY_IMAGES = "images"
        private const val JSON_KEY_TEXTS = "texts"
        private const val JSON_KEY_COLORS = "colors"
        private const val JSON_KEY_NAME = "name"
        private const val JSON_KEY_ID = "id"
        private const val JSON_KEY_VALUE = "value"
        private const val JSON_KEY_WIDTH = "width"
        private const val JSON_KEY_HEIGHT = "height"
        private const val JSON_KEY_MIN_WIDTH = "minWidth"
        private const val JSON_KEY_MIN_HEIGHT = "minHeight"
        private const val JSON_KEY_MAX_WIDTH = "maxWidth"
        private const val JSON_KEY_MAX_HEIGHT = "maxHeight"
        private const val JSON_KEY_ASPECT_RATIO = "aspectRatio"
        private const val JSON_KEY_WEIGHT = "weight"
        private const val JSON_KEY_PADDING = "padding"
        private const val JSON_KEY_PADDING_HORIZONTAL = "paddingHorizontal"
        private const val JSON_KEY_PADDING_VERTICAL = "paddingVertical"
        private const val JSON_KEY_PADDING_LEFT = "paddingLeft"
        private const val JSON_KEY_PADDING_TOP = "paddingTop"
        private const val JSON_KEY_PADDING_RIGHT = "paddingRight"
        private const val JSON_KEY_PADDING_BOTTOM = "paddingBottom"
        private const val JSON_KEY_MARGIN = "margin"
        private const val JSON_KEY_MARGIN_HORIZONTAL = "marginHorizontal"
        private const val JSON_KEY_MARGIN_VERTICAL = "marginVertical"
        private const val JSON_KEY_MARGIN_LEFT = "marginLeft"
        private const val JSON_KEY_MARGIN_TOP = "marginTop"
        private const val JSON_KEY_MARGIN_RIGHT = "marginRight"
        private const val JSON_KEY_MARGIN_BOTTOM = "marginBottom"
        private const val JSON_KEY_ALIGN = "align"
        private const val JSON_KEY_BACKGROUND = "background"
        private const val JSON_KEY_BACKGROUND_CORNER_RADIUS = "backgroundCornerRadius"
        private const val JSON_KEY_BACKGROUND_TOP_CORNER_RADIUS = "backgroundTopCornerRadius"
        private const val JSON_KEY_BACKGROUND_BORDER_WIDTH = "backgroundBorderWidth"
        private const val JSON_KEY_BACKGROUND_BORDER_COLOR = "backgroundBorderColor"
        private const val JSON_KEY_MAX_LINES = "maxLines"
        private const val JSON_KEY_CLICK_TRACKERS = "clicktrackers"
        private const val JSON_KEY_LINK = "link"

        private const val DEFAULT_ASSET_NAME = "default"

        private const val TRACKER_VIEWABLE = "viewable"
        private const val TRACKER_HIDE = "hide"
        private const val TRACKER_RENDERED = "rendered"

        private const val ASSET_COLOR_PREFIX = "@color/"
        private const val ASSET_IMAGE_PREFIX = "@image/"
        private const val ASSET_TEXT_PREFIX = "@text/"
        private const val ASSET_LINK_PREFIX = "@link/"

        /**
         * Asset type names passed to NasAdAssetNotFoundException along with the missing id.
         */
        private const val ASSET_TYPE_COLOR = "color"
        private const val ASSET_TYPE_IMAGE = "image"
        private const val ASSET_TYPE_TEXT = "text"
        private const val ASSET_TYPE_LINK = "link"

        /**
         * Element type strings matched by parseElement. "image" and "text" share their values with
         * the asset type names above.
         */
        private const val TYPE_BOX = "box"
        private const val TYPE_COLUMN = "column"
        private const val TYPE_ROW = "row"
        private const val TYPE_IMAGE = "image"
        private const val TYPE_TEXT = "text"
        private const val TYPE_BUTTON = "button"
    }
}

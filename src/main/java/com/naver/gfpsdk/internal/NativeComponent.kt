/*
 * Models the parts of a native ad (label, badge, image and media) and the extension and style data
 * attached to them. Each type can be built from server JSON, written back to JSON, and sent
 * through an Android Parcel. Parsing goes through companion `parse` or `createFromJSONObject`
 * functions, each wrapped in `runCatching`, so a bad object yields null rather than a half-built
 * value. Clickable components resolve their link through the shared `parseLink`, which falls back
 * to a caller-supplied default link, and `NativeMediaExt` takes its parent media's resolved link.
 * Parcel writers put a 0/1 presence flag before every nullable field, and each creator must read
 * fields in exactly the same order.
 */
package com.naver.gfpsdk.internal

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.internal.NativeData.Link
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonObjectCreator
import unnamed.parseRGBAColor
import unnamed.setAlphaComponent
import unnamed.toTrueOrFalseBoolean
import java.util.Locale

/**
 * 네이티브 광고 컴넌트
 */
sealed class NativeComponent {

    /**
     * Taken from the JSON `unclickable` flag. When it is true, `parseLink` leaves `link` null even
     * if a default link was supplied.
     */
    abstract val unclickable: Boolean

    /**
     * 컴넌트를 클릭하였을 때 이동할 수 있는 [Link]
     */
    abstract val link: NativeData.Link?

    enum class NativeMediaType(val code: Int) {
        // These are the numeric type codes used in JSON. The code -1 of UNKNOWN is only a
        // placeholder, because `fromCode` returns UNKNOWN for any code that matches no other
        // constant.
        IMAGE(1), VIDEO(2), UNKNOWN(-1);

        companion object {
            @JvmStatic
            fun fromCode(code: Int?): NativeMediaType {
                // Null or unmatched codes fall through to UNKNOWN. For example, 2 gives VIDEO,
                // while 0 (what `optInt` returns for a missing key) and 5 both give UNKNOWN.
                return values().firstOrNull { code != null && it.code == code } ?: UNKNOWN
            }
        }
    }

    /**
     * 광고를 나타내는 텍스트
     */
    data class NativeLabel(
        override val unclickable: Boolean,
        override val link: NativeData.Link?,
        val text: String,
        val ext: NativeLabelExt?
    ) : NativeComponent(), Parcelable {
        /**
         * Writes the same keys that `parse` reads. `JSONObject.put` with a null value removes the
         * key, so a null link or ext is left out of the output instead of being written as null.
         */
        fun toJson() = JSONObject().apply {
            put("unclickable", unclickable)
            put("link", link?.toJson())
            put("text", text)
            put("ext", ext?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans travel as 1/0 ints, and the creator reads them back with `!= 0`.
            parcel.writeInt(if (unclickable) 1 else 0)
            // The 0/1 flag tells the creator whether a Link body follows. Without it the reader
            // could not tell a missing link from the next field.
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            // The creator reads this with `!!`, so `text` must stay non-null for the round trip to
            // work.
            parcel.writeString(text)
            if (ext == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ext.writeToParcel(parcel, flags)
            }
        }

        /**
         * The companion serves both as the JSON parser and as the holder of the Parcel CREATOR, so
         * `NativeLabel.parse(...)` and the Parcelable lookup both go through it.
         */
        companion object : ResponseParser<NativeLabel> {
            @JvmField
            val CREATOR = NativeLabelCreator()

            @JvmStatic
            override fun parse(rootJson: JSONObject?, defaultLink: Link?): NativeLabel? {
                // A missing JSON object gives a null label rather than a label filled with
                // defaults.
                rootJson ?: return null

                // Any exception while building the label makes parse return null instead of a
                // partial NativeLabel.
                return runCatching {
                    // `parseLink` catches its own errors and returns (false, null), so a broken
                    // link object leaves the component clickable with no link instead of failing
                    // the whole label.
                    val (unclickable, link) = parseLink(rootJson, defaultLink)
                    // `optString` returns an empty string for a missing `text` key. The ext is
                    // null when the `ext` object is absent or fails to parse.
                    NativeLabel(
                        unclickable = unclickable,
                        link = link,
                        text = rootJson.optString(TEXT),
                        ext = NativeLabelExt.createFromJSONObject(rootJson.optJSONObject(EXT))
                    )
                }.getOrNull()
            }
        }

        class NativeLabelCreator : Parcelable.Creator<NativeLabel> {
            override fun newArray(size: Int): Array<NativeLabel?> = arrayOfNulls(size)

            @SuppressWarnings("MagicNumber")
            override fun createFromParcel(parcel: Parcel): NativeLabel? {
                // Reads in write order: unclickable int, link flag and body, text, then ext flag
                // and body. Named arguments do not change this order, because Kotlin evaluates
                // them in the order they are written.
                return NativeLabel(
                    unclickable = parcel.readInt() != 0,
                    link = if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
                    text = parcel.readString()!!,
                    ext = if (parcel.readInt() == 0) null else NativeLabelExt.CREATOR.createFromParcel(parcel)
                )
            }

        }
    }

    /**
     * [NativeLabel]의 부가속성
     */
    data class NativeLabelExt(val style: NativeLabelStyle?) : Parcelable {
        /**
         * Only the style is carried, and it is omitted when null because `put` drops null values.
         */
        fun toJson() = JSONObject().apply {
            put("style", style?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag for the nullable style, matched by the creator's `readInt() == 0`
            // check.
            if (style == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                style.writeToParcel(parcel, flags)
            }
        }

        companion object : JsonObjectCreator<NativeLabelExt> {
            @JvmField
            val CREATOR = NativeLabelExtCreator()

            override fun createFromJSONObject(rootJson: JSONObject?): NativeLabelExt? {
                rootJson ?: return null
                // A style that fails to parse becomes a null style inside a non-null ext. Only an
                // error in this constructor call itself would make the ext null.
                return runCatching {
                    NativeLabelExt(
                        style = NativeLabelStyle.createFromJSONObject(rootJson.optJSONObject(STYLE))
                    )
                }.getOrNull()
            }
        }

        class NativeLabelExtCreator : Parcelable.Creator<NativeLabelExt> {
            override fun newArray(size: Int) = arrayOfNulls<NativeLabelExt>(size)
            override fun createFromParcel(parcel: Parcel) =
                NativeLabelExt(
                    style = if (parcel.readInt() == 0) null else NativeLabelStyle.CREATOR.createFromParcel(parcel)
                )
        }
    }

    /**
     * 라벨의 텍스트 스타일을 나타내는 정보들 담은 클래스
     */
    data class NativeLabelStyle(
        val default: NativeLabelStyleProperties?,
        val dark: NativeLabelStyleProperties?
    ) : Parcelable {
        /**
         * Uses the same DEFAULT and DARK keys that `createFromJSONObject` reads, so output can be
         * parsed again.
         */
        fun toJson() = JSONObject().apply {
            put(DEFAULT, default?.toJson())
            put(DARK, dark?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Default is written before dark. Both are the same type, so this order is the only
            // thing that lets the creator assign them correctly.
            if (default == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                default.writeToParcel(parcel, flags)
            }
            if (dark == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dark.writeToParcel(parcel, flags)
            }
        }

        companion object : JsonObjectCreator<NativeLabelStyle> {
            @JvmField
            val CREATOR = NativeLabelStyleCreator()

            override fun createFromJSONObject(rootJson: JSONObject?): NativeLabelStyle? {
                rootJson ?: return null
                return runCatching {
                    // These are positional arguments: the first is the default-mode properties and
                    // the second is dark mode. Swapping them would swap light and dark styling.
                    NativeLabelStyle(
                        NativeLabelStyleProperties.createFromJSONObject(rootJson.optJSONObject(DEFAULT)),
                        NativeLabelStyleProperties.createFromJSONObject(rootJson.optJSONObject(DARK))
                    )
                }.getOrNull()
            }
        }

        class NativeLabelStyleCreator : Parcelable.Creator<NativeLabelStyle> {
            override fun newArray(size: Int) = arrayOfNulls<NativeLabelStyle>(size)

            @SuppressWarnings("MagicNumber")
            override fun createFromParcel(parcel: Parcel): NativeLabelStyle? {
                // Reads default and then dark, each behind its own presence flag, mirroring
                // `writeToParcel`.
                return NativeLabelStyle(
                    if (parcel.readInt() == 0) null else NativeLabelStyleProperties.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NativeLabelStyleProperties.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    /**
     * Colors are held as ints with any alpha from JSON already applied by `parseColor`. The
     * separate alpha keys are therefore never written back, and the alpha survives only inside the
     * hex color.
     */
    data class NativeLabelStyleProperties(
        val isBold: Boolean,
        val defaultBgColor: Int?,
        val bgColor: Int?,
        val textColor: Int?,
        val borderColor: Int?,
        val labelSpans: List<NativeLabelSpan>?
    ) : Parcelable {
        fun toJson() = JSONObject().apply {
            // Bold is written as 1/0 so that `createFromJSONObject` can read it back through
            // `optInt`.
            put(BOLD, if (isBold) 1 else 0)
            // `toHexColor` rotates the ARGB int left by 8 bits to produce #RRGGBBAA. For example,
            // 0x80FF0000 becomes 0xFF000080, which is written as "#FF000080", and a null color
            // drops the key.
            put(DEFAULT_BG_COLOR, defaultBgColor?.toHexColor())
            put(BG_COLOR, bgColor?.toHexColor())
            put(TEXT_COLOR, textColor?.toHexColor())
            put(BORDER_COLOR, borderColor?.toHexColor())
            // Spans are written with their own `toJson`, which shifts `startPos` back to the
            // 1-based JSON form.
            put(SPANNABLE, JSONArray(labelSpans?.map { it.toJson() }))
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isBold) 1 else 0)
            // Each nullable color gets a 0/1 flag and then, only if present, its int value. The
            // creator reads each pair in this same order.
            if (defaultBgColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(defaultBgColor)
            }
            if (bgColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bgColor)
            }
            if (textColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(textColor)
            }
            if (borderColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(borderColor)
            }
            // The span list is written as a presence flag, then its size, then each span, so the
            // creator knows how many spans to read.
            if (labelSpans == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(labelSpans.size)
                labelSpans.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object : JsonObjectCreator<NativeLabelStyleProperties> {
            @JvmField
            val CREATOR = NativeLabelStylePropertiesCreator()

            // 색상 문자열을 파싱하고, 알파 값이 있으면 적용
            fun parseColor(color: String?, alpha: Double): Int? {
                // Null, empty or whitespace-only strings give null before any parsing is
                // attempted. Because `optString` returns an empty string for a missing key, an
                // absent color key ends up null.
                val parsedColor = color?.takeIf { !it.isBlank() }?.parseRGBAColor() ?: return null
                // `optDouble` returns NaN when the alpha key is missing or not numeric, and in
                // that case the color is kept exactly as parsed.
                if (alpha.isNaN()) return parsedColor
                return parsedColor.setAlphaComponent(alpha.toFloat())
            }

            override fun createFromJSONObject(rootJson: JSONObject?): NativeLabelStyleProperties? {
                rootJson ?: return null
                return runCatching {
                    // A missing `bold` key reads as 0 through `optInt`.
                    val isBold = rootJson.optInt(BOLD).toTrueOrFalseBoolean()
                    // Each background and border color is paired with its own alpha key. For
                    // example, `bgColor` uses `bgColorAlpha` and `defaultBgColor` uses
                    // `defaultBgAlpha`.
                    val defaultBgColor = parseColor(rootJson.optString(DEFAULT_BG_COLOR), rootJson.optDouble(DEFAULT_BG_ALPHA))
                    val bgColor = parseColor(rootJson.optString(BG_COLOR), rootJson.optDouble(BG_COLOR_ALPHA))
                    // The text color is passed NaN, so no alpha key is ever applied to it.
                    val textColor = parseColor(rootJson.optString(TEXT_COLOR), Double.NaN)
                    val borderColor = parseColor(rootJson.optString(BORDER_COLOR), rootJson.optDouble(BORDER_ALPHA))
                    val labelSpans =
                        rootJson.optJSONArray(SPANNABLE).toList { NativeLabelSpan.createFromJSONObject(it) }

                    // These are positional arguments, so their order must follow the constructor:
                    // bold, default background, background, text, then border color.
                    NativeLabelStyleProperties(isBold, defaultBgColor, bgColor, textColor, borderColor, labelSpans)
                }.getOrNull()
            }
        }

        class NativeLabelStylePropertiesCreator : Parcelable.Creator<NativeLabelStyleProperties> {
            override fun newArray(size: Int) = arrayOfNulls<NativeLabelStyleProperties>(size)

            @SuppressWarnings("MagicNumber")
            override fun createFromParcel(parcel: Parcel): NativeLabelStyleProperties? {
                return NativeLabelStyleProperties(
                    isBold = parcel.readInt() != 0,
                    defaultBgColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bgColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    textColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    borderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    labelSpans = if (parcel.readInt() == 0) null else {
                        // The count written by `writeToParcel` sizes the list, and exactly that
                        // many spans are read next.
                        val size = parcel.readInt()
                        ArrayList<NativeLabelSpan>(size).also { list ->
                            repeat(size) { list.add(NativeLabelSpan.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }
        }
    }

    /**
     * A styled range inside the label text. `startPos` is stored 0-based, while `endPos` is kept
     * exactly as it appears in JSON.
     */
    data class NativeLabelSpan(
        val startPos: Int,
        val endPos: Int,
        val isBold: Boolean,
        val textColor: Int?
    ) : Parcelable {
        fun toJson() = JSONObject().apply {
            // Adds 1 back to reverse the shift made during parsing, so a span parsed from JSON
            // 1..3 (held as 0..3) is written out again as 1..3.
            put(START_POS, startPos + 1)
            put(END_POS, endPos)
            put(BOLD, if (isBold) 1 else 0)
            put(TEXT_COLOR, textColor?.toHexColor())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Positions and bold are always written. Only `textColor` has a presence flag.
            parcel.writeInt(startPos)
            parcel.writeInt(endPos)
            parcel.writeInt(if (isBold) 1 else 0)
            if (textColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(textColor)
            }
        }

        companion object : JsonObjectCreator<NativeLabelSpan> {
            @JvmField
            val CREATOR = NativeLabelSpanCreator()

            override fun createFromJSONObject(rootJson: JSONObject?): NativeLabelSpan? {
                rootJson ?: return null
                return runCatching {
                    // JSON start positions are 1-based. For example, `startPos` 1 becomes index 0,
                    // and a missing key (0 from `optInt`) becomes -1.
                    val startPos = rootJson.optInt(START_POS) - 1
                    val endPos = rootJson.optInt(END_POS)
                    // The span color is parsed without any alpha adjustment, and a blank or
                    // missing value gives null.
                    val textColor = rootJson.optString(TEXT_COLOR).takeIf { !it.isBlank() }?.parseRGBAColor()
                    val isBold = rootJson.optInt(BOLD).toTrueOrFalseBoolean()

                    NativeLabelSpan(startPos, endPos, isBold, textColor)
                }.getOrNull()
            }
        }

        class NativeLabelSpanCreator : Parcelable.Creator<NativeLabelSpan> {
            override fun newArray(size: Int) = arrayOfNulls<NativeLabelSpan>(size)

            @SuppressWarnings("MagicNumber")
            override fun createFromParcel(parcel: Parcel): NativeLabelSpan {
                // Reads start, end, bold, then the flag and optional color, in the same order as
                // `writeToParcel`.
                return NativeLabelSpan(
                    startPos = parcel.readInt(),
                    endPos = parcel.readInt(),
                    isBold = parcel.readInt() != 0,
                    textColor = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }
        }
    }

    /**
     * 배지 클래스
     */
    data class NativeBadge(
        override val unclickable: Boolean,
        override val link: NativeData.Link?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: NativeBadgeExt?
    ) : NativeComponent(), Parcelable {
        /**
         * Uses the shared key constants that `parse` reads. A null link or ext is dropped from the
         * output.
         */
        fun toJson() = JSONObject().apply {
            put(UNCLICKABLE, unclickable)
            put(LINK, link?.toJson())
            put(SRC, src)
            put(WIDTH, width)
            put(HEIGHT, height)
            put(EXT, ext?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Field order here (unclickable, link, src, width, height, ext) is the order
            // `NativeBadgeCreator` reads.
            parcel.writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            // `src` is always written, and the creator reads it with `!!`.
            parcel.writeString(src)
            parcel.writeInt(width)
            parcel.writeInt(height)
            if (ext == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ext.writeToParcel(parcel, flags)
            }
        }

        companion object : ResponseParser<NativeBadge> {
            @JvmField
            val CREATOR = NativeBadgeCreator()

            @JvmStatic
            override fun parse(rootJson: JSONObject?, defaultLink: Link?): NativeBadge? {
                rootJson ?: return null
                return runCatching {
                    // Resolves the badge's link: none if unclickable, otherwise its own JSON link
                    // or, failing that, `defaultLink`.
                    val (unclickable, link) = parseLink(rootJson, defaultLink)
                    NativeBadge(
                        unclickable = unclickable,
                        link = link,
                        src = rootJson.optString(SRC),
                        width = rootJson.optInt(WIDTH),
                        height = rootJson.optInt(HEIGHT),
                        ext = NativeBadgeExt.createFromJSONObject(rootJson.optJSONObject(EXT))
                    )
                }.getOrNull()
            }
        }

        class NativeBadgeCreator : Parcelable.Creator<NativeBadge> {
            override fun newArray(size: Int): Array<NativeBadge?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): NativeBadge {
                // Reads fields in the same order as `writeToParcel`, with a 0/1 flag gating the
                // link and the ext.
                return NativeBadge(
                    unclickable = parcel.readInt() != 0,
                    link = if (0 == parcel.readInt()) null else Link.CREATOR.createFromParcel(parcel),
                    src = parcel.readString()!!,
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                    ext = if (parcel.readInt() != 0) NativeBadgeExt.CREATOR.createFromParcel(parcel) else null
                )
            }
        }
    }

    /**
     * [NativeBadge]의 부가속성
     */
    data class NativeBadgeExt(val alt: String?, val style: Style?) : Parcelable {
        /**
         * `alt` may be null, and `put` then leaves the key out.
         */
        fun toJson() = JSONObject().apply {
            put(ALT, alt)
            put(STYLE, style?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // `writeString` accepts null and `readString` returns it, so a null `alt` survives the
            // Parcel round trip without a flag.
            parcel.writeString(alt)
            if (style == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                style.writeToParcel(parcel, flags)
            }
        }

        companion object : JsonObjectCreator<NativeBadgeExt> {
            @JvmField
            val CREATOR = NativeBadgeExtCreator()

            override fun createFromJSONObject(rootJson: JSONObject?): NativeBadgeExt? {
                rootJson ?: return null
                // `optString` yields an empty string for a missing key, so `alt` parsed from JSON
                // is not null.
                return runCatching {
                    NativeBadgeExt(
                        alt = rootJson.optString(ALT),
                        style = Style.createFromJSONObject(rootJson.optJSONObject(STYLE))
                    )
                }.getOrNull()
            }
        }

        class NativeBadgeExtCreator : Parcelable.Creator<NativeBadgeExt> {
            override fun newArray(size: Int): Array<NativeBadgeExt?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): NativeBadgeExt? {
                return NativeBadgeExt(
                    alt = parcel.readString(),
                    style = if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    /**
     * 이미지
     */
    data class NativeImage(
        override val unclickable: Boolean,
        override val link: NativeData.Link?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: NativeImageExt?
    ) : NativeComponent(), Parcelable {

        /**
         * Same layout as the badge JSON: shared keys, with a null link or ext omitted.
         */
        fun toJson() = JSONObject().apply {
            put(UNCLICKABLE, unclickable)
            put(LINK, link?.toJson())
            put(SRC, src)
            put(WIDTH, width)
            put(HEIGHT, height)
            put(EXT, ext?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order here matches `NativeImageCreator`. `src` is always written because the
            // reader uses `!!`.
            parcel.writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            parcel.writeString(src)
            parcel.writeInt(width)
            parcel.writeInt(height)
            if (ext == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ext.writeToParcel(parcel, flags)
            }
        }

        companion object : ResponseParser<NativeImage> {
            @JvmField
            val CREATOR = NativeImageCreator()

            @JvmStatic
            override fun parse(rootJson: JSONObject?, defaultLink: Link?): NativeImage? {
                rootJson ?: return null
                return runCatching {
                    // Same link resolution as the other components: unclickable wins, then the
                    // JSON link, then `defaultLink`.
                    val (unclickable, link) = parseLink(rootJson, defaultLink)
                    NativeImage(
                        unclickable = unclickable,
                        link = link,
                        src = rootJson.optString(SRC),
                        width = rootJson.optInt(WIDTH),
                        height = rootJson.optInt(HEIGHT),
                        ext = NativeImageExt.createFromJSONObject(rootJson.optJSONObject(EXT))
                    )
                }.getOrNull()
            }
        }

        class NativeImageCreator : Parcelable.Creator<NativeImage> {
            override fun newArray(size: Int): Array<NativeImage?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): NativeImage? {
                // Reads in write order: unclickable, link flag and body, src, width, height, ext
                // flag and body.
                return NativeImage(
                    unclickable = parcel.readInt() != 0,
                    link = if (0 == parcel.readInt()) null else Link.CREATOR.createFromParcel(parcel),
                    src = parcel.readString()!!,
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                    ext = if (parcel.readInt() != 0) NativeImageExt.CREATOR.createFromParcel(parcel) else null
                )
            }
        }
    }

    /**
     * [NativeImage]의 부가속성
     */
    data class NativeImageExt(val alt: String) : Parcelable {

        /**
         * Only the alt text is carried.
         */
        fun toJson() = JSONObject().apply {
            put(ALT, alt)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No flag is written because `alt` is non-null, and the creator reads it back with
            // `!!`.
            parcel.writeString(alt)
        }

        companion object : JsonObjectCreator<NativeImageExt> {
            @JvmField
            val CREATOR = NativeImageExtCreator()

            override fun createFromJSONObject(rootJson: JSONObject?): NativeImageExt? {
                rootJson ?: return null
                // A missing `alt` key gives an empty string, not a null ext.
                return runCatching { NativeImageExt(rootJson.optString(ALT)) }.getOrNull()
            }
        }

        class NativeImageExtCreator : Parcelable.Creator<NativeImageExt> {
            override fun newArray(size: Int): Array<NativeImageExt?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): NativeImageExt? {
                return NativeImageExt(alt = parcel.readString()!!)
            }
        }
    }

    /**
     * 미디어
     */
    data class NativeMedia(
        override val unclickable: Boolean,
        override val link: NativeData.Link?,
        val type: NativeMediaType,
        val src: String,
        val body: String,
        val tsrc: String,
        val width: Int,
        val height: Int,
        val ext: NativeMediaExt?
    ) : NativeComponent(), Parcelable {

        /**
         * The media type is written as its numeric code, which is the form `parse` reads through
         * `fromCode`.
         */
        fun toJson() = JSONObject().apply {
            put(UNCLICKABLE, unclickable)
            put(LINK, link?.toJson())
            put(TYPE, type.code)
            put(SRC, src)
            put(BODY, body)
            put(TSRC, tsrc)
            put(WIDTH, width)
            put(HEIGHT, height)
            put(EXT, ext?.toJson())
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            // Unlike JSON, the Parcel stores the enum name, and the creator restores it with
            // `valueOf`. The written name must therefore match an existing constant.
            parcel.writeString(type.name)
            parcel.writeString(src)
            parcel.writeString(body)
            parcel.writeString(tsrc)
            parcel.writeInt(width)
            parcel.writeInt(height)
            if (ext == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ext.writeToParcel(parcel, flags)
            }
        }

        companion object : ResponseParser<NativeMedia> {
            @JvmField
            val CREATOR = NativeMediaCreator()

            @JvmStatic
            override fun parse(rootJson: JSONObject?, defaultLink: Link?): NativeMedia? {
                rootJson ?: return null
                return runCatching {
                    // The link is resolved once here and reused both for the media and as the
                    // default for its ext.
                    val (unclickable, link) = parseLink(rootJson, defaultLink)

                    NativeMedia(
                        unclickable = unclickable,
                        link = link,
                        type = NativeMediaType.fromCode(rootJson.optInt(TYPE)),
                        src = rootJson.optString(SRC),
                        body = rootJson.optString(BODY),
                        tsrc = rootJson.optString(TSRC),
                        width = rootJson.optInt(WIDTH),
                        height = rootJson.optInt(HEIGHT),
                        ext = NativeMediaExt.parse(rootJson.optJSONObject(EXT), link)
                    )
                }.getOrNull()
            }
        }

        class NativeMediaCreator : Parcelable.Creator<NativeMedia> {
            override fun newArray(size: Int): Array<NativeMedia?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): NativeMedia? {
                // Reads in write order: unclickable, link, type name, src, body, tsrc, width,
                // height, then ext flag and body.
                return NativeMedia(
                    unclickable = parcel.readInt() != 0,
                    link = if (0 == parcel.readInt()) null else Link.CREATOR.createFromParcel(parcel),
                    type = NativeMediaType.valueOf(parcel.readString()!!),
                    src = parcel.readString()!!,
                    body = parcel.readString()!!,
                    tsrc = parcel.readString()!!,
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                    ext = if (parcel.readInt() != 0) NativeMediaExt.CREATOR.createFromParcel(parcel) else null
                )
            }
        }
    }

    /**
     * [NativeMedia]의 부가속성
     */
    data class NativeMediaExt(
        val alt: String,
        val type: Int,
        val assets: Map<NativeMediaAssetType, List<NativeMediaExtAsset>>,
        val link: NativeData.Link?,
        val badges: Map<String, NativeBadge>
    ) : Parcelable {
        /**
         * Writes `rtype` and `rassets` rather than `type`, matching the keys `parse` reads for the
         * ext.
         */
        fun toJson() = JSONObject().apply {
            put(ALT, alt)
            put(RTYPE, type)
            put(
                RASSETS,
                JSONObject().apply {
                    // Empty lists are skipped, and each asset type's name is lowercased to form
                    // its key. For example, IMAGES is written under `"images"`, the same key
                    // `parse` looks for.
                    assets.filter { it.value.isNotEmpty() }.forEach { (type, assets) ->
                        put(type.toString().lowercase(Locale.US), JSONArray().apply { assets.forEach { put(it.toJson()) } })
                    }
                }
            )
            // The link is written here even though `parse` takes the link only from its
            // `defaultLink` argument, not from this key.
            put(LINK, link?.toJson())
            // Badges are written under their map keys, such as `"election"`, which are the keys
            // `parse` reads.
            put(BADGES, JSONObject().apply { badges.forEach { (key, badge) -> put(key, badge.toJson()) } })
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(alt)
            parcel.writeInt(type)
            // Layout: entry count, then for each asset type its enum name, its list size and its
            // assets. The creator reads these in the same order.
            parcel.writeInt(assets.size)
            assets.forEach {
                parcel.writeString(it.key.name)
                parcel.writeInt(it.value.size)
                it.value.forEach { asset -> asset.writeToParcel(parcel, flags) }
            }
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            // Layout: badge count, then for each badge its key string followed by the full badge
            // parcel.
            parcel.writeInt(badges.size)
            badges.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }

        /**
         * Each asset type's lowercased name is the JSON key under `rassets`: images, vasts, texts,
         * properties, trackings.
         */
        enum class NativeMediaAssetType {
            IMAGES, VASTS, TEXTS, PROPERTIES, TRACKINGS
        }

        /**
         * These constants fix which badges are read from the `badges` object. Any other key in
         * that object is ignored by `parse`.
         */
        enum class NativeMediaBadgeKey {
            ELECTION, ELECTION2;

            @get:SuppressLint("DefaultLocale")
            val key: String get() = name.lowercase()
        }

        companion object : JsonObjectCreator<NativeMediaExt> {
            @JvmField
            val CREATOR = NativeMediaExtCreator()

            /**
             * Called without a default link, so the resulting `link` is null and badges with no
             * link of their own get no fallback.
             */
            override fun createFromJSONObject(rootJson: JSONObject?): NativeMediaExt? = parse(rootJson, null)

            fun parse(rootJson: JSONObject?, defaultLink: Link?): NativeMediaExt? {
                rootJson ?: return null

                return runCatching {
                    // A missing `rassets` object gives an empty map. Each asset type is looked up
                    // under its lowercased name.
                    val assets = rootJson.optJSONObject(RASSETS)?.let { json ->
                        NativeMediaAssetType.values().mapNotNull { type ->
                            val assetsList = json.optJSONArray(type.toString().lowercase(Locale.US)).toList { NativeMediaExtAsset.createFromJSONObject(it) }
                            // Types whose list parses to empty are left out, so the map never
                            // holds an empty list.
                            if (assetsList.isNotEmpty()) type to assetsList else null
                        }.toMap()
                    } ?: mapOf()

                    NativeMediaExt(
                        alt = rootJson.optString(ALT),
                        type = rootJson.optInt(RTYPE),
                        assets = assets,
                        link = defaultLink,
                        badges = rootJson.optJSONObject(BADGES)?.let { o ->
                            NativeMediaBadgeKey.values().mapNotNull { key -> NativeBadge.parse(o.optJSONObject(key.key), defaultLink)?.let { key.key to it } }
                                .toMap()
                        } ?: mapOf()
                    )
                }.getOrNull()
            }
        }

        class NativeMediaExtCreator : Parcelable.Creator<NativeMediaExt> {
            override fun newArray(size: Int) = arrayOfNulls<NativeMediaExt>(size)
            override fun createFromParcel(parcel: Parcel): NativeMediaExt? {
                // Rebuilds the assets and badges maps from the counts written by `writeToParcel`,
                // reading every nested object in write order.
                return NativeMediaExt(
                    alt = parcel.readString()!!,
                    type = parcel.readInt(),
                    assets = mutableMapOf<NativeMediaAssetType, List<NativeMediaExtAsset>>().apply {
                        // The outer count is the number of asset types. Each type name is followed
                        // by its own asset count.
                        repeat(parcel.readInt()) {
                            this[NativeMediaAssetType.valueOf(parcel.readString()!!)] =
                                (mutableListOf<NativeMediaExtAsset>()).also { list ->
                                    repeat(parcel.readInt()) { list.add(NativeMediaExtAsset.CREATOR.createFromParcel(parcel)) }
                                }
                        }
                    },
                    link = if (0 == parcel.readInt()) null else Link.CREATOR.createFromParcel(parcel),
                    badges = mutableMapOf<String, NativeBadge>().apply {
                        // Each badge entry is read as a key string followed by a full NativeBadge
                        // parcel, matching writeToParcel.
                        repeat(parcel.readInt()) {
                            this[parcel.readString()!!] = NativeBadge.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }
        }
    }

    /**
     * [NativeMediaExt]의 텍스트, 이미지 등
     */
    data class NativeMediaExtAsset(
        val key: String,
        val type: String,
        val value: String,
        val valueForDarkMode: String = "",
        val curl: String,
        val trackers: List<NonProgressEventTracker>
    ) : Parcelable {
        /**
         * Writes the same keys `createFromJSONObject` reads, including `value-dark` for the
         * dark-mode value.
         */
        fun toJson() = JSONObject().apply {
            put(KEY, key)
            put(TYPE, type)
            put(VALUE, value)
            put(VALUE_DARK, valueForDarkMode)
            put(CURL, curl)
            // Only each tracker's `uri` is written. Parsing rebuilds every tracker with `false` as
            // its second argument, so any other tracker state is not kept in JSON.
            put(TRACKERS, JSONArray(trackers.map { it.uri }))
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // All five strings are always written, because the creator reads each with `!!`. The
            // tracker count follows, then the trackers.
            parcel.writeString(key)
            parcel.writeString(type)
            parcel.writeString(value)
            parcel.writeString(valueForDarkMode)
            parcel.writeString(curl)
            parcel.writeInt(trackers.size)
            trackers.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object : JsonObjectCreator<NativeMediaExtAsset> {
            @JvmField
            val CREATOR = NativeMediaExtAssetCreator()

            // 클릭 URL과 트래커가 모두 없으면 링크를 만들지 않음
            @JvmStatic
            fun toLink(asset: NativeMediaExtAsset): Link? {
                // A link is built only when there is something to act on. For example, an empty
                // `curl` with no trackers gives null, but an empty `curl` with one tracker still
                // gives a Link.
                if (asset.curl.isBlank() && asset.trackers.isEmpty()) {
                    return null
                }
                // The click URL and the trackers come from the asset. The second argument is
                // always an empty string.
                return Link(asset.curl, "", asset.trackers)
            }

            override fun createFromJSONObject(rootJson: JSONObject?): NativeMediaExtAsset? {
                rootJson ?: return null
                // Missing string keys become empty strings through `optString`, so an asset parsed
                // from JSON has no null fields.
                return runCatching {
                    NativeMediaExtAsset(
                        key = rootJson.optString(KEY),
                        type = rootJson.optString(TYPE),
                        value = rootJson.optString(VALUE),
                        valueForDarkMode = rootJson.optString(VALUE_DARK),
                        curl = rootJson.optString(CURL),
                        trackers = rootJson.optJSONArray(TRACKERS).toStringList().map { NonProgressEventTracker(it, false) }
                    )
                }.getOrNull()
            }
        }

        class NativeMediaExtAssetCreator : Parcelable.Creator<NativeMediaExtAsset> {
            override fun newArray(size: Int) = arrayOfNulls<NativeMediaExtAsset>(size)
            /**
             * Reads the five strings, then the tracker count and that many trackers, matching
             * `writeToParcel`.
             */
            override fun createFromParcel(parcel: Parcel) = NativeMediaExtAsset(
                key = parcel.readString()!!,
                type = parcel.readString()!!,
                value = parcel.readString()!!,
                valueForDarkMode = parcel.readString()!!,
                curl = parcel.readString()!!,
                trackers = (mutableListOf<NonProgressEventTracker>()).also { list ->
                    repeat(parcel.readInt()) { list.add(NonProgressEventTracker.CREATOR.createFromParcel(parcel)) }
                }
            )
        }
    }

    /**
     * Shared helpers and JSON keys used by every component in this sealed hierarchy.
     */
    companion object {
        // unclickable이면 링크 없이, 아니면 파싱한 링크 또는 기본 링크를 사용
        private fun parseLink(rootJson: JSONObject, defaultLink: Link?): Pair<Boolean, Link?> {
            // Any error while reading the link gives (false, null): the component is treated as
            // clickable but with no link.
            return runCatching {
                val unclickable = rootJson.optBoolean(UNCLICKABLE)
                // For example, `unclickable` true gives (true, null) even when a default exists.
                // With false, a parseable `link` object wins, and otherwise `defaultLink` is used.
                unclickable to (if (unclickable) null else Link.createFromJSONObject(rootJson.optJSONObject(LINK)) ?: defaultLink)
            }.getOrDefault(false to null)
        }

        // ARGB 색상 값을 #RRGGBBAA 형태의 문자열로 변환
        fun Int.toHexColor() = String.format("#%08X", rotateLeft(8))

        // 공통 컴넌트 필드
        const val UNCLICKABLE = "unclickable"
        /**
         * These keys are used both by the parsers and by `toJson`, so renaming one changes both
         * the JSON that is accepted and the JSON that is produced.
         */
        const val LINK = "link"
        const val TEXT = "text"
        const val EXT = "ext"
        const val WIDTH = "w"
        const val HEIGHT = "h"

        // KV 값
        const val KEY = "key"
        const val VALUE = "value"

        // 트래커
        const val CURL = "curl"
        const val TRACKERS = "trackers"

        // 미디어
        const val BODY = "body"
        const val SRC = "src"
        const val TSRC = "tsrc"
        /**
         * The same `type` key holds the numeric media type code and the string type of a media ext
         * asset.
         */
        const val TYPE = "type"

        // 부가정보
        const val ALT = "alt"
        /**
         * These keys apply only inside a media ext and are separate from `type`, which belongs to
         * the media itself.
         */
        const val RTYPE = "rtype"
        const val RASSETS = "rassets"
        const val BADGES = "badges"
        const val STYLE = "style"

        // styling
        const val DEFAULT = "default"
        const val DARK = "dark"
        /**
         * The alpha keys are read only during parsing, where they are folded into their colors,
         * and `toJson` never writes them.
         */
        const val DEFAULT_BG_COLOR = "defaultBgColor"
        const val DEFAULT_BG_ALPHA = "defaultBgAlpha"
        const val BG_COLOR = "bgColor"
        const val BG_COLOR_ALPHA = "bgColorAlpha"
        const val TEXT_COLOR = "textColor"
        const val BORDER_COLOR = "borderColor"
        const val BORDER_ALPHA = "borderAlpha"
        const val BOLD = "bold"
        const val SPANNABLE = "spannable"
        /**
         * `startPos` is 1-based in JSON and shifted to 0-based on parse, while `endPos` is not
         * shifted.
         */
        const val START_POS = "startPos"
        const val END_POS = "endPos"
        /**
         * This key holds the asset value for dark mode and is empty when absent.
         */
        const val VALUE_DARK = "value-dark"
    }
}

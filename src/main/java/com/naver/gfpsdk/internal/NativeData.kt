/*
 * Turns the JSON of a native ad into one immutable value holding its labels, media, images, link
 * and extension data, and writes it back out as JSON or through an Android Parcel. Parsing reads
 * the link first and passes it to every component parser, so each component is built with the same
 * link. An error that escapes those parsers makes the whole result null. toJson and parseExtraText
 * agree on a split: desc2 and desc3 sit at the top level, and all other extra texts sit under
 * extraText. Each Parcelable type writes its fields in a fixed order, with a 0/1 presence flag
 * before each nullable part, and its creator must read them back in that same order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonObjectCreator

/**
 * Every single component is nullable, and the two maps are never null. Their value types allow
 * null: the JSON parsers here never insert null values, but the Parcel path carries null values
 * through if present.
 */
data class NativeData(
    val link: Link?,
    val title: NativeComponent.NativeLabel?,
    val media: NativeComponent.NativeMedia?,
    val desc: NativeComponent.NativeLabel?,
    val icon: NativeComponent.NativeImage?,
    val sponsor: NativeComponent.NativeLabel?,
    val cta: NativeComponent.NativeLabel?,
    val notice: NativeComponent.NativeLabel?,
    val extraText: Map<String, NativeComponent.NativeLabel?>,
    val extraImage: Map<String, NativeComponent.NativeImage?>,
    val ext: Extension?,
) : Parcelable {

    /**
     * Holds the JSON key names shared by parsing and toJson, so changing a constant changes both
     * directions at once.
     */
    companion object : JsonObjectCreator<NativeData> {
        const val LINK_KEY = "link"
        const val TITLE_KEY = "title"
        const val MEDIA_KEY = "media"
        const val DESC_KEY = "desc"
        const val ICON_KEY = "icon"
        const val SPONSOR_KEY = "sponsor"
        const val CTA_KEY = "cta"
        const val NOTICE_KEY = "notice"
        const val EXT_KEY = "ext"
        const val EXTRA_TEXT_KEY = "extraText"
        const val EXTRA_IMAGE_KEY = "extraImage"

        /**
         * These extra text keys live at the top level of the JSON instead of inside extraText.
         * parseExtraText reads them there and toJson writes them there, so both depend on this one
         * list.
         */
        private val EXTRA_TEXT_KEYS: Array<String> = arrayOf("desc2", "desc3")

        @JvmField
        val CREATOR: Parcelable.Creator<NativeData> = NativeDataCreator()

        /**
         * Builds a NativeData from a full ad object, and a null input returns null. When a key is
         * missing, optJSONObject yields null, and that null is passed straight to the component
         * parser.
         */
        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): NativeData? {
            if (jsonObject == null) {
                return null
            }

            return try {
                // The link is parsed before everything else because every component and both extra
                // maps are built with it. With no link key, Link.createFromJSONObject gets null
                // and returns null, so null is what each component receives.
                val link = Link.createFromJSONObject(jsonObject.optJSONObject(LINK_KEY))

                NativeData(
                    link = link,
                    title = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(TITLE_KEY), link),
                    media = NativeComponent.NativeMedia.parse(jsonObject.optJSONObject(MEDIA_KEY), link),
                    desc = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(DESC_KEY), link),
                    icon = NativeComponent.NativeImage.parse(jsonObject.optJSONObject(ICON_KEY), link),
                    sponsor = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(SPONSOR_KEY), link),
                    cta = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(CTA_KEY), link),
                    notice = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(NOTICE_KEY), link),
                    extraText = parseExtraText(jsonObject, link),
                    extraImage = parseExtraImage(jsonObject, link),
                    ext = Extension.createFromJSONObject(jsonObject.optJSONObject(EXT_KEY))
                )
            } catch (t: Throwable) {
                // Any exception or error thrown while building, including from the component
                // parsers, discards the whole object rather than returning a partial one.
                null
            }
        }

        /** Parses like [createFromJSONObject], but uses [defaultLink] when the object has no link of its own. */
        @JvmStatic
        fun fromJsonWithLink(jsonObject: JSONObject?, defaultLink: Link?): NativeData? {
            if (jsonObject == null) {
                return null
            }

            return try {
                val link = Link.createFromJSONObject(jsonObject.optJSONObject(LINK_KEY))
                // The caller's link is used only when the object's own link parses to null, for
                // example when there is no link key or the Link parse fails. A link that parses
                // from the JSON takes priority, and the chosen link is both stored and passed to
                // every component.
                val effectiveLink = link ?: defaultLink

                NativeData(
                    link = effectiveLink,
                    title = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(TITLE_KEY), effectiveLink),
                    media = NativeComponent.NativeMedia.parse(jsonObject.optJSONObject(MEDIA_KEY), effectiveLink),
                    desc = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(DESC_KEY), effectiveLink),
                    icon = NativeComponent.NativeImage.parse(jsonObject.optJSONObject(ICON_KEY), effectiveLink),
                    sponsor = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(SPONSOR_KEY), effectiveLink),
                    cta = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(CTA_KEY), effectiveLink),
                    notice = NativeComponent.NativeLabel.parse(jsonObject.optJSONObject(NOTICE_KEY), effectiveLink),
                    extraText = parseExtraText(jsonObject, effectiveLink),
                    extraImage = parseExtraImage(jsonObject, effectiveLink),
                    ext = Extension.createFromJSONObject(jsonObject.optJSONObject(EXT_KEY))
                )
            } catch (t: Throwable) {
                // As in createFromJSONObject, any failure yields null for the whole object.
                null
            }
        }

        /**
         * Collects the images under the extraImage object, keyed by their JSON names, in the order
         * the JSON keys are iterated. Keys whose parse returns null are left out, and the result
         * is empty when json is null or has no extraImage object.
         */
        fun parseExtraImage(json: JSONObject?, link: Link?): Map<String, NativeComponent.NativeImage> {
            val map: MutableMap<String, NativeComponent.NativeImage> = LinkedHashMap()

            // Errors are swallowed so that one bad entry cannot fail the whole ad. The returned
            // map then holds whatever entries were added before the failure.
            try {
                if (json != null) {
                    val extraImageJson = json.optJSONObject(EXTRA_IMAGE_KEY)
                    extraImageJson?.keys()?.forEach { key ->
                        val image = NativeComponent.NativeImage.parse(extraImageJson.optJSONObject(key), link)
                        if (image != null) {
                            map[key] = image
                        }
                    }
                }
            } catch (t: Throwable) {
            }

            // toMap returns a read-only copy that keeps the entry order of the LinkedHashMap.
            return map.toMap()
        }

        /**
         * Merges two sources of extra texts into one map: first desc2 and desc3 from the top
         * level, then every key under extraText. The nested entries are written second, so a
         * nested key with the same name replaces the top-level label while keeping its first
         * position. For example, a top-level desc2 label A and an extraText.desc2 label B give
         * {desc2=B}. Errors are swallowed as in parseExtraImage.
         */
        fun parseExtraText(json: JSONObject?, link: Link?): Map<String, NativeComponent.NativeLabel> {
            val map: MutableMap<String, NativeComponent.NativeLabel> = LinkedHashMap()

            try {
                if (json != null) {
                    for (key: String in EXTRA_TEXT_KEYS) {
                        val label = NativeComponent.NativeLabel.parse(json.optJSONObject(key), link)
                        if (label != null) {
                            map[key] = label
                        }
                    }
                    val extraTextJson = json.optJSONObject(EXTRA_TEXT_KEY)
                    extraTextJson?.keys()?.forEach { key ->
                        val label = NativeComponent.NativeLabel.parse(extraTextJson.optJSONObject(key), link)
                        if (label != null) {
                            map[key] = label
                        }
                    }
                }
            } catch (t: Throwable) {
            }

            return map.toMap()
        }
    }

    /**
     * Builds the JSON form that createFromJSONObject reads back. org.json's put removes the key
     * when the value is null, so absent components are left out. The extraText and extraImage
     * objects are always written, and they are empty if there are no entries.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(LINK_KEY, link?.toJson())
            put(TITLE_KEY, title?.toJson())
            put(MEDIA_KEY, media?.toJson())
            put(DESC_KEY, desc?.toJson())
            put(ICON_KEY, icon?.toJson())
            put(SPONSOR_KEY, sponsor?.toJson())
            put(CTA_KEY, cta?.toJson())
            put(NOTICE_KEY, notice?.toJson())

            // desc2/desc3 go to the top level; all other extra texts are nested under extraText
            for (key: String in EXTRA_TEXT_KEYS) {
                put(key, extraText[key]?.toJson())
            }
            // desc2 and desc3 are skipped here so each extra text appears in exactly one place.
            // Otherwise parseExtraText would read such a label twice, with the nested copy
            // overriding the top-level one.
            put(
                EXTRA_TEXT_KEY,
                JSONObject().also { extraObj ->
                    extraText.filterKeys { !EXTRA_TEXT_KEYS.contains(it) }.forEach { (key, value) ->
                        extraObj.put(key, value?.toJson())
                    }
                }
            )
            // Every extra image is nested here, with no top-level exceptions, which matches how
            // parseExtraImage reads them.
            put(
                EXTRA_IMAGE_KEY,
                JSONObject().also { extraObj ->
                    extraImage.forEach { (key, value) ->
                        extraObj.put(key, value?.toJson())
                    }
                }
            )
            put(EXT_KEY, ext?.toJson())
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order, and NativeDataCreator reads them in the same order.
     * Adding, removing or reordering a field here needs the same change there. Each nullable part
     * is preceded by an int flag: 0 for null, or 1 followed by the part's own Parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(parcel, flags)
            }
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(parcel, flags)
            }
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(parcel, flags)
            }
            if (desc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                desc.writeToParcel(parcel, flags)
            }
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.writeToParcel(parcel, flags)
            }
            if (sponsor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                sponsor.writeToParcel(parcel, flags)
            }
            if (cta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cta.writeToParcel(parcel, flags)
            }
            if (notice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                notice.writeToParcel(parcel, flags)
            }
            // A map is written as its size, then for each entry the key string, a presence flag
            // and, if present, the label. The map's iteration order becomes the order read back.
            writeInt(extraText.size)
            for ((key, value) in extraText) {
                writeString(key)
                if (value == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    value.writeToParcel(parcel, flags)
                }
            }
            // Uses the same layout as extraText: the size, then the key, flag and image for each
            // entry.
            writeInt(extraImage.size)
            extraImage.forEach { (key, value) ->
                writeString(key)
                if (value == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    value.writeToParcel(parcel, flags)
                }
            }
            if (ext == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ext.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Reverses writeToParcel field by field. Each readInt before a part is its presence flag, so
     * reading one flag too few or too many shifts every later field.
     */
    class NativeDataCreator : Parcelable.Creator<NativeData> {
        override fun createFromParcel(parcel: Parcel): NativeData {
            val link = if (parcel.readInt() == 0) {
                null
            } else {
                Link.CREATOR.createFromParcel(parcel)
            }
            val title = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeLabel.CREATOR.createFromParcel(parcel)
            }
            val media = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeMedia.CREATOR.createFromParcel(parcel)
            }
            val desc = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeLabel.CREATOR.createFromParcel(parcel)
            }
            val icon = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeImage.CREATOR.createFromParcel(parcel)
            }
            val sponsor = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeLabel.CREATOR.createFromParcel(parcel)
            }
            val cta = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeLabel.CREATOR.createFromParcel(parcel)
            }
            val notice = if (parcel.readInt() == 0) {
                null
            } else {
                NativeComponent.NativeLabel.CREATOR.createFromParcel(parcel)
            }
            var size = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written, which was the source
            // map's order. The size is only a capacity hint.
            val extraText: MutableMap<String, NativeComponent.NativeLabel?> = LinkedHashMap(size)
            for (i in 0 until size) {
                extraText.put(
                    parcel.readString()!!, if (parcel.readInt() == 0) {
                        null
                    } else {
                        NativeComponent.NativeLabel.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                )
            }
            // The same variable is reused for the image map count, which follows the last text
            // entry.
            size = parcel.readInt()
            val extraImage: MutableMap<String, NativeComponent.NativeImage?> = LinkedHashMap(size)
            for (i in 0 until size) {
                extraImage.put(
                    parcel.readString()!!, if (parcel.readInt() == 0) {
                        null
                    } else {
                        NativeComponent.NativeImage.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                )
            }
            // ext is read last, after both maps, to match its position at the end of
            // writeToParcel.
            val ext = if (parcel.readInt() == 0) {
                null
            } else {
                Extension.CREATOR.createFromParcel(
                    parcel
                )
            }
            return NativeData(
                link,
                title,
                media,
                desc,
                icon,
                sponsor,
                cta,
                notice,
                extraText,
                extraImage,
                ext
            )
        }

        override fun newArray(size: Int): Array<NativeData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds optional extra data for an ad. Each of its four parts is read from its own key under
     * ext and may be null independently of the others.
     */
    data class Extension(
        val style: Style?,
        val ai: AiInfo? = null,
        val api: Api? = null,
        val meta: Meta? = null,
    ) : Parcelable {

        companion object : JsonObjectCreator<Extension> {
            const val STYLE_KEY = "style"
            const val AI_KEY = "ai"
            const val API_KEY = "api"
            const val META_KEY = "meta"

            @JvmField
            val CREATOR: Parcelable.Creator<Extension> = ExtensionCreator()

            /**
             * Returns null for null input. A part whose key is missing is passed as null to its
             * own creator, and the AiInfo, Api and Meta creators return null for that.
             */
            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Extension? {
                if (jsonObject == null) {
                    return null
                }

                return try {
                    Extension(
                        style = Style.createFromJSONObject(jsonObject.optJSONObject(STYLE_KEY)),
                        ai = AiInfo.createFromJSONObject(jsonObject.optJSONObject(AI_KEY)),
                        api = Api.createFromJSONObject(jsonObject.optJSONObject(API_KEY)),
                        meta = Meta.createFromJSONObject(jsonObject.optJSONObject(META_KEY))
                    )
                } catch (t: Throwable) {
                    null
                }
            }
        }

        /**
         * Unlike NativeData.toJson, null parts are skipped explicitly with let, so the result
         * holds only the keys that have values.
         */
        fun toJson(): JSONObject = JSONObject().apply {
            style?.let { put(STYLE_KEY, it.toJson()) }
            ai?.let { put(AI_KEY, it.toJson()) }
            api?.let { put(API_KEY, it.toJson()) }
            meta?.let { put(META_KEY, it.toJson()) }
        }

        override fun describeContents(): Int = 0

        /**
         * The order is style, ai, api, meta, with a 0/1 flag before each, matching
         * ExtensionCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (style == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    style.writeToParcel(parcel, flags)
                }
                if (ai == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    ai.writeToParcel(parcel, flags)
                }
                if (api == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    api.writeToParcel(parcel, flags)
                }
                if (meta == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    meta.writeToParcel(parcel, flags)
                }
            }
        }

        class ExtensionCreator : Parcelable.Creator<Extension> {

            override fun createFromParcel(parcel: Parcel): Extension {
                val style = if (parcel.readInt() == 0) {
                    null
                } else {
                    Style.CREATOR.createFromParcel(parcel)
                }

                val ai = if (parcel.readInt() == 0) {
                    null
                } else {
                    AiInfo.CREATOR.createFromParcel(parcel)
                }

                val api = if (parcel.readInt() == 0) {
                    null
                } else {
                    Api.CREATOR.createFromParcel(parcel)
                }

                val meta = if (parcel.readInt() == 0) {
                    null
                } else {
                    Meta.CREATOR.createFromParcel(parcel)
                }

                return Extension(style, ai, api, meta)
            }

            override fun newArray(size: Int): Array<Extension?> = arrayOfNulls(size)
        }
    }

    /**
     * curl and furl are never null here: createFromJSONObject turns missing JSON keys into empty
     * strings instead.
     */
    data class Link(
        val curl: String,
        val furl: String,
        val trackers: List<NonProgressEventTracker>,
        val ebp: Int = DEFAULT_EBP,
    ) : Parcelable {

        companion object : JsonObjectCreator<Link> {
            const val CURL_KEY = "curl"
            const val FURL_KEY = "furl"
            const val TRACKERS_KEY = "trackers"
            const val EBP_KEY = "ebp"

            const val DEFAULT_EBP = 1

            @JvmField
            val CREATOR: Parcelable.Creator<Link> = LinkCreator()

            /**
             * A missing curl or furl becomes an empty string through optString, and a missing ebp
             * becomes DEFAULT_EBP. Each string in the trackers array turns into a tracker built
             * with false as its second argument.
             */
            override fun createFromJSONObject(jsonObject: JSONObject?): Link? {
                if (jsonObject == null) {
                    return null
                }

                // Anything thrown here, including from the trackers conversion, makes the whole
                // Link null. fromJsonWithLink then falls back to its default link.
                return try {
                    Link(
                        curl = jsonObject.optString(CURL_KEY),
                        furl = jsonObject.optString(FURL_KEY),
                        trackers = jsonObject
                            .optJSONArray(TRACKERS_KEY)
                            .toStringList()
                            .map {
                                NonProgressEventTracker(it, false)
                            }
                            .toList(),
                        ebp = jsonObject.optInt(EBP_KEY, DEFAULT_EBP)
                    )
                } catch (t: Throwable) {
                    null
                }
            }
        }

        fun toJson(): JSONObject = JSONObject().apply {
            put(CURL_KEY, curl)
            put(FURL_KEY, furl)
            // Only each tracker's uri is written, so the false set during parsing is not stored in
            // JSON. Parsing this output again rebuilds every tracker with false.
            put(TRACKERS_KEY, JSONArray(trackers.map { tracker -> tracker.uri }))
            put(EBP_KEY, ebp)
        }

        override fun describeContents(): Int = 0

        /**
         * The layout is curl, furl, the tracker count, each tracker's own Parcel data, then ebp.
         * LinkCreator reads the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(curl)
                writeString(furl)

                writeInt(trackers.size)
                trackers.forEach { tracker ->
                    tracker.writeToParcel(parcel, flags)
                }

                writeInt(ebp)
            }
        }

        class LinkCreator : Parcelable.Creator<Link> {

            override fun createFromParcel(parcel: Parcel): Link = with(parcel) {
                val curl = readString()!!
                val furl = readString()!!
                // The count written before the trackers says how many tracker records to read
                // before ebp.
                val size = readInt()
                val trackers = ArrayList<NonProgressEventTracker>(size).apply {
                    for (i in 0 until size) {
                        add(NonProgressEventTracker.CREATOR.createFromParcel(parcel))
                    }
                }
                // ebp is read after the trackers because writeToParcel writes it last.
                val ebp: Int = readInt()

                Link(curl, furl, trackers, ebp)
            }

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }

    data class AiInfo(
        val genText: Boolean,
        val genMedia: Boolean,
        val curl: String,
    ) : Parcelable {

        companion object : JsonObjectCreator<AiInfo> {
            const val GEN_TEXT_KEY = "genText"
            const val GEN_MEDIA_KEY = "genMedia"
            const val CURL_KEY = "curl"

            @JvmField
            val CREATOR: Parcelable.Creator<AiInfo> = AiInfoCreator()

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): AiInfo? {
                if (jsonObject == null) {
                    return null
                }

                // optBoolean gives false and optString gives an empty string when a key is
                // missing, so an empty ai object yields AiInfo(false, false, "").
                return try {
                    AiInfo(
                        genText = jsonObject.optBoolean(GEN_TEXT_KEY),
                        genMedia = jsonObject.optBoolean(GEN_MEDIA_KEY),
                        curl = jsonObject.optString(CURL_KEY)
                    )
                } catch (t: Throwable) {
                    null
                }
            }
        }

        /**
         * Returns true when either flag is set. For example, genText=false with genMedia=true
         * gives true.
         */
        fun isGenerated(): Boolean = genText || genMedia

        fun toJson(): JSONObject = JSONObject().apply {
            put(GEN_TEXT_KEY, genText)
            put(GEN_MEDIA_KEY, genMedia)
            put(CURL_KEY, curl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The booleans go into the Parcel as the ints 1 or 0, and AiInfoCreator treats any nonzero
         * int as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (genText) 1 else 0)
                writeInt(if (genMedia) 1 else 0)
                writeString(curl)
            }
        }

        class AiInfoCreator : Parcelable.Creator<AiInfo> {

            override fun createFromParcel(parcel: Parcel): AiInfo = with(parcel) {
                AiInfo(
                    genText = readInt() != 0,
                    genMedia = readInt() != 0,
                    curl = readString()!!
                )
            }

            override fun newArray(size: Int): Array<AiInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Api(
        val shopping: String,
    ) : Parcelable {

        companion object : JsonObjectCreator<Api> {
            const val SHOPPING_KEY = "shopping"

            @JvmField
            val CREATOR: Parcelable.Creator<Api> = ApiCreator()

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Api? {
                if (jsonObject == null) {
                    return null
                }

                // A missing shopping key gives an empty string rather than null, which the
                // non-null field requires.
                return try {
                    Api(
                        shopping = jsonObject.optString(SHOPPING_KEY)
                    )
                } catch (t: Throwable) {
                    null
                }
            }
        }

        fun toJson(): JSONObject = JSONObject().apply {
            put(SHOPPING_KEY, shopping)
        }

        override fun describeContents(): Int = 0

        /**
         * A single string is the whole Parcel record, and ApiCreator reads it back with a non-null
         * assertion.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shopping)
        }

        class ApiCreator : Parcelable.Creator<Api> {

            override fun createFromParcel(parcel: Parcel): Api {
                return Api(
                    shopping = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Api?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Meta(
        val shopping: Shopping?,
    ) : Parcelable {

        companion object : JsonObjectCreator<Meta> {
            const val SHOPPING_KEY = "shopping"

            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = MetaCreator()

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Meta? {
                if (jsonObject == null) {
                    return null
                }

                // Shopping.createFromJSONObject returns null for a missing shopping object, so an
                // empty meta object gives Meta(null).
                return try {
                    Meta(
                        shopping = Shopping.createFromJSONObject(
                            jsonObject.optJSONObject(
                                SHOPPING_KEY
                            )
                        )
                    )
                } catch (t: Throwable) {
                    null
                }
            }
        }

        fun toJson(): JSONObject {
            return JSONObject().apply {
                // A null shopping leaves the key out, so a Meta without shopping serializes to an
                // empty object.
                shopping?.let { put(SHOPPING_KEY, it.toJson()) }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Uses the same 0/1 flag layout as the other types, and MetaCreator reads it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (shopping == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                shopping.writeToParcel(parcel, flags)
            }
        }

        class MetaCreator : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(
                    shopping = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Shopping.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }

        data class Shopping(
            val mallPid: String,
        ) : Parcelable {

            companion object : JsonObjectCreator<Shopping> {
                /**
                 * The JSON key is spelled mallPId, with a capital I. Parsing and toJson both use
                 * this constant, and JSON keys are matched case-sensitively.
                 */
                const val MALL_PID_KEY = "mallPId"

                @JvmField
                val CREATOR: Parcelable.Creator<Shopping> = ShoppingCreator()

                @JvmStatic
                override fun createFromJSONObject(jsonObject: JSONObject?): Shopping? {
                    if (jsonObject == null) {
                        return null
                    }

                    return try {
                        Shopping(
                            mallPid = jsonObject.optString(MALL_PID_KEY)
                        )
                    } catch (t: Throwable) {
                        null
                    }
                }
            }

            fun toJson(): JSONObject {
                return JSONObject().apply {
                    put(MALL_PID_KEY, mallPid)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * The Parcel record is just mallPid, which ShoppingCreator reads back with a non-null
             * assertion. Parsing already turned a missing JSON key into an empty string, so the
             * value is never null here.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mallPid)
            }

            class ShoppingCreator : Parcelable.Creator<Shopping> {
                override fun createFromParcel(parcel: Parcel): Shopping {
                    return Shopping(
                        mallPid = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Shopping?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

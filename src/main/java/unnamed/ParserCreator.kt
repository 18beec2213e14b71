package unnamed

import org.xmlpull.v1.XmlPullParser

/**
 * Reading helpers shared by the XML parsers (XmlParserCreator): attribute values, the text of the
 * current element, and a walk over its child elements. Each helper works on the element whose
 * START_TAG the parser stands on.
 */
interface ParserCreator {

    fun XmlPullParser.getStringAttributeValue(name: String): String? = getAttributeValue(null, name)

    fun XmlPullParser.getStringAttributeValue(name: String, defaultValue: String): String =
        getStringAttributeValue(name) ?: defaultValue

    fun XmlPullParser.getIntegerAttributeValue(name: String): Int? =
        getStringAttributeValue(name)?.trim()?.toIntOrNull()

    fun XmlPullParser.getIntegerAttributeValue(name: String, defaultValue: Int): Int =
        getIntegerAttributeValue(name) ?: defaultValue

    fun XmlPullParser.getBooleanAttributeValue(name: String): Boolean? =
        getStringAttributeValue(name)?.trim()?.toBooleanStrictOrNull()

    fun XmlPullParser.getBooleanAttributeValue(name: String, defaultValue: Boolean): Boolean =
        getBooleanAttributeValue(name) ?: defaultValue

    /** The trimmed text of the current element, null when it has none; the parser ends on its END_TAG. */
    fun XmlPullParser.getContent(): String? {
        val builder = StringBuilder()
        var depth = 1
        while (depth > 0) {
            when (next()) {
                XmlPullParser.TEXT -> if (depth == 1) builder.append(text)
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        return builder.toString().trim().ifEmpty { null }
    }

    /** Adds an element's text (getContent) to the list when it has one. */
    fun MutableList<String>.addContent(content: String?) {
        if (content != null) add(content)
    }

    /** Skips the current element and everything inside it; the parser ends on its END_TAG. */
    fun XmlPullParser.skip() {
        check(eventType == XmlPullParser.START_TAG) { "The parser is not on a START_TAG." }
        var depth = 1
        while (depth > 0) {
            when (next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }

    /**
     * Walks the children of the current element: a child whose tag names a handler is passed to
     * it (the handler reads the child to its END_TAG), any other child is skipped.
     */
    fun XmlPullParser.parseElements(vararg handlers: Pair<String, () -> Unit>) {
        val depth = depth
        while (true) {
            val event = next()
            if (event == XmlPullParser.END_DOCUMENT || (event == XmlPullParser.END_TAG && this.depth == depth)) {
                return
            }
            if (event != XmlPullParser.START_TAG) continue
            val handler = handlers.firstOrNull { it.first == name }?.second
            if (handler != null) {
                handler()
                // A handler that reads nothing leaves the parser on the child's START_TAG.
                if (eventType == XmlPullParser.START_TAG && this.depth == depth + 1) skip()
            } else {
                skip()
            }
        }
    }
}

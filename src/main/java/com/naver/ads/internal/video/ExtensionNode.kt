/*
 * Holds one XML element of a VAST extension as a tree of name, text value, attributes and child
 * nodes. The companion builds the tree recursively from an XmlPullParser, and toString writes it
 * back as XML text. writeToParcel and NodeCreator read and write the same fields in the same
 * order. toVerifications reads the AdVerifications subtree into Verification objects and caches
 * the result.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Verification
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.XmlParserCreator

data class ExtensionNode(
    override val name: String,
    override val value: String?,
    override val attributes: Map<String, String>,
    override val child: List<ExtensionNode>
) : Extension, Parcelable {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel, and
     * is recomputed after copying or unparceling.
     */
    private var verifications: List<Verification>? = null

    override fun toString(): String {
        val attributesText = attributes.map { entry -> "${entry.key}=\"${entry.value}\"" }
            .joinToString(separator = " ")

        // Child elements take precedence, and the value is written as CDATA only for a node
        // without children.
        val childText: String = if (child.isNotEmpty()) {
            child.joinToString(separator = "") { it.toString() }
        } else {
            if (value != null) "<![CDATA[$value]]>" else ""
        }

        val xmlOpenTag = if (attributesText.isNotBlank()) {
            listOf(name, attributesText).joinToString(" ")
        } else name

        // For example, name A, attributes {x=1}, value v and no children give <A
        // x="1"><![CDATA[v]]></A>, while a null value and no children give <A x="1"/>.
        return if (childText.isNotBlank()) "<" + xmlOpenTag + ">" + childText + "</" + name + ">"
        else "<$xmlOpenTag/>"
    }

    override fun toVerifications(): List<Verification> {
        // The first call computes the list and later calls return the same list, even when it is
        // empty.
        return verifications ?: run {
            // Only the first AdVerifications child is read, and mapNotNull drops its children that
            // are not named Verification.
            val newVerifications: List<Verification> =
                child.find { it.name == "AdVerifications" }?.let { verification ->
                    if (verification.child.isNotEmpty()) {
                        verification.child.mapNotNull {
                            if (it.name == "Verification") {
                                // script is null without a JavaScriptResource. browserOptional is
                                // true only for the text "true" in any letter case.
                                val script = it.child.find { it.name == "JavaScriptResource" }?.let { script ->
                                    ScriptResource(
                                        script.attributes.getAttribute("apiFramework"),
                                        script.attributes.getAttribute("browserOptional").toBoolean(),
                                        script.value,
                                    )
                                }
                                // Only the first Tracking element is checked; if its event is not
                                // verificationNotExecuted, fallback is null even when a later
                                // Tracking matches.
                                val fallback = it.child.find { it.name == "TrackingEvents" }
                                    ?.let {
                                        it.child.find { it.name == "Tracking" }
                                            ?.takeIf {
                                                "verificationNotExecuted".equals(it.attributes.getAttribute("event"), ignoreCase = true)
                                            }
                                            ?.value
                                    }
                                val parameters = it.child.find { it.name == "VerificationParameters" }
                                    ?.value
                                // A missing vendor attribute becomes an empty string through
                                // getAttribute.
                                VerificationImpl(
                                    it.attributes.getAttribute("vendor"),
                                    script,
                                    fallback,
                                    parameters
                                )
                            } else null
                        }
                    } else emptyList()
                } ?: emptyList()
            verifications = newVerifications
            return newVerifications
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order (name, value, attribute count, key and value pairs, child count, children)
     * must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeInt(attributes.size)
        attributes.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(child.size)
        child.forEach {
            // Children are written inline and recursively, so a whole subtree goes into one
            // parcel.
            it.writeToParcel(dest, flags)
        }
    }

    class NodeCreator : Parcelable.Creator<ExtensionNode> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ExtensionNode {
            return ExtensionNode(
                parcel.readString()!!,
                parcel.readString(),
                (0 until parcel.readInt()).associate {
                    // Key and value are read in the order they were written; the cast is needed
                    // because readString returns nullable strings.
                    parcel.readString() to parcel.readString()
                } as Map<String, String>,
                parcel.readInt().let { size ->
                    ArrayList<ExtensionNode>(size).apply {
                        // Each child is read recursively through the same creator, consuming
                        // exactly what writeToParcel wrote for it.
                        repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExtensionNode?> {
            return arrayOfNulls(size)
        }
    }

    internal companion object XmlNodeParser : XmlParserCreator<ExtensionNode> {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionNode> = NodeCreator()

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ExtensionNode {
            val name = xpp.name
            val value: String? = null
            val attributes = mutableMapOf<String, String>()
            val children = mutableListOf<ExtensionNode>()
            var hasVar = false
            var cdata: String? = null
            for (i in 0 until xpp.attributeCount) {
                // Attribute values are trimmed, so x=" 1 " is stored as "1".
                attributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i).trim())
            }
            while (xpp.next() != XmlPullParser.END_TAG) {
                // Running out of input before the closing tag raises an error instead of returning
                // a partial node.
                if (xpp.eventType == XmlPullParser.END_DOCUMENT) {
                    throw XmlPullParserException("XML END tag is missing.")
                }
                if (xpp.eventType == XmlPullParser.START_TAG) {
                    children.add(createFromXmlPullParser(xpp))
                    hasVar = true
                } else if (xpp.eventType == XmlPullParser.TEXT) {
                    // Each text event replaces the previous one, so only the last text segment is
                    // kept.
                    cdata = xpp.text?.trim()
                }
            }
            // Any child element makes the value null, so <A>t<B/></A> gives value null and one
            // child B.
            return ExtensionNode(name, if (hasVar) value else cdata, attributes, children)
        }
    }
}

/** An attribute's value, empty when the node lacks it. */
private fun Map<String, String>.getAttribute(name: String): String = this[name].orEmpty()

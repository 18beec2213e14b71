/*
 * Builds a media-assets record from a pull parser by giving each known child tag to the matching
 * child type's own parser. Repeated MediaFile and ClosedCaptionFile entries collect into lists.
 * Mezzanine and InteractiveCreativeFile are held in WriteOnceDelegate properties.
 * ClosedCaptionFiles is a wrapper, so its own children are read by a nested pass on the same
 * parser.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.VastMediaAssets
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class MediaFilesImpl(
    override val mediaFile: List<MediaFileImpl>,
    override val mezzanine: MezzanineImpl?,
    override val interactiveCreativeFile: InteractiveCreativeFileImpl?,
    override val closedCaptionFiles: List<ClosedCaptionFileImpl>,
) : VastMediaAssets {
    companion object Companion: XmlParserCreator<MediaFilesImpl> {

        /**
         * Static entry point for Java callers; it only forwards to createFromXmlPullParser.
         */
        @JvmStatic
        fun fromXmlPullParser(parser: XmlPullParser): MediaFilesImpl {
            return MediaFilesImpl.createFromXmlPullParser(parser)
        }

        const val TAG_MEDIA_FILE = "MediaFile"
        const val TAG_MEZZANINE = "Mezzanine"
        const val TAG_INTERACTIVE_CREATIVE_FILE = "InteractiveCreativeFile"
        const val TAG_CLOSED_CAPTION_FILES = "ClosedCaptionFiles"
        const val TAG_CLOSED_CAPTION_FILE = "ClosedCaptionFile"

        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFilesImpl {
            val mediaFile = mutableListOf<MediaFileImpl>()
            // Single-valued children use WriteOnceDelegate, so what reaches the constructor is
            // whatever the delegate holds after parsing.
            var mezzanine: MezzanineImpl? by WriteOnceDelegate()
            var interactiveCreativeFile: InteractiveCreativeFileImpl? by WriteOnceDelegate()
            val closedCaptionFiles = mutableListOf<ClosedCaptionFileImpl>()

            xpp.parseElements(
                TAG_MEDIA_FILE to {
                    mediaFile += MediaFileImpl.createFromXmlPullParser(xpp)
                },
                TAG_MEZZANINE to {
                    mezzanine = MezzanineImpl.createFromXmlPullParser(xpp)
                },
                TAG_INTERACTIVE_CREATIVE_FILE to {
                    interactiveCreativeFile = InteractiveCreativeFileImpl.createFromXmlPullParser(xpp)
                },
                TAG_CLOSED_CAPTION_FILES to {
                    // The nested pass has a handler only for ClosedCaptionFile, so it collects
                    // just those entries from inside the wrapper.
                    xpp.parseElements(
                TAG_CLOSED_CAPTION_FILE to {
                            closedCaptionFiles += ClosedCaptionFileImpl.createFromXmlPullParser(xpp)
                        },
                    )
                },
            )

            // The lists are passed as built, so they are empty when no matching tags appeared.
            return MediaFilesImpl(
                mediaFile = mediaFile,
                mezzanine = mezzanine,
                interactiveCreativeFile = interactiveCreativeFile,
                closedCaptionFiles = closedCaptionFiles,
            )
        }
    }
}

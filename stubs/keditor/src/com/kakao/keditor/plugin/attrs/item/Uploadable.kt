// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.attrs.item

/**
 * An editor item whose content is uploaded before the article is posted. [path] is the local path or
 * uri while the item is [Location.LOCAL], and the server address once [uploadSucceed] ran.
 */
interface Uploadable {
    var location: Location
    val path: String?

    /** The upload ended well: the item now points at [src] on the server. */
    fun uploadSucceed(src: String)

    /** The upload failed: the item stays on the device and is reported by the editor's failed items. */
    fun uploadFailed() {
        location = Location.FAILED
    }
}

interface ImageUploadable : Uploadable {
    override val path: String
}

interface FileUploadable : Uploadable {
    val src: String
}

interface VideoUploadable : Uploadable

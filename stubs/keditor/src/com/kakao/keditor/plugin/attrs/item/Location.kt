// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.attrs.item

/** Where an uploadable item's content lives: still on the device, failed to upload, or on the server. */
enum class Location {
    LOCAL,
    FAILED,
    UPLOADED,
}

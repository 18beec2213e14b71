// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.itemspec.html

/** The HTML block under the name the app imports; the item itself is the carried plugin.html.HtmlItem. */
typealias HtmlItem = com.kakao.keditor.plugin.html.HtmlItem

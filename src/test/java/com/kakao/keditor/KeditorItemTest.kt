/*
 * Checks that a KeditorItem's type is read from its class's KeditorItemType annotation, and that
 * reading type on an item without it throws.
 */
package com.kakao.keditor

import com.kakao.keditor.plugin.html.HtmlItem
import com.kakao.keditor.plugin.pluginspec.poll.PollFooterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class KeditorItemTest {

    /**
     * Has no KeditorItemType annotation, so reading its type throws.
     */
    private class UntypedItem : KeditorItem()

    @Test
    fun typeIsReadFromTheItemClassAnnotation() {
        assertEquals("html", HtmlItem().type)
        assertEquals("pollFooterItem", PollFooterItem(null, null, 1, 3).type)
    }

    @Test
    fun anItemClassWithoutTypeAnnotationFails() {
        val error = runCatching { UntypedItem().type }.exceptionOrNull()
        // Only the end of the message is matched, leaving the bracketed prefix unchecked.
        assertTrue(error!!.message!!.endsWith("] KeditorItem must have KeditorItemType annotation!"))
    }
}

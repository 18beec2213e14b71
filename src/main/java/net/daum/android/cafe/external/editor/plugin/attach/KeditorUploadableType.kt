/*
 * Two kinds of media, image and video, that the editor treats as uploadable.
 */
package net.daum.android.cafe.external.editor.plugin.attach

enum class KeditorUploadableType {
    IMAGE,
    VIDEO
}

/*
 * Marker interface with no members, implemented by the image grid editor's click actions.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

interface Action {
}

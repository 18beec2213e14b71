/*
 * Singleton Action with no properties; all uses refer to the same object.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

object OnCloseClicked: Action

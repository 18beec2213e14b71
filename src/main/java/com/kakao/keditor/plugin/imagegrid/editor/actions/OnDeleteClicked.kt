/*
 * Singleton Action holding no state; every occurrence is this one shared instance.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

object OnDeleteClicked: Action

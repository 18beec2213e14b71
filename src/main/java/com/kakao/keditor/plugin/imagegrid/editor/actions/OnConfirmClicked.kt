/*
 * Data-free singleton Action, so identity comparison is enough to tell it apart.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

object OnConfirmClicked: Action

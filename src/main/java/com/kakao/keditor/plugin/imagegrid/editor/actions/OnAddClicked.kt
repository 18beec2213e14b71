/*
 * Stateless singleton Action carrying no data, so every reference is one shared instance.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

object OnAddClicked: Action

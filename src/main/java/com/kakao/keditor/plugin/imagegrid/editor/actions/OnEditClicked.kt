/*
 * Stateless singleton Action; it carries no payload, only its own identity.
 */
package com.kakao.keditor.plugin.imagegrid.editor.actions

object OnEditClicked: Action

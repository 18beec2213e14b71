/*
 * Two global mutable maps hold menu items and extra candidates by string key.
 */
package com.kakao.keditor.toolbar.toolbaroverlay

val candidates = mutableMapOf<String, ToolbarOverlayMenuItem>()

val extraCandidates = mutableMapOf<String, ExtraCandidateItem>()

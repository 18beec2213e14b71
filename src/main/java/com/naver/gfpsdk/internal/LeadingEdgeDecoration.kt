/*
 * Edge decoration built with fixed values 8f, 0f and 1, with padding overridden as
 * RemovePadding(left = true).
 */
package com.naver.gfpsdk.internal

import unnamed.EdgeDecoration

class LeadingEdgeDecoration(orientation: Orientation2) : EdgeDecoration(orientation, 8f, 0f, 1) {
    override val padding: AdLayoutConfig.RemovePadding = AdLayoutConfig.RemovePadding(left = true)
}

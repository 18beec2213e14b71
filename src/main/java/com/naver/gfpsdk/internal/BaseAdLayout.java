/*
 * Base for ad layouts fixed to horizontal orientation, where the expanded flag both answers
 * isActive and picks the padding spec.
 */
package com.naver.gfpsdk.internal;

import unnamed.ConstructorMarker;
import unnamed.OrientedLayout;

public abstract class BaseAdLayout extends OrientedLayout {
    public final boolean expanded;
    public final AdLayoutConfig.RemovePadding sizeSpec;

    @Override
    public final boolean isActive() {
        return this.expanded;
    }

    @Override
    public AdLayoutConfig.RemovePadding getPadding() {
        return this.sizeSpec;
    }

    public BaseAdLayout(float f, float f2, int i, boolean expanded) {
        super(Orientation2.HORIZONTAL, f, f2, i, null);
        this.expanded = expanded;
        // Expanded layouts get the None preset and collapsed ones the All preset; the choice is
        // made once at construction and the field is final.
        this.sizeSpec = expanded ? AdLayoutConfig.RemovePadding.Presets.getNone() : AdLayoutConfig.RemovePadding.Presets.getAll();
    }

    public /* synthetic */ BaseAdLayout(float f, float f2, int i, boolean expanded, ConstructorMarker constructorMarker) {
        this(f, f2, i, expanded);
    }
}

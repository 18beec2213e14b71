/*
 * Immutable set of font variation axes in which every axis name appears only once. Equality, hash
 * and string form use only the list; needsDensity follows from it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiAxisSettings {

    public static final int $stable = 0;

    public final List<VariationAxis> settings;
    public final boolean needsDensity;

    /**
     * Uniqueness is checked by counting each name over all axes, which takes n squared
     * comparisons. With no axes the list is empty and needsDensity stays false.
     */
    public MultiAxisSettings(VariationAxis... settings) {
        boolean z = false;
        for (VariationAxis variationAxis : settings) {
            String axisName = variationAxis.getAxisName();
            int count = 0;
            for (VariationAxis other : settings) {
                if (Intrinsics.areEqual(other.getAxisName(), axisName)) {
                    count++;
                }
            }
            // Example: with axes wght, wght and ital, the first wght counts 2, so the message
            // lists both wght entries.
            if (!(count == 1)) {
                Collection collection = new ArrayList();
                for (VariationAxis variationAxis2 : settings) {
                    if (Intrinsics.areEqual(variationAxis2.getAxisName(), axisName)) {
                        collection.add(variationAxis2);
                    }
                }
                // Error path: the message quotes the name and shows every axis that has it.
                PreconditionErrors.throwIllegalArgumentException("'" + axisName + "' must be unique. Actual [" + collection + "]");
            }
            // needsDensity ends true if any axis needs density.
            z = z || variationAxis.getNeedsDensity();
        }
        // The list is built from the varargs array only after every axis has passed the check.
        this.settings = ArrayUtils.toList(settings);
        this.needsDensity = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiAxisSettings)) {
            return false;
        }
        MultiAxisSettings multiAxisSettings = (MultiAxisSettings) other;
        return Intrinsics.areEqual(this.settings, multiAxisSettings.settings);
    }

    public final boolean getNeedsDensity$ui_text() {
        return this.needsDensity;
    }

    public final List<VariationAxis> getSettings() {
        return this.settings;
    }

    @Override
    public int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public String toString() {
        return DebugLogKt.wrap("Settings(settings=", ")", this.settings);
    }
}

/*
 * Maps each PathSegment.Type constant's ordinal to a fixed case number from 1 to 7, so a switch
 * over the type can use plain int cases.
 */
package unnamed;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum at runtime, and any slot left unassigned stays 0.
        int[] mapping = new int[PathSegment.Type.values().length];
        try {
            // Each entry is guarded on its own: a constant missing from the runtime enum throws
            // NoSuchFieldError, which is skipped, and the other entries are still filled.
            mapping[PathSegment.Type.Move.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Line.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Quadratic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Conic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Cubic.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Close.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PathSegment.Type.Done.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

/*
 * Maps each KeyCycle styleable attribute index to an integer code from 1 to 21. The table is
 * filled once, in the static initializer, when the class loads. Code that reads a TypedArray can
 * look up an attribute index and switch on the code.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributeMap {
    /**
     * The table is public, static and mutable, and every caller shares it. get returns 0 for an
     * index that is not in the table, and no attribute is given the code 0.
     */
    public static final SparseIntArray spline_attrMap = new SparseIntArray();

    static {

        // The codes are consecutive, so get(KeyCycle_waveShape) returns 5 and
        // get(KeyCycle_wavePhase) returns 21. append falls back to an ordinary put when the keys
        // are not in ascending order.
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_motionTarget, 1);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_framePosition, 2);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_transitionEasing, 3);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_curveFit, 4);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_waveShape, 5);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_wavePeriod, 6);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_waveOffset, 7);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_waveVariesBy, 8);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_alpha, 9);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_elevation, 10);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_rotation, 11);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_rotationX, 12);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_rotationY, 13);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_transitionPathRotate, 14);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_scaleX, 15);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_scaleY, 16);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_translationX, 17);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_translationY, 18);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_android_translationZ, 19);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_motionProgress, 20);
        spline_attrMap.append(MotionLayoutStyleable.KeyCycle_wavePhase, 21);
    }
}

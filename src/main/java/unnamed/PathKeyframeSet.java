/*
 * Interpolates ColorGradient keyframes into one preallocated gradient. The constructor sizes that
 * buffer to the largest start value in the list, and getValue lerps each keyframe's start and end
 * into it. Every returned value is therefore the same object, overwritten by the next call, so
 * callers must copy it to keep it.
 */
package unnamed;

import java.util.List;

public class PathKeyframeSet extends KeyframeSet {
    public final ColorGradient tempValue;

    public PathKeyframeSet(List<KeyframeEntry> list) {
        super(list);
        int i2 = 0;
        
        // size the shared value for the largest start value
        for (int i3 = 0; i3 < list.size(); ++i3) {
            KeyframeEntry keyframe = list.get(i3);
            ColorGradient startValue = (ColorGradient) keyframe.startValue;
            if (startValue != null) {
                i2 = Math.max(i2, startValue.getSize());
            }
        }
        // With an empty list, or when every start value is null, both arrays have length zero.
        float[] dummyArray = new float[i2];
        int[] dummyIntArray = new int[i2];
        this.tempValue = new ColorGradient(dummyArray, dummyIntArray);
    }

    @Override
    public final Object getValue(KeyframeEntry keyframe, float fraction) {
        ColorGradient startValue = (ColorGradient) keyframe.startValue;
        ColorGradient endValue = (ColorGradient) keyframe.endValue;

        // the same instance is reused for every interpolated value
        ColorGradient tempValue1 = this.tempValue;
        tempValue1.lerp(startValue, endValue, fraction);
        return tempValue1;
    }
}

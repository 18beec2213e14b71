/*
 * Turns keyframe settings into a vectorized keyframe animation. vectorize walks every stored
 * keyframe, converts its value with the supplied converter and pairs it with its easing. It
 * collects the keyframe times, makes sure time 0 and the full duration are both present, and sorts
 * them. The sorted times go to VectorizedKeyframes with the duration, delay and initial velocity.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class KeyframesVectorizer implements VectorizingSpec {
    public static final int $stable = 0;
    public final KeyframesConfig config;

    public float initialVelocity;

    public KeyframesVectorizer(KeyframesConfig keyframesConfig) {
        this.config = keyframesConfig;
        // NaN stays unless the two-argument constructor overwrites it, and it is passed unchanged
        // into the result.
        this.initialVelocity = Float.NaN;
    }

    public final KeyframesConfig getConfig() {
        return this.config;
    }

    @Override // unnamed.VectorizingSpec
    public <V extends AnimationVector> VectorizedAnimationSpec vectorize(VectorConverterProvider typeConverter) {
        KeyframesSpec keyframesSpec = this.config;
        KeyframesMap keyframes$animation_core = keyframesSpec.getKeyframes$animation_core();
        // Two extra slots leave room for the 0 and duration times that may be added below.
        IntList intList = new IntList(keyframes$animation_core.getSize() + 2);
        ObjectList2 objectList2 = new ObjectList2(keyframes$animation_core.getSize());
        int[] keys = keyframes$animation_core.keys;
        Object[] values = keyframes$animation_core.values;
        long[] metadata = keyframes$animation_core.metadata;
        // The scan stops at this metadata index; when it is negative there is no group to walk.
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots of the map's metadata groups.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group before the last yields 8 slots and the last yields 7. group -
                    // lastGroup is negative until the two are equal, so the shifted sign bit is 0
                    // and then 1. With lastGroup 1, group 0 gives 8 and group 1 gives 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        // Checks the lowest remaining control byte; only slots whose byte is below
                        // 128 are read as keyframes.
                        if ((255 & word) < 128) {
                            // Each word covers 8 slots, so slot 3 of group 2 is index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            KeyframeEntity keyframeEntity = (KeyframesEntityFactory.Entity) values[index];
                            intList.add(key);
                            objectList2.set(key, new Pair(typeConverter.getConvertToVector().invoke(keyframeEntity.getValue$animation_core()), keyframeEntity.getEasing$animation_core()));
                        }
                        // Moves the next slot's control byte into the low position.
                        word >>= 8;
                        slot++;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the scan after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!keyframes$animation_core.containsKey(0)) {
            intList.add(0, 0);
        }
        if (!keyframes$animation_core.containsKey(keyframesSpec.getDurationMillis())) {
            intList.add(keyframesSpec.getDurationMillis());
        }
        // Example: keys 300 and 100 with duration 500 become [0, 100, 300, 500].
        intList.sort();
        return new VectorizedKeyframes(intList, objectList2, keyframesSpec.getDurationMillis(), keyframesSpec.getDelayMillis(), this.initialVelocity);
    }

    public KeyframesVectorizer(KeyframesConfig keyframesConfig, float velocity) {
        this(keyframesConfig);
        this.initialVelocity = velocity;
    }

    public static final class KeyframesConfig extends KeyframesSpec {
        public static final int $stable = 8;

        public KeyframesConfig() {
            super(null);
        }

        @Override // unnamed.KeyframesSpec
        public KeyframesEntityFactory.Entity createEntityFor$animation_core(Object endState) {
            // Wraps only the end state; the other arguments are left to the entity's defaults.
            return new KeyframesEntityFactory.Entity(endState, null, 0, 6, null);
        }
    }
}

/*
 * Builder state for a keyframe animation: a duration defaulting to 300 ms, a delay defaulting to
 * 0, and keyframes stored under an int time. at creates an entity through the subclass hook and
 * stores it; atFraction converts a fraction of the duration into that time; using attaches an
 * easing to an entity and returns it.
 */
package unnamed;

public abstract class KeyframesSpec {
    public static final int $stable = 8;
    public int delayMillis;
    public int durationMillis;
    public final ObjectList2 keyframes;

    public abstract KeyframeEntity createEntityFor$animation_core(Object value);

    public KeyframesSpec(ConstructorMarker marker) {
        this.durationMillis = 300;
        this.keyframes = IntMaps.mutableIntObjectMapOf();
    }

    public final int getDurationMillis() {
        return this.durationMillis;
    }

    public final void setDurationMillis(int i) {
        this.durationMillis = i;
    }

    public final int getDelayMillis() {
        return this.delayMillis;
    }

    public final void setDelayMillis(int i) {
        this.delayMillis = i;
    }

    public final ObjectList2 getKeyframes$animation_core() {
        return this.keyframes;
    }

    public KeyframeEntity at(Object value, int i) {
        KeyframeEntity keyframeEntityCreateEntityFor$animation_core = createEntityFor$animation_core(value);
        this.keyframes.set(i, keyframeEntityCreateEntityFor$animation_core);
        return keyframeEntityCreateEntityFor$animation_core;
    }

    public KeyframeEntity atFraction(Object value, float f) {
        // Uses the duration at call time. With 300 ms, 0.5f gives Math.round(150.0) = 150;
        // changing durationMillis later does not move keyframes already placed.
        return at(value, Math.round(this.durationMillis * f));
    }

    public final KeyframeEntity using(KeyframeEntity entity, Easing easing) {
        entity.setEasing$animation_core(easing);
        return entity;
    }
}

/*
 * Pairs a fixed value with a replaceable Timeline that starts as the media source's timeline at
 * construction; getState returns the current timeline and setState replaces it.
 */
package unnamed;

public final class StateHolder5 implements StateHolder {
    public final Object value;
    public Timeline timeline;

    public StateHolder5(Object obj, TimelineMediaSource timelineMediaSource) {
        this.value = obj;
        this.timeline = timelineMediaSource.getTimeline();
    }

    @Override // unnamed.StateHolder
    public final Timeline getState() {
        return this.timeline;
    }

    @Override // unnamed.StateHolder
    public final Object getValue() {
        return this.value;
    }

    public final void setState(Timeline timeline) {
        this.timeline = timeline;
    }
}

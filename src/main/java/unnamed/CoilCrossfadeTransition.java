/*
 * Crossfade transition for image loads and the factory that makes it. The factory gives a
 * crossfade only to successful results not served from the memory cache, and hands every other
 * result to the NONE factory. The transition builds a CrossfadeDrawable from the target's current
 * drawable to the result's drawable and passes it to the target's onSuccess or onError. Both the
 * factory and the transition reject durations that are not positive, and both default to 100 ms
 * and false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.size.Scale;

public final class CoilCrossfadeTransition implements TransitionListener {
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;
    public final ImageResult state;
    public final TransitionTarget target;

    public static final class Factory implements TransitionFactory {
        public final int durationMillis;
        public final boolean preferExactIntrinsicSize;

        /**
         * Mask 2 keeps the given duration and defaults only preferExactIntrinsicSize to false.
         */
        public Factory(int i) {
            this(i, false, 2, null);
        }

        /**
         * Mask 3 defaults both values, giving 100 ms and false.
         */
        public Factory() {
            this(0, false, 3, null);
        }

        // Bits of i2 select the defaults: 1 for durationMillis, 2 for preferExactIntrinsicSize.
        public Factory(int i, boolean preferExactIntrinsicSize, int i2, DefaultConstructorMarker marker) {
            // For example, (0, true, 3, null) becomes (100, false), while (250, true, 0, null)
            // stays (250, true).
            this((i2 & 1) != 0 ? 100 : i, (i2 & 2) != 0 ? false : preferExactIntrinsicSize);
        }

        public Factory(int i, boolean preferExactIntrinsicSize) {
            super();
            this.durationMillis = i;
            this.preferExactIntrinsicSize = preferExactIntrinsicSize;
            String failWith = "durationMillis must be > 0.";
            // A zero or negative duration stops construction: failWith receives the message, and
            // the throw ensures the constructor never returns normally.
            if (i <= 0) {
                Logger3.failWith(failWith);
                throw null;
            }
        }

        @Override
        public TransitionListener create(TransitionTarget transitionTarget, ImageResult imageResult) {
            // Error and other non-success results get no crossfade.
            if (!(imageResult instanceof SuccessResult)) {
                return TransitionFactory.NONE
                        .create(transitionTarget, imageResult);
            }
            // Images taken from the memory cache appear at once, without fading.
            if (((SuccessResult) imageResult).getDataSource() == DataSource.MEMORY_CACHE) {
                return TransitionFactory.NONE
                        .create(transitionTarget, imageResult);
            }
            return new CoilCrossfadeTransition(
                    transitionTarget,
                    imageResult,
                    this.durationMillis,
                    this.preferExactIntrinsicSize
            );
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Factory)) {
                return false;
            }
            Factory factory = (Factory) other;
            if (this.durationMillis != factory.durationMillis) {
                return false;
            }
            if (this.preferExactIntrinsicSize != factory.preferExactIntrinsicSize) {
                return false;
            }
            return true;
        }

        public final int getDurationMillis() {
            return this.durationMillis;
        }

        public final boolean getPreferExactIntrinsicSize() {
            return this.preferExactIntrinsicSize;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal factories hash alike; e.g. 100 ms
            // and false give 100 * 31 + 1237 = 4337.
            return Boolean.hashCode(this.preferExactIntrinsicSize) + this.durationMillis * 31;
        }
    }
    /**
     * Mask 12 sets both defaults (bits 4 and 8), giving 100 ms and false.
     */
    public CoilCrossfadeTransition(TransitionTarget gVar, ImageResult lVar) {
        this(gVar, lVar, 0, false, 12, null);
    }

    public CoilCrossfadeTransition(TransitionTarget gVar, ImageResult lVar, int i) {
        // Mask 8 keeps the given duration and defaults only preferExactIntrinsicSize.
        this(gVar, lVar, i, false, 8, null);
    }

    public CoilCrossfadeTransition(TransitionTarget gVar, ImageResult lVar, int i, boolean z) {
        super();
        this.target = gVar;
        this.state = lVar;
        this.durationMillis = i;
        this.preferExactIntrinsicSize = z;
        String failWith = "durationMillis must be > 0.";
        if (i <= 0) {
            Logger3.failWith(failWith);
            throw null;
        }
    }

    // Bits of i2 select the defaults: 4 for the duration, 8 for preferExactIntrinsicSize.
    public CoilCrossfadeTransition(TransitionTarget gVar, ImageResult lVar, int i, boolean z, int i2, DefaultConstructorMarker qVar) {
        this(gVar, lVar, (i2 & 4) != 0 ? 100 : i, (i2 & 8) != 0 ? false : z);
    }

    public final int getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean getPreferExactIntrinsicSize() {
        return this.preferExactIntrinsicSize;
    }

    @Override
    public void transition() {
        TransitionTarget target = this.target;
        Drawable drawable = target.getDrawable();
        ImageResult state = this.state;
        Drawable resultDrawable = state.getDrawable();
        Scale scale = state.getRequest().getScale();
        // fadeStart stays false only for a success whose placeholder was cached; errors and
        // uncached successes set it true.
        boolean fadeStart = false;
        boolean isSuccess = state instanceof SuccessResult;
        if (isSuccess) {
            if (!((SuccessResult) state).isPlaceholderCached()) {
                fadeStart = true;
            }
        } else {
            fadeStart = true;
        }
        // Fades from whatever the target currently shows to the result's drawable, scaled as the
        // request specifies.
        CrossfadeDrawable params = new CrossfadeDrawable(
                drawable,
                resultDrawable,
                scale,
                this.durationMillis,
                fadeStart,
                this.preferExactIntrinsicSize
        );
        if (isSuccess) {
            target.onSuccess(params);
        } else {
            // Results that are neither success nor error go to unreachable.
            if (state instanceof ErrorResult) {
                target.onError(params);
            } else {
                Logger3.unreachable();
            }
        }
    }
}

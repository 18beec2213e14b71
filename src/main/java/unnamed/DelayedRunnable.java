/*
 * Runnable that calls dispatch(3) on the AnimationHost2 it was built with.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
        public final AnimationHost2 host;

        public DelayedRunnable(AnimationHost2 animationHost2) {
            this.host = animationHost2;
        }

        @Override
        public void run() {
            this.host.dispatch(3);
        }
    }

/*
 * Pairs a request with an integer priority; the companion exposes two levels, high as 1 and low as
 * 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPriority {
    public static final Companion Companion = new Companion(null);
    public static final int HIGH = 1;

    public static final int $stable = 8;
    public final Request request;
    public final int priority;

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final int getHigh() {
            return RequestPriority.HIGH;
        }

        public final int getLow() {
            return RequestPriority.access$getLow$cp();
        }
    }

    public RequestPriority(int priority, Request request) {
        this.priority = priority;
        this.request = request;
    }

    /**
     * Backs Companion.getLow and returns 0, so low sorts below HIGH in a plain integer comparison.
     */
    public static final int access$getLow$cp() {
        return 0;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final Request getRequest() {
        return this.request;
    }
}

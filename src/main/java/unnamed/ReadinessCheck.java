package unnamed;

public interface ReadinessCheck {
    /**
     * Reports whether the implementer is ready.
     */
    boolean isReady();
}

package unnamed;

public interface ConstantsHolder {
    /**
     * Exposes the shared Defaults instance as a constant on the interface.
     */
    public static final Defaults Companion = Defaults.INSTANCE;
}

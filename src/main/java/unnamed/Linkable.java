package unnamed;

public interface Linkable {
    /**
     * Implementations receive another linkable to connect with.
     */
    void link(Linkable linkable);
}

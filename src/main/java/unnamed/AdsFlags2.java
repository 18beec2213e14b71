/*
 * Holds one boolean flag, off by default; the static block builds a long flag with default -1 but
 * keeps no reference to it.
 */
package unnamed;

public abstract class AdsFlags2 {
    public static final AdsFlag limitScarServiceThreadPh = AdsFlag.booleanFlag("gads:limit_scar_service_thread_ph:enabled", false);

    static {
        AdsFlag.longFlag("gads:minimum_service:version", -1L);
    }
}

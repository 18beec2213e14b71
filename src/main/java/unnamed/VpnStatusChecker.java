/*
 * Reports whether a VPN is in use by asking the shared VpnState.
 */
package unnamed;

public final class VpnStatusChecker {
    public static final VpnStatusChecker INSTANCE = new VpnStatusChecker();

    public static final boolean isInUseVpn() {
        return VpnState.instance.isInUse();
    }
}

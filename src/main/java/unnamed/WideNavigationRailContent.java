/*
 * Callback interface taking a rail scope, composer and int argument.
 */
package unnamed;

public interface WideNavigationRailContent {

    void WideNavigationRail(WideNavigationRailScope wideNavigationRailScope, RuntimeComposer composer, int i);
}

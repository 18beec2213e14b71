/*
 * Implemented by objects that can supply a drawer toggle delegate.
 */
package unnamed;

public interface DrawerToggleOwner {
    DrawerToggleDelegate getDrawerToggleDelegate();
}

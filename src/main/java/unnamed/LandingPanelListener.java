/*
 * A callback interface with three no-argument notifications: landing click, collapse and expand.
 */
package unnamed;

public interface LandingPanelListener {
    void onClickLanding();

    void onCollapse();

    void onExpand();
}

package unnamed;

/**
 * Draws an indication effect inside a content drawing scope.
 */
public interface IndicationDrawer {
    void drawIndication(DrawContentScope drawContentScope);
}

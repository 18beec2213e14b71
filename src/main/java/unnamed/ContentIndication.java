package unnamed;

public final class ContentIndication implements IndicationDrawer {
    public static final ContentIndication INSTANCE;

    static {
        INSTANCE = new ContentIndication();
    }

    /**
     * Draws only the content, adding no visual indication on top.
     */
    @Override
    public void drawIndication(DrawContentScope contentDrawScope) {
        contentDrawScope.drawContent();
    }
}

package unnamed;

public interface ShadowPainterFactory {
    default void clearCache() {
    }

    default DropShadowPainter createDropShadowPainter(SheetColors sheetColors, ShadowDensity densityScale) {
        return new DropShadowPainter(sheetColors, densityScale);
    }

    default InnerShadowPainter createInnerShadowPainter(SheetColors sheetColors, ShadowDensity densityScale) {
        return new InnerShadowPainter(sheetColors, densityScale);
    }
}

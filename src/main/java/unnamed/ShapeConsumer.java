package unnamed;

public interface ShapeConsumer {
    void shape(SheetColors sheetColorsCheckMinor);
}

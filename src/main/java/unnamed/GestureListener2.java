package unnamed;

/**
 * Callbacks for taps, double taps, drag start and end, and enabling or disabling.
 */
public interface GestureListener2 {
    void onDisable();

    void onDoubleTap(boolean z);

    void onDragEnd();

    void onDragStart();

    void onEnable();

    void onSingleTap();
}

package unnamed;

/**
 * Callbacks for pointer press and drag events.
 */
public interface PressCallbacks {

  void onDown_k_4lQ0M(long position);

  void onCancel();

  void onStart_3MmeM6k(long position, SelectionOptions options);

  void onStop();

  void onUp();

  void onDrag_k_4lQ0M(long position);
}

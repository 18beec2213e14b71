/*
 * Callback contract that receives an activity result already parsed into a value of type T.
 */
package unnamed;

public interface ActivityResultListener<T> {
  void onActivityResult(T parsedIntent);
}

/*
 * Converts annotated text into FilteredText, with a shared Companion instance available.
 */
package unnamed;

public interface TextFilter {
  TextFilterCompanion Companion = TextFilterCompanion.INSTANCE;

  FilteredText filter(androidx.compose.ui.text.b text);
}

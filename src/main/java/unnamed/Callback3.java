/*
 * One-method callback that takes a view and its window insets and returns insets.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface Callback3 {
   WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}

package unnamed;

import android.view.View;

public interface Callback3 {
   /**
    * Receives the view and its insets, and returns the insets to continue with.
    */
   WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets);
}

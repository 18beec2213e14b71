package unnamed;

import android.view.View;

public interface ViewBuilder {
    ViewBuilder view(View view);
    ViewComponent build();
}

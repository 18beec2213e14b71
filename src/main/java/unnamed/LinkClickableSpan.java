/*
 * Clickable text span that carries a link object and reads its interaction listener when clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final androidx.compose.ui.text.g link;

    public LinkClickableSpan(androidx.compose.ui.text.g gVar) {
        this.link = gVar;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        this.link.getLinkInteractionListener();
    }
}

package unnamed;

import android.view.View;

import net.daum.android.cafe.favorite.FavoriteToggleType;

public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscribeDialog owner;

    public SubscribeClickListener(SubscribeDialog subscribeDialog) {
        this.owner = subscribeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SubscribeDialog.Companion companion = SubscribeDialog.Companion;
        SubscribeDialog dialog = this.owner;
        BinaryFunction listener = dialog.onToggle;
        if (listener != null) {
            listener.invoke(dialog.itemId, FavoriteToggleType.Subscribe);
        }
        dialog.dismiss();
    }
}

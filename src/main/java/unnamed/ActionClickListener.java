/*
 * Turns a dialog button click into a call of a stored no-argument callback, with actionType
 * choosing how the click is handled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

import com.kakao.kphotopicker.util.PermissionUtil;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;
import net.daum.android.cafe.favorite.FavoriteActionHandler;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Function0 action;

    public ActionClickListener(int actionType, Function0 action) {
        this.actionType = actionType;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Types 0, 2 and any unknown value run the callback before dismissing the dialog. Type 1
        // instead passes the callback, dialog and button index to PermissionUtil.b and does no
        // dismiss here.
        switch (actionType) {
            case 0:
                FavoriteActionHandler.Companion companion = FavoriteActionHandler.Companion;
                this.action.invoke();
                dialogInterface.dismiss();
                return;
            case 1:
                PermissionUtil.b(this.action, dialogInterface, which);
                return;
            case 2:
                this.action.invoke();
                dialogInterface.dismiss();
                return;
            default:
                this.action.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}

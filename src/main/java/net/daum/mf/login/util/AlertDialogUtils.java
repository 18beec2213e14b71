package net.daum.mf.login.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import net.daum.mf.login.impl.actor.LoginActorResult;

/**
 * The login screens' alert dialogs: a message with OK, a yes/no question, or a server error with
 * the server's buttons (the first on the positive side, the second on the neutral side, then a
 * cancel). Each shows the dialog and returns it; nothing is shown for a finishing activity.
 */
public final class AlertDialogUtils {

    private AlertDialogUtils() {
    }

    public static AlertDialog showSimpleAlertDialog(Context context, String message) {
        return show(new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null), context);
    }

    public static AlertDialog showSimpleAlertDialog(Context context, int messageId) {
        return showSimpleAlertDialog(context, context.getString(messageId));
    }

    public static AlertDialog showSimpleAlertDialog(Context context, int titleId, int messageId, int positiveId,
                                                    int negativeId, DialogInterface.OnClickListener listener) {
        return showSimpleAlertDialog(context, context.getString(titleId), context.getString(messageId),
                positiveId, negativeId, listener);
    }

    public static AlertDialog showSimpleAlertDialog(Context context, String title, String message, int positiveId,
                                                    int negativeId, DialogInterface.OnClickListener listener) {
        return show(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveId, listener)
                .setNegativeButton(negativeId, listener), context);
    }

    public static AlertDialog showSimpleAlertDialog(Context context, String title, String message,
                                                    List<LoginActorResult.Button> buttons,
                                                    DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
        if (buttons == null || buttons.isEmpty()) {
            builder.setPositiveButton(android.R.string.ok, listener);
        } else {
            builder.setPositiveButton(buttons.get(0).getTitle(), listener);
            if (buttons.size() > 1) {
                builder.setNeutralButton(buttons.get(1).getTitle(), listener);
            }
            builder.setNegativeButton(android.R.string.cancel, listener);
        }
        return show(builder, context);
    }

    private static AlertDialog show(AlertDialog.Builder builder, Context context) {
        AlertDialog dialog = builder.create();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}

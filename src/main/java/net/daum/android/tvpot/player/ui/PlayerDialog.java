package net.daum.android.tvpot.player.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.tvpot.player.R;

/**
 * The player's alert dialogs: a play failure, a network failure, and the question whether to play
 * over a mobile (3G/4G) network. They are built, not shown; PlayerView shows them when needed.
 */
public final class PlayerDialog {
    private PlayerDialog() {
    }

    public static AlertDialog createDlgPlayError(Context context, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.player_play_problem)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setCancelable(false)
                .create();
    }

    public static AlertDialog createDlgNetworkError(Context context, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.player_network_problem)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setCancelable(false)
                .create();
    }

    public static AlertDialog createPermit3g4gNetworkForPlay(Context context, DialogInterface.OnClickListener onPermit,
            DialogInterface.OnClickListener onCancel) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.player_permit_3g4g_network)
                .setPositiveButton(android.R.string.ok, onPermit)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .setCancelable(false)
                .create();
    }
}

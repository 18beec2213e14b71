/*
 * Shows an OK/Cancel alert with a message resource and reports the chosen button to a
 * ConfirmDialogListener. The message id is saved in instance state, so a recreated dialog keeps
 * it. The listener is not saved; when none was set through create or setListener, onCreateDialog
 * looks for one on the parent fragment first, then on the activity.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;

public class ConfirmDialogFragment extends DialogFragment {
    private ConfirmDialogListener mListener;
    private int mMessage;
    private static final String KEY_MESSAGE = "confirm_message";

    public interface ConfirmDialogListener {
        void onCancel(DialogFragment dialogFragment);

        void onOK(DialogFragment dialogFragment);
    }

    public ConfirmDialogFragment() {
        // Default message, used when neither create nor saved state supplies one.
        this.mMessage = PhotoEditorResources.string.pe_common_confirm_message;
        this.mListener = null;
    }

    public static ConfirmDialogFragment create(int messageId, ConfirmDialogListener listener) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setMessage(messageId);
        confirmDialogFragment.setListener(listener);
        return confirmDialogFragment;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the message id so onCreateDialog can restore it after recreation.
        outState.putInt(KEY_MESSAGE, this.mMessage);
    }

    /**
     * The Bundle received here is the saved instance state; when present, its stored message
     * overrides the current one.
     */
    public Dialog onCreateDialog(Bundle arguments) {
        if (arguments != null) {
            this.mMessage = arguments.getInt(KEY_MESSAGE, this.mMessage);
        }
        // A listener passed in directly takes priority; otherwise the parent fragment is preferred
        // over the activity.
        if (this.mListener == null) {
            if (getParentFragment() instanceof ConfirmDialogListener) {
                this.mListener = (ConfirmDialogListener) getParentFragment();
            } else if (getActivity() instanceof ConfirmDialogListener) {
                this.mListener = (ConfirmDialogListener) getActivity();
            }
        }
        return new AlertDialog.Builder(getActivity()).setMessage(this.mMessage).setPositiveButton(PhotoEditorResources.string.pe_common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener the buttons simply close the dialog.
                if (ConfirmDialogFragment.this.mListener != null) {
                    ConfirmDialogFragment.this.mListener.onOK(ConfirmDialogFragment.this);
                }
            }
        }).setNegativeButton(PhotoEditorResources.string.pe_common_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ConfirmDialogFragment.this.mListener != null) {
                    ConfirmDialogFragment.this.mListener.onCancel(ConfirmDialogFragment.this);
                }
            }
        }).create();
    }

    public void setListener(ConfirmDialogListener listener) {
        this.mListener = listener;
    }

    public void setMessage(int messageId) {
        this.mMessage = messageId;
    }
}

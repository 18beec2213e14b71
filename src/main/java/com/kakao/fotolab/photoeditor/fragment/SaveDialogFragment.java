/*
 * Shows a horizontal progress dialog while an ImageSaver works through a list of ImageInfo, and
 * passes the result to the host activity. The caller gives the saver and list through setTask
 * before the fragment is created, and onCreate then starts the saver with this fragment as its
 * listener. setRetainInstance keeps the same instance and saver when the activity is recreated.
 * Complete, cancelled and failed callbacks all go through taskFinished, which clears the saver so
 * that onResume can dismiss the dialog later. Dismissing or destroying the fragment cancels a
 * saver that is still running.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.kakao.fotolab.photoeditor.common.Logger;
import com.kakao.fotolab.photoeditor.data.ImageInfo;
import com.kakao.fotolab.photoeditor.imagesaver.ImageSaver;
import com.kakao.fotolab.photoeditor.imagesaver.ImageSavingListener;

import java.util.List;

public class SaveDialogFragment extends DialogFragment implements ImageSavingListener {
    /**
     * Turns false once taskFinished has cleared the saver, even if this fragment is still showing.
     */
    public boolean isRunning() {
        return (mImageSaver != null && mImageSaver.isRunning());
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Lifecycle
    public interface Listener {
        void onSaveCompleted(List<String> imageFilePathList);

        void onSaveCancelled();
    }

    private ImageSaver mImageSaver;
    private List<ImageInfo> mImageInfoList;
    private Listener mListener;

    @Override
    public void onAttach(Activity activity) {
        Logger.d("onAttach");
        super.onAttach(activity);

        // The host activity must implement Listener, because every save outcome is sent to it.
        if (activity instanceof Listener) {
            mListener = (Listener) activity;
        } else {
            throw new IllegalStateException("Activity must be ImageSavingListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d("onAttach");
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // If setTask was not called first, nothing runs here, and onResume dismisses the empty
        // dialog.
        if (mImageSaver != null) {
            mImageSaver.execute(mImageInfoList, this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum is the number of images, so with 3 images a progress of 2 fills two thirds
        // of the bar.
        if (mImageInfoList != null) {
            dialog.setMax(mImageInfoList.size());
        }

        return dialog;
    }

    @Override
    public void onDestroy() {
        Logger.d("onDestroy");
        super.onDestroy();

        // The fragment is retained, so this runs on a real destroy and not on rotation, and it
        // stops work whose results nobody would receive.
        if (mImageSaver != null && mImageSaver.isRunning()) {
            mImageSaver.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // 프래그먼트 회전시 정상동작하도록 + 진행중인 이미지저장 작업이 있을때 현재 다이얼로그는 dismiss 되지 않고 orientation 업데이트 된채로 진행중임
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.d("onDismiss");
        super.onDismiss(dialog);

        // Closing the dialog early, for example with the back key, also cancels the save.
        if (mImageSaver != null && mImageSaver.isRunning()) {
            mImageSaver.cancel();
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        ProgressDialog dialog = (ProgressDialog) getDialog();
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A saver that finished while the fragment was paused was cleared but not dismissed, so it
        // is dismissed here on return.
        if (mImageSaver == null) {
            dismiss();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // ImageSavingListener
    @Override
    public void onSavingCancelled() {
        taskFinished();
        mListener.onSaveCancelled();
    }

    @Override
    public void onSavingComplete(List<String> imageFilePathList) {
        taskFinished();
        mListener.onSaveCompleted(imageFilePathList);
    }

    @Override
    public void onSavingFailed(String message) {
        Logger.e("Saved failed: %s", message);
        taskFinished();
        // A failure reaches the host as a cancellation, and the message is only logged.
        mListener.onSaveCancelled();
    }

    @Override
    public void onSavingStarted() {
        ProgressDialog dialog = (ProgressDialog) getDialog();
        if (dialog != null) {
            dialog.setProgress(0);
        }
    }

    /**
     * Call this before the fragment is created, because onCreate reads both fields.
     */
    public void setTask(ImageSaver imageSaver, List<ImageInfo> imageInfoList) {
        mImageSaver = imageSaver;
        mImageInfoList = imageInfoList;
    }

    public void taskFinished() {
        // Dismissing is done only while resumed. Otherwise the cleared saver makes onResume
        // dismiss the dialog later.
        if (isResumed()) {
            dismiss();
        }

        mImageSaver = null;
    }
}

package unnamed;

/**
 * Delayed step of LoadingDialog: mode 0 dismisses the dialog, mode 1 shows it.
 */
public final class LoadingDialogTask implements Runnable {
    public final LoadingDialog dialog;
    public final int mode;

    public LoadingDialogTask(LoadingDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            this.dialog.dismiss();
        } else {
            this.dialog.show();
        }
    }
}

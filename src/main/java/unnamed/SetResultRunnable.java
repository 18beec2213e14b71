package unnamed;

public final class SetResultRunnable implements Runnable {
    public final ResultCallback7 result;

    public SetResultRunnable(final ResultCallback7 result) {
        this.result = result;
    }

    @Override
    public final void run() {
        // Sets the result to the current device info at run time, not at creation.
        this.result.setResult(DeviceInfo.current());
    }
}

/*
 * Runnable that logs, then tears down an AdEngine.
 */
package unnamed;

public final class EngineDestroyTask implements Runnable {
    public final AdEngine engine;

    public EngineDestroyTask(AdEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        LogTags.log("maybeDestroy > Destroying engine.");
        // Detaches the shared RESULT_HANDLER from "/result" before the engine itself is destroyed.
        this.engine.removeGmsgHandler("/result", GmsgHandlers.RESULT_HANDLER);
        this.engine.destroy();
    }
}

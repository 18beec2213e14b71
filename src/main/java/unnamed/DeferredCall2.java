package unnamed;

import java.util.concurrent.Callable;

/** Runs the deferred task on its target with the task's own arguments. */
public final class DeferredCall2 implements Callable {
  public final DeferredTask2 params;

  public DeferredCall2(DeferredTask2 deferredTask) {
    this.params = deferredTask;
  }

  @Override
  public final Object call() {
    // The task itself is passed last, after its own tag and args.
    return params.target.execute(params.tag, params.args, params);
  }
}

/*
 * Call adapter that reports a fixed response type and wraps each call in an ExecutorCall bound to
 * its executor.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory implements ResponseCallAdapter {
  public final Executor executor;
  public final Type type;

  public ExecutorCallAdapterFactory(Type type, Executor executor) {
    this.type = type;
    this.executor = executor;
  }

  @Override
  public Type responseType() {
    return type;
  }

  @Override
  public ResponseCall<Object> adapt(ResponseCall<Object> call) {
    // With no executor the call is returned as it came.
    return executor == null ? call : new ExecutorCall(executor, call);
  }
}

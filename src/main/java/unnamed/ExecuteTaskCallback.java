/*
 * A shared stateless callback that casts each result to Event2 and then to Task4 and runs its
 * execute method; a result of any other type throws ClassCastException.
 */
package unnamed;

public final class ExecuteTaskCallback implements ResultCallback10 {
    public static final ExecuteTaskCallback INSTANCE = new ExecuteTaskCallback();

    @Override
    public final void onResult(Object event) {
        ((Task4) (Event2) event).execute();
    }
}

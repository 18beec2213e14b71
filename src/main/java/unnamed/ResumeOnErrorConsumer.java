package unnamed;

import kotlin.coroutines.Continuation;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ResumeOnErrorConsumer implements Consumer<Object> {

    public final Continuation continuation;

    public ResumeOnErrorConsumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public final void accept(Throwable t) {
        // Resumes with a successful result that holds the error, not with a failure; a null
        // throwable fails here with NullPointerException instead. (A successful Result is the value itself on the JVM.)
        continuation.resumeWith(new ActionResult.ErrorResult(Objects.requireNonNull(t)));
    }
}

/*
 * Adapts a Subscriber to Consumer4 by passing each accepted value to onNext, with no filtering or
 * error handling.
 */
package unnamed;

public final class SubjectOnNextConsumer2 implements Consumer4 {
    public final Subscriber subjectWrapper;

    public SubjectOnNextConsumer2(Subscriber subscriber) {
        this.subjectWrapper = subscriber;
    }

    @Override
    public void accept(Object obj) {
        this.subjectWrapper.onNext(obj);
    }
}

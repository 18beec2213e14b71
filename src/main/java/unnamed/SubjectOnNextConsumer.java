package unnamed;

/**
 * A Consumer that calls {@link Observer#onNext(Object)} with the value accepted by the consumer.
 */
public final class SubjectOnNextConsumer implements Consumer {

  public final Observer subject;

  public SubjectOnNextConsumer(Observer subject) {
    this.subject = subject;
  }

  @Override
  public void accept(Object obj) {
    // Every accepted value is forwarded unchanged, including null, to the wrapped observer.
    subject.onNext(obj);
  }
}

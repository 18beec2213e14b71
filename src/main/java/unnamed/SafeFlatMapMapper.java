/*
 * For each value, runs mapper, rejects a null result with the message shown, and wraps the result
 * in an ObservableMapper whose CombinerMapper gets the original value and consumer.
 */
package unnamed;

public final class SafeFlatMapMapper implements Transform2 {
  public final BiFunction2 consumer;

  public final Transform2 mapper;

  public SafeFlatMapMapper(
    Transform2 mapper,
    BiFunction2 consumer
  ) {
    this.consumer = consumer;
    this.mapper = mapper;
  }

  @Override
  public SingleOnSubscribe apply(Object value) {
    SingleOnSubscribe second = (SingleOnSubscribe) ObjectHelper2.requireNonNull(
      mapper.apply(value),
      "The mapper returned a null ObservableSource"
    );

    return new ObservableMapper(
      second,
      new CombinerMapper(value, consumer)
    );
  }
}

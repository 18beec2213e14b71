/*
 * Provider that builds a new CompositeItems on each get call from four delegate providers. Each
 * call asks the delegates in order one to four, casts their results to ItemContext, ItemStore,
 * ItemLoader and ItemExecutor, and passes them on in that order. Nothing is cached, and a delegate
 * returning another type makes get throw ClassCastException.
 */
package unnamed;

public final class QuadProvider2 implements ObjectProvider {


  public final CompositeResponse providerOne;
  public final CompositeResponse providerTwo;
  public final CompositeResponse providerThree;
  public final CompositeResponse providerFour;

  public QuadProvider2(CompositeResponse providerOne, CompositeResponse providerTwo, CompositeResponse providerThree, CompositeResponse providerFour) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
  }

  /**
   * Static factory equivalent to the constructor, taking the delegates in the same order.
   */
  public static QuadProvider2 of(CompositeResponse delegate1, CompositeResponse delegate2, CompositeResponse delegate3, CompositeResponse delegate4) {
    return new QuadProvider2(delegate1, delegate2, delegate3, delegate4);
  }


  @Override
  public final Object get() {

    ItemContext a = (ItemContext) this.providerOne.get();
    ItemStore b = (ItemStore) this.providerTwo.get();
    ItemLoader c = (ItemLoader) this.providerThree.get();
    ItemExecutor d = (ItemExecutor) this.providerFour.get();
    return new CompositeItems(a, b, c, d);

  }
}

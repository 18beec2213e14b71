/*
 * Supplier that, on each get, chooses one of four calls by selector and passes the stored argument
 * to it. Selectors 0, 1 and 2 pick their own call, and any other value falls to the last.
 */
package unnamed;

public final class DispatchingSupplier implements com.naver.ads.internal.video.ma0 {

  public final int argument;
  public final int selector;

  public DispatchingSupplier(int argument, int selector) {
    this.selector = selector;
    this.argument = argument;
  }

  @Override
  public final Object get() {
    int selector = this.selector;
    int argument = this.argument;
    switch (selector) {
      case 0: return ((com.naver.ads.internal.video.g5.b) null).a(argument);
      case 1: return ((com.naver.ads.internal.video.g5.b) null).b(argument);
      case 2: return com.naver.ads.internal.video.r90.e(argument);
      default: return com.naver.ads.internal.video.r90.f(argument);
    }
  }
}

/*
 * Holds a source object, an int index, a long time value and a variant, and later passes them on
 * together with the object it is given, through either of two callback interfaces.
 */
package unnamed;

public final class DeferredCallback implements com.naver.ads.internal.video.ju.a, com.naver.ads.internal.video.hc {
  public final int variant;
  public final Object source;
  public final int index;
  public final long timeUs;

  /**
   * Any variant other than 0 makes invoke pass the time before the index.
   */
  public DeferredCallback(Object obj, int i, int i2, long j) {
    this.variant = i2;
    this.source = obj;
    this.timeUs = j;
    this.index = i;
  }

  /**
   * Always sets variant 0, so invoke passes the index before the time.
   */
  public DeferredCallback(com.naver.ads.internal.video.n4.b bVar, int i, long j) {
    this.variant = 0;
    this.source = bVar;
    this.index = i;
    this.timeUs = j;
  }

  @Override // com.naver.ads.internal.video.ju.a
  public void a(Object obj) {
    // Unlike invoke, this ignores variant and requires source to be a ka0, so an instance built
    // around an n4.b fails here with ClassCastException.
    com.naver.ads.internal.video.ka0 target = (com.naver.ads.internal.video.ka0) this.source;
    int i = this.index;
    target.a(this.timeUs, i, (com.naver.ads.internal.video.dd) obj);
  }

  @Override // com.naver.ads.internal.video.hc
  public void invoke(Object obj) {
    switch (this.variant) {
      case 0:
        // The two branches pass the same index and time in opposite order, which selects different
        // fe.a overloads.
        com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.n4.b) this.source, this.index, this.timeUs, (com.naver.ads.internal.video.n4) obj);
        return;
      default:
        com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.n4.b) this.source, this.timeUs, this.index, (com.naver.ads.internal.video.n4) obj);
        return;
    }
  }
}

/*
 * Fluent builder over a RequestMessage held in the inherited instance field. The setters, the
 * clear methods, addAllItems and mergeFrom change that message and return this for chaining, while
 * getName, getUrl and getCount read it directly. Each mutator calls copyOnWrite before touching
 * instance; the getters do not.
 */
package unnamed;

public final class RequestBuilder15 extends MessageLite2 implements MessageAccessor {
   public RequestBuilder15(GeneratedMessageLite2 type) {
      super(type);
   }

   public final RequestBuilder15 addAllItems(Iterable items) {
      // Keep copyOnWrite as the first step of every mutator, including new ones, so that no change
      // reaches instance before it runs.
      this.copyOnWrite();
      ((RequestMessage) this.instance).addAllItems(items);
      return this;
   }

   public final RequestBuilder15 clearName() {
      this.copyOnWrite();
      ((RequestMessage) this.instance).clearName();
      return this;
   }

   public final RequestBuilder15 clearItems() {
      this.copyOnWrite();
      ((RequestMessage) this.instance).clearItems();
      return this;
   }

   public final RequestBuilder15 clearScore() {
      this.copyOnWrite();
      ((RequestMessage) this.instance).clearScore();
      return this;
   }

   public final RequestBuilder15 clearTimestamp() {
      this.copyOnWrite();
      ((RequestMessage) this.instance).clearTimestamp();
      return this;
   }

   public final String getName() {
      return ((RequestMessage) this.instance).getName();
   }

   public final int getCount() {
      return ((RequestMessage) this.instance).getCount();
   }

   public final RequestBuilder15 setScore(double score) {
      this.copyOnWrite();
      ((RequestMessage) this.instance).setScore(score);
      return this;
   }

   public final RequestBuilder15 mergeFrom(RequestBuilder15 other) {
      // Reads other through buildPartial rather than build, then merges the resulting message into
      // this builder's own.
      this.copyOnWrite();
      ((RequestMessage) this.instance).mergeFrom((RequestMessage) other.buildPartial());
      return this;
   }

   public final String getUrl() {
      return ((RequestMessage) this.instance).getUrl();
   }

   public final RequestBuilder15 setName(String name) {
      this.copyOnWrite();
      ((RequestMessage) this.instance).setName(name);
      return this;
   }

   public final RequestBuilder15 setTimestamp(long timestamp) {
      this.copyOnWrite();
      ((RequestMessage) this.instance).setTimestamp(timestamp);
      return this;
   }

   public final RequestBuilder15 setUrl(String url) {
      this.copyOnWrite();
      ((RequestMessage) this.instance).setUrl(url);
      return this;
   }
}

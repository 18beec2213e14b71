/*
 * Sends each field write to a handler chosen by its ConsumerContext. write uses the singular
 * handler, else the default fallback writer. writeIterator prefers a repeated handler, then the
 * builder's extension writer when the context has no singular handler, and otherwise writes each
 * element through write.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class MessageWriter2 extends ElementSerializer {
   public final FallbackWriter fallbackWriter;
   public final ExtensionWriter extensionWriter;
   public final HashMap singularHandlers = new HashMap();
   public final HashMap repeatedHandlers = new HashMap();

   public MessageWriter2(WriterBuilder builder) {
      // The builder's entries are copied, so later changes to its maps do not reach this writer.
      this.singularHandlers.putAll(builder.singularHandlers);
      this.repeatedHandlers.putAll(builder.repeatedHandlers);
      this.fallbackWriter = DefaultFallbackWriter.INSTANCE;
      this.extensionWriter = builder.extensionWriter;
   }

   @Override
   public final void write(ConsumerContext context, Object value, Object target) {
      TripleConsumer handler = (TripleConsumer)this.singularHandlers.get(context);
      if (handler != null) {
         handler.accept(context, value, target);
      } else {
         this.fallbackWriter.write(context, value, target);
      }

   }

   @Override
   public final void writeIterator(ConsumerContext context, Iterator iterator, Object target) {
      ExtensionWriter handler = (ExtensionWriter)this.repeatedHandlers.get(context);
      if (handler != null) {
         handler.writeIterator(context, iterator, target);
      } else {
         handler = this.extensionWriter;
         // A context with a singular handler bypasses the extension writer so each of its elements
         // still goes through that handler.
         if (handler != null && !this.singularHandlers.containsKey(context)) {
            handler.writeIterator(context, iterator, target);
         } else {
            while(iterator.hasNext()) {
               Object item = iterator.next();
               this.write(context, item, target);
            }
         }
      }

   }
}

/*
 * Consumer that passes each payload and its presentation time to CeaSeiParser, writing to whatever
 * outputs the owning reader holds at call time.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ProtoEventForwarder implements TimedPayloadConsumer {
   public final CaptionSeiReader owner;

   public ProtoEventForwarder(CaptionSeiReader owner) {
      this.owner = owner;
   }

   @Override
   public final void consume(long presentationTimeUs, ParsableByteArray spliceInfoBuffer) {
      CeaSeiParser.parseCaptionPayload(presentationTimeUs, spliceInfoBuffer, this.owner.outputs);
   }
}

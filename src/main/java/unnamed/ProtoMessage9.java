/*
 * Protobuf-lite message holding a repeated list of zziei items, a single zziei entry and two
 * int-coded fields. dynamicMethod answers the runtime's requests by ordinal: initialization
 * status, schema info, new instances, builders, the default instance and a lazily built parser.
 * The setters record presence in bitField0 with the values 1 for entry, 2 for mode and 4 for
 * status.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage9 extends GeneratedMessageBase implements MessageOrBuilder2 {
   private static final  ProtoMessage9 DEFAULT_INSTANCE;
   private static volatile MessageParser4 parser;
   private int bitField0;
   private ProtoList3 items = ProtoArrayList.emptyList();
   private int mode = 1;
   private int status = 1;
   private zziei entry = zziei.zza;

   public static ProtoMessage9Builder newBuilder() {
      return (ProtoMessage9Builder)DEFAULT_INSTANCE.newBuilderInternal();
   }

   @Override
   public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
      Object object;
      switch(method.ordinal()) {
      case 0:
         object = (byte)1;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", StatusCodeValidator.INSTANCE, "", ProtoStatusValidator.INSTANCE};
         object = new ProtoRawInfo(
              DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         object = new ProtoMessage9();
         break;
      case 4:
         object = new ProtoMessage9Builder(DEFAULT_INSTANCE);
         break;
      case 5:
         object = DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked locking. The volatile field lets most calls skip the lock, and the
         // second read inside the block stops two threads from both creating a parser.
         MessageParser4 parser = ProtoMessage9.parser;
         if (parser == null) {
            synchronized(ProtoMessage9.class) {
               parser = ProtoMessage9.parser;
               if (parser == null) {
                  parser = new ProtoMessageInfo(DEFAULT_INSTANCE);
                  ProtoMessage9.parser = parser;
               }
            }
         }

         object = parser;
         break;
      default:
         // Ordinal 1 and any ordinal above 6 land here and throw NullPointerException.
         throw null;
      }

      return object;
   }

   public final void addEntry(zziei value) {
      // A null value throws NullPointerException here, before any state changes.
      value.getClass();
      ProtoList4 list = (ProtoList4)this.items;
      // The list starts as the shared empty list; a non-mutable list is replaced through
      // growCapacityR before the add.
      if (!list.isMutable()) {
         this.items = ParcelAndStringHelpers.growCapacityR(list);
      }

      this.items.add(value);
   }

   public final void setEntry(zziei value) {
      value.getClass();
      this.bitField0 |= 1;
      this.entry = value;
   }

   public final void setState(int value) {
      // The stored value is one below the argument: setState(3) keeps 2 in mode and ORs 2 into
      // bitField0.
      this.mode = value - 1;
      this.bitField0 |= 2;
   }

   public final void setStatus(int value) {
      this.status = value - 1;
      this.bitField0 |= 4;
   }

   static {
      ProtoMessage9 protoMessage3 = new ProtoMessage9();
      DEFAULT_INSTANCE = protoMessage3;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage9.class, protoMessage3);
   }
}

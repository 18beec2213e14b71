/*
 * Serializes and deserializes TrackingEvent objects with kotlinx.serialization, through one shared
 * INSTANCE and an eight-element descriptor built in the static initializer. Element 0, actionType,
 * is a required string. Elements 1 to 6 are optional nullable strings, and element 7, customProps,
 * is an optional nullable map whose serializer comes lazily from TrackingEvent.childSerializers.
 * Decoding gathers the elements plus a bit mask of which ones were read and passes both to the
 * TrackingEvent constructor. Encoding delegates the element writes to
 * TrackingEvent.write$Self$app.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.Map;

public final class TiaraEventSerializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final TiaraEventSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.super.typeParametersSerializers();
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array must follow the descriptor's element order from 0 to 7. Every entry but the
      // first is wrapped as nullable, and only customProps, at index 7, takes its serializer from
      // the lazy table.
      Lazy[] lazySerializers = TrackingEvent.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue())};
   }

   @Override
   public final TrackingEvent deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TiaraEventSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = TrackingEvent.childSerializers;
      // In sequential mode the eight elements are read in index order with no index lookups. The
      // mask becomes 255, with every bit from 0 to 7 set, as if each element had been present.
      boolean decodeSequentially = composite.decodeSequentially();
      String page = null;
      Map customProps;
      String actionType;
      String layerName;
      String layer;
      String pageName;
      String sectionName;
      int mask;
      String section;
      if (decodeSequentially) {
         actionType = composite.decodeStringElement(descriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         section = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         sectionName = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         page = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
         pageName = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
         layer = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
         layerName = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
         customProps = (Map) composite.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), null);
         mask = 255;
      } else {
         // Otherwise the decoder names each element index as it goes. Fields it never names stay
         // null, and their bits stay clear.
         boolean decoding = true;
         mask = 0;
         customProps = null;
         sectionName = null;
         pageName = null;
         actionType = null;
         layerName = null;
         layer = null;
         section = null;
         while (decoding) {
            // Each index sets bit 1 << index, so an input carrying only actionType and page gives
            // a mask of 1 | 8 = 9. An index of -1 ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  actionType = composite.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  continue;
               case 1:
                  // The current value is passed in as the previous one, so if an index appears
                  // twice, the later read receives the earlier value and its result replaces it.
                  section = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, section);
                  mask |= 2;
                  continue;
               case 2:
                  sectionName = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sectionName);
                  mask |= 4;
                  continue;
               case 3:
                  page = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, page);
                  mask |= 8;
                  continue;
               case 4:
                  pageName = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pageName);
                  mask |= 16;
                  continue;
               case 5:
                  layer = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, layer);
                  mask |= 32;
                  continue;
               case 6:
                  layerName = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, layerName);
                  mask |= 64;
                  continue;
               case 7:
                  customProps = (Map) composite.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), customProps);
                  mask |= 128;
                  continue;
               default:
                  // An index outside 0 to 7 fails the decoding.
                  throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure has to come after all element reads. A missing actionType is not rejected
      // here; it reaches the constructor as null with bit 0 clear.
      composite.endStructure(descriptor);
      return new TrackingEvent(mask, actionType, section, sectionName, page, pageName, layer, layerName, customProps, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Untyped entry point from the serializer interface; any value that is not a TrackingEvent
    * fails the cast.
    */
   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (TrackingEvent) value);
   }

   public final void serialize(Encoder encoder, TrackingEvent value) {
      SerialDescriptor descriptor = TiaraEventSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writing the individual elements is left to TrackingEvent.write$Self$app, which is called
      // between beginStructure and endStructure on the same descriptor.
      TrackingEvent.write$Self$app(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      // The descriptor is built over this same serializer with eight elements, and the boolean
      // given to addElement marks an element optional: true for all but actionType. The names and
      // order here must match childSerializers and the indices used in deserialize.
      TiaraEventSerializer serializer = new TiaraEventSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.daum.android.cafe.external.tiara.TiaraEvent", serializer, 8);
      builder.addElement("actionType", false);
      builder.addElement("section", true);
      builder.addElement("sectionName", true);
      builder.addElement("page", true);
      builder.addElement("pageName", true);
      builder.addElement("layer", true);
      builder.addElement("layerName", true);
      builder.addElement("customProps", true);
      descriptor = builder;
   }
}

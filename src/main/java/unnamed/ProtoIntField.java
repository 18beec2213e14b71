/*
 * Annotation carrying a protobuf field tag and its integer encoding, DEFAULT unless set.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public @interface ProtoIntField {
    Protobuf.IntEncoding intEncoding() default Protobuf.IntEncoding.DEFAULT;

    int tag();
}

/*
 * Describes a message: its default instance, protobuf syntax and whether it uses message-set wire
 * format.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ProtoSyntax;

public interface MessageInfo {
    ObjectKey getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}

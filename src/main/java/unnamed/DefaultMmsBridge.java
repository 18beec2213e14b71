/*
 * Joins BridgeBase with LogRecordBuilder and declares no members of its own.
 */
package unnamed;

public final class DefaultMmsBridge extends BridgeBase implements LogRecordBuilder {
}

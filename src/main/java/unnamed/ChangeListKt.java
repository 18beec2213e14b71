/*
 * Casts a CommandQueue to GapBufferChangeList, throwing the illegal-state exception built by
 * FieldToStringHelper with "Inconsistent composition" when the queue is of another type or null,
 * since instanceof is false for null.
 */
package unnamed;

public abstract class ChangeListKt {
    public static final GapBufferChangeList asGapBufferChangeList(CommandQueue queue) {
        CommandQueue commandQueue = queue;
        GapBufferChangeList gapBufferChangeList = null;
        if (commandQueue instanceof GapBufferChangeList) {
            gapBufferChangeList = (GapBufferChangeList) commandQueue;
        }
        GapBufferChangeList gapBufferChangeList2 = gapBufferChangeList;
        if (gapBufferChangeList2 != null) {
            return gapBufferChangeList2;
        }
        throw FieldToStringHelper.illegalState("Inconsistent composition");
    }
}

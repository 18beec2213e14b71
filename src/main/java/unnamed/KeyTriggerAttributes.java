/*
 * Copies KeyTrigger attributes from a TypedArray into a KeyTriggerSpec. The static attributeMap
 * turns each styleable index into a small case code, and read visits only the indices the
 * TypedArray reports, switching on that code to choose the field and the typed getter. Most
 * getters take the spec's current field value as their default. Any code with no case, including 0
 * for an index missing from the map, reaches the error log and is otherwise ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class KeyTriggerAttributes {
    /**
     * Keys are styleable indices and values are the case codes switched on in read. Code 3 is
     * never assigned, and SparseIntArray.get returns 0 for a key that was never added.
     */
    public static final SparseIntArray attributeMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attributeMap = sparseIntArray;
        sparseIntArray.append(StyleableAttrs.KeyTrigger_framePosition, 8);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_onCross, 4);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_onNegativeCross, 1);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_onPositiveCross, 2);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_motionTarget, 7);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_triggerId, 6);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_triggerSlack, 5);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_motion_triggerOnCollision, 9);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_motion_postLayoutCollision, 10);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_triggerReceiver, 11);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_viewTransitionOnCross, 12);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_viewTransitionOnNegativeCross, 13);
        sparseIntArray.append(StyleableAttrs.KeyTrigger_viewTransitionOnPositiveCross, 14);
    }

    public static void read(KeyTriggerSpec trigger, TypedArray typedArray, Context context) {
        int indexCount = typedArray.getIndexCount();
        // getIndexCount and getIndex cover only the attributes that carry a value, so unset
        // attributes are never visited and keep whatever the spec already holds.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            SparseIntArray sparseIntArray = attributeMap;
            switch (sparseIntArray.get(index)) {
                case 1:
                    trigger.negativeCross = typedArray.getString(index);
                    // continue and break both go on to the next index here, because nothing
                    // follows the switch in the loop body.
                    continue;
                case 2:
                    trigger.positiveCross = typedArray.getString(index);
                    continue;
                case 4:
                    trigger.cross = typedArray.getString(index);
                    continue;
                case 5:
                    trigger.triggerSlack = typedArray.getFloat(index, trigger.triggerSlack);
                    continue;
                case 6:
                    trigger.triggerId = typedArray.getResourceId(index, trigger.triggerId);
                    continue;
                case 7:
                    // In edit mode the target is first read as a resource id, and the raw string
                    // is used only when that lookup gives -1. At run time the type of the peeked
                    // value decides instead.
                    if (MotionLayout.IS_IN_EDIT_MODE) {
                        int resourceId = typedArray.getResourceId(index, trigger.targetId);
                        trigger.targetId = resourceId;
                        if (resourceId != -1) {
                            break;
                        } else {
                            trigger.targetString = typedArray.getString(index);
                            break;
                        }
                    } else if (typedArray.peekValue(index).type == 3) {
                        trigger.targetString = typedArray.getString(index);
                        break;
                    } else {
                        trigger.targetId = typedArray.getResourceId(index, trigger.targetId);
                        break;
                    }
                case 8:
                    int framePosition = typedArray.getInteger(index, trigger.framePosition);
                    trigger.framePosition = framePosition;
                    // The integer is kept as it is and also as a fraction shifted by half a unit:
                    // 50 gives (50 + 0.5) / 100 = 0.505, and 0 gives 0.005.
                    trigger.framePositionFraction = (framePosition + 0.5f) / 100.0f;
                    break;
                case 9:
                    trigger.triggerCollisionId = typedArray.getResourceId(index, trigger.triggerCollisionId);
                    break;
                case 10:
                    trigger.postLayout = typedArray.getBoolean(index, trigger.postLayout);
                    break;
                case 11:
                    trigger.triggerReceiver = typedArray.getResourceId(index, trigger.triggerReceiver);
                    break;
                case 12:
                    trigger.viewTransitionOnCross = typedArray.getResourceId(index, trigger.viewTransitionOnCross);
                    break;
                case 13:
                    trigger.viewTransitionOnNegativeCross = typedArray.getResourceId(index, trigger.viewTransitionOnNegativeCross);
                    break;
                case 14:
                    trigger.viewTransitionOnPositiveCross = typedArray.getResourceId(index, trigger.viewTransitionOnPositiveCross);
                    break;
                default:
                    // The log shows the index in hex and the mapped code, which is 0 when the
                    // index has no entry in the map.
                    Log.e("KeyTrigger", "unused attribute 0x" + Integer.toHexString(index) + "   " + sparseIntArray.get(index));
                    break;
            }
        }
    }
}

/*
 * Copies keyframe attributes from XML styled attributes into a KeyAttributes object. The static
 * map turns each styleable index into a small dispatch code. read walks the indices present in the
 * TypedArray and switches on that code to choose the field and the typed getter: float, dimension,
 * int, resource id or string.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class KeyAttributeReader {

    /**
     * Keys are styleable indices and values are the dispatch codes read switches on. Codes 3 and
     * 11 are never assigned, and SparseIntArray.get returns 0 for an absent key, which no case
     * handles.
     */
    public static final SparseIntArray KEY_ATTRIBUTE_MAP;

    static {
        KEY_ATTRIBUTE_MAP = new SparseIntArray();
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_alpha, 1);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_elevation, 2);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_rotation, 4);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_rotationX, 5);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_rotationY, 6);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_transformPivotX, 19);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_transformPivotY, 20);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_scaleX, 7);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_transitionPathRotate, 8);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_transitionEasing, 9);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_motionTarget, 10);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_framePosition, 12);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_curveFit, 13);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_scaleY, 14);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_translationX, 15);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_translationY, 16);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_android_translationZ, 17);
        KEY_ATTRIBUTE_MAP.append(StyleableIds.KeyAttribute_motionProgress, 18);
    }

    public static void read(KeyAttributes keyAttribute, TypedArray arr) {
        int indexCount = arr.getIndexCount();
        // getIndexCount and getIndex walk only the attributes given in the XML, and each getter
        // takes the field's current value as its default, so an attribute that is not given leaves
        // its field as it was.
        for (int i = 0; i < indexCount; i++) {
            int index = arr.getIndex(i);
            switch (KEY_ATTRIBUTE_MAP.get(index)) {
                case 1:
                    keyAttribute.alpha = arr.getFloat(index, keyAttribute.alpha);
                    break;
                case 2:
                    // getDimension converts units to pixels, so elevation, translations and pivots
                    // are stored in pixels; for example, 8dp on a screen of density 2 becomes
                    // 16.0.
                    keyAttribute.elevation = arr.getDimension(index, keyAttribute.elevation);
                    break;
                case 4:
                    keyAttribute.rotation = arr.getFloat(index, keyAttribute.rotation);
                    break;
                case 5:
                    keyAttribute.rotationX = arr.getFloat(index, keyAttribute.rotationX);
                    break;
                case 6:
                    keyAttribute.rotationY = arr.getFloat(index, keyAttribute.rotationY);
                    break;
                case 7:
                    keyAttribute.scaleX = arr.getFloat(index, keyAttribute.scaleX);
                    break;
                case 8:
                    keyAttribute.pathRotate = arr.getFloat(index, keyAttribute.pathRotate);
                    break;
                case 9:
                    // The easing string is read but not stored
                    arr.getString(index);
                    break;
                case 10:
                    // In edit mode the resource id is tried first, defaulting to the current
                    // motionTarget; if the result is still -1, the value is read again as a target
                    // name.
                    if (MotionLayout.IS_IN_EDIT_MODE) {
                        keyAttribute.motionTarget = arr.getResourceId(index, keyAttribute.motionTarget);
                        if (keyAttribute.motionTarget != -1) {
                            break;
                        }
                        keyAttribute.motionTargetName = arr.getString(index);
                        break;
                    }
                    // Otherwise peekValue type 3, TypedValue.TYPE_STRING, picks the route: a
                    // literal such as "button1" becomes motionTargetName, while a reference such
                    // as @id/button1 is read as a resource id.
                    if (arr.peekValue(index).type != 3) {
                        keyAttribute.motionTarget = arr.getResourceId(index, keyAttribute.motionTarget);
                        break;
                    }
                    keyAttribute.motionTargetName = arr.getString(index);
                    break;
                case 12:
                    keyAttribute.framePosition = arr.getInt(index, keyAttribute.framePosition);
                    break;
                case 13:
                    keyAttribute.curveFit = arr.getInteger(index, keyAttribute.curveFit);
                    break;
                case 14:
                    keyAttribute.scaleY = arr.getFloat(index, keyAttribute.scaleY);
                    break;
                case 15:
                    keyAttribute.translationX = arr.getDimension(index, keyAttribute.translationX);
                    break;
                case 16:
                    keyAttribute.translationY = arr.getDimension(index, keyAttribute.translationY);
                    break;
                case 17:
                    keyAttribute.translationZ = arr.getDimension(index, keyAttribute.translationZ);
                    break;
                case 18:
                    keyAttribute.motionProgress = arr.getFloat(index, keyAttribute.motionProgress);
                    break;
                case 19:
                    keyAttribute.transformPivotX = arr.getDimension(index, keyAttribute.transformPivotX);
                    break;
                case 20:
                    keyAttribute.transformPivotY = arr.getDimension(index, keyAttribute.transformPivotY);
                    break;
                default:
                    // Any index missing from the map arrives here with code 0; nothing is stored,
                    // and the log shows the index in hex followed by that 0.
                    Log.e("KeyAttribute", "unused attribute 0x" + Integer.toHexString(index) + "   " + KEY_ATTRIBUTE_MAP.get(index));
                    break;
            }
        }
    }
}

/*
 * Keeps float values in two levels of maps, keyed first by an object and then by a name, where
 * each name holds a float array indexed by i. Reads return NaN for a missing key, a null entry or
 * an index past the array. Writes create or grow the array so that index i exists.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatValueStore {
    public final HashMap floatValues = new HashMap();

    public float getFloatValue(Object obj, String str, int i) {
        float[] fArr;
        if (!this.floatValues.containsKey(obj)) {
            return Float.NaN;
        }
        HashMap hashMap = (HashMap) this.floatValues.get(obj);
        if (hashMap != null && hashMap.containsKey(str) && (fArr = (float[]) hashMap.get(str)) != null && fArr.length > i) {
            return fArr[i];
        }
        return Float.NaN;
    }

    public void setFloatValue(Object obj, String str, int i, float f) {
        if (!this.floatValues.containsKey(obj)) {
            HashMap hashMap = new HashMap();
            // New arrays are sized i + 1, so slots below i read as 0f rather than NaN; for
            // example, i = 3 gives {0, 0, 0, f}.
            float[] fArr = new float[i + 1];
            fArr[i] = f;
            hashMap.put(str, fArr);
            this.floatValues.put(obj, hashMap);
            return;
        }
        HashMap hashMap2 = (HashMap) this.floatValues.get(obj);
        // A key mapped to null gets a fresh inner map, which the next branch stores because that
        // map cannot contain str.
        if (hashMap2 == null) {
            hashMap2 = new HashMap();
        }
        if (!hashMap2.containsKey(str)) {
            float[] fArr2 = new float[i + 1];
            fArr2[i] = f;
            hashMap2.put(str, fArr2);
            this.floatValues.put(obj, hashMap2);
            return;
        }
        float[] fArr3 = (float[]) hashMap2.get(str);
        if (fArr3 == null) {
            fArr3 = new float[0];
        }
        if (fArr3.length <= i) {
            // copyOf keeps the existing values and pads with 0f up to index i.
            fArr3 = Arrays.copyOf(fArr3, i + 1);
        }
        fArr3[i] = f;
        hashMap2.put(str, fArr3);
    }
}

/*
 * Turns one keyframe entry of an animation JSON document, read with Lottie's JsonReader, into a
 * Keyframe holding start and end values, a start frame, path control points and an easing
 * interpolator. parseKeyframe picks the reader: a bare value becomes a keyframe built from that
 * value alone, the plain object form gets one interpolator, and the motion-path form may get
 * separate x and y interpolators. Both object readers build interpolators through
 * createInterpolator, which clamps the control points and shares built interpolators through a
 * static, lock-guarded cache of weak references keyed by a hash of the points.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class PathKeyframeHelper {
    /**
     * Created on first use inside the class lock; maps a control-point hash to a WeakReference, so
     * an entry can be cleared by the garbage collector once nothing else holds its interpolator.
     */
    public static IntKeyedArray interpolatorCache;
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Key order fixes the selectName indices used in both parsers: 0 t start frame, 1 s start
     * value, 2 e end value, 3 o and 4 i easing points, 5 h hold flag, 6 to and 7 ti path control
     * points.
     */
    public static final Options jsonNames = Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final Options xyNames = Options.of("x", "y");

    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        // Clamping writes back into the caller's PointF objects and happens before hashing, so
        // points that clamp to the same values share one cache entry; e.g. cp1.x 1.5 becomes 1 and
        // cp2.y -250 becomes -100.
        cp1.x = ClampUtils.clamp(cp1.x, -1f, 1f);
        cp1.y = ClampUtils.clamp(cp1.y, -100f, 100f);
        cp2.x = ClampUtils.clamp(cp2.x, -1f, 1f);
        cp2.y = ClampUtils.clamp(cp2.y, -100f, 100f);
        int hash = IoUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);

        Reference ref = null;
        Interpolator interpolator = null;
        // When AnimationConfig disables the cache, no lookup or write happens and every call
        // builds a new interpolator.
        if (!AnimationConfig.getDisablePathInterpolatorCache()) {
            synchronized (PathKeyframeHelper.class) {
                if (interpolatorCache == null) {
                    interpolatorCache = new IntKeyedArray();
                }
                // The lookup stays inside the lock while the reference is read outside it; a
                // cleared reference counts as a miss, so the interpolator is rebuilt and the entry
                // overwritten.
                ref = (WeakReference) interpolatorCache.get(hash);
            }
        }
        if (ref != null) {
            interpolator = (Interpolator) ref.get();
        }
        if (ref != null && interpolator != null) {
            return interpolator;
        }
        try {
            interpolator = PathInterpolatorFactory.create(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // Only this message triggers a retry; as cp1.x is already at most 1, the retry changes
            // only a negative cp2.x, e.g. -0.5 becomes 0. Any other IllegalArgumentException
            // yields a new linear interpolator.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = PathInterpolatorFactory.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }
        if (!AnimationConfig.getDisablePathInterpolatorCache()) {
            try {
                WeakReference<Interpolator> weakRef = new WeakReference<>(interpolator);
                synchronized (PathKeyframeHelper.class) {
                    interpolatorCache.put(hash, weakRef);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // a failed cache write is ignored; the interpolator is still returned
            }
        }
        return interpolator;
    }

    public static Keyframe parseKeyframe(JsonReader reader, CacheResult composition, float scale, ValueParser valueFactory, boolean hasScale, boolean useMotionPath) {
        // With both flags the motion-path reader runs, and with only hasScale the plain reader;
        // when hasScale is false the reader holds a bare value, parsed directly and passed to
        // Keyframe's one-argument constructor.
        if (hasScale && useMotionPath) {
            return parseMotionPathKeyframe(reader, composition, scale, valueFactory);
        } else if (hasScale) {
            return parse(reader, composition, scale, valueFactory);
        } else {
            return new Keyframe(valueFactory.parse(reader, scale));
        }
    }

    private static Keyframe parseMotionPathKeyframe(JsonReader reader, CacheResult composition, float scale, ValueParser valueFactory) {
        // The reader must sit at the start of the keyframe object; keys outside jsonNames are
        // skipped, so unknown fields are tolerated.
        reader.beginObject();
        PointF outPoint = null;
        PointF inPoint = null;
        PointF outX = null;
        PointF outY = null;
        PointF inX = null;
        PointF inY = null;
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;

        while (reader.hasNext()) {
            switch (reader.selectName(jsonNames)) {
                case 0:
                    // Frames are read as double and narrowed to float.
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueFactory.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueFactory.parse(reader, scale);
                    break;
                case 3:
                    // o may be a plain point, read with scale, or an object whose x and y are each
                    // a number or an array of one or two numbers. Element 0 of x and y forms outX
                    // and element 1 forms outY, a single number filling both; e.g. x [0.2, 0.4]
                    // with y 0.6 gives outX (0.2, 0.6) and outY (0.4, 0.6).
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float x1 = 0f;
                        float y1 = 0f;
                        float x2 = 0f;
                        float y2 = 0f;
                        while (reader.hasNext()) {
                            switch (reader.selectName(xyNames)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        x2 = (float) reader.nextDouble();
                                        x1 = x2;
                                    } else {
                                        reader.beginArray();
                                        x1 = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            x2 = (float) reader.nextDouble();
                                        } else {
                                            x2 = x1;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        y2 = (float) reader.nextDouble();
                                        y1 = y2;
                                    } else {
                                        reader.beginArray();
                                        y1 = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            y2 = (float) reader.nextDouble();
                                        } else {
                                            y2 = y1;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        outX = new PointF(x1, y1);
                        outY = new PointF(x2, y2);
                        reader.endObject();
                    } else {
                        outPoint = JsonParserUtils.readPoint(reader, scale);
                    }
                    break;
                case 4:
                    // i follows the same rules as o, filling inX and inY or a plain inPoint.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float x1 = 0f;
                        float y1 = 0f;
                        float x2 = 0f;
                        float y2 = 0f;
                        while (reader.hasNext()) {
                            switch (reader.selectName(xyNames)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        x2 = (float) reader.nextDouble();
                                        x1 = x2;
                                    } else {
                                        reader.beginArray();
                                        x1 = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            x2 = (float) reader.nextDouble();
                                        } else {
                                            x2 = x1;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        y2 = (float) reader.nextDouble();
                                        y1 = y2;
                                    } else {
                                        reader.beginArray();
                                        y1 = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            y2 = (float) reader.nextDouble();
                                        } else {
                                            y2 = y1;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        inX = new PointF(x1, y1);
                        inY = new PointF(x2, y2);
                        reader.endObject();
                        break;
                    }
                    inPoint = JsonParserUtils.readPoint(reader, scale);
                    break;
                case 5:
                    // Only the value 1 sets hold; any other integer clears it, and a later h key
                    // overrides an earlier one.
                    if (reader.nextInt() == 1) {
                        hold = true;
                        break;
                    }
                    hold = false;
                    break;
                case 6:
                    cp1 = JsonParserUtils.readPoint(reader, scale);
                    break;
                case 7:
                    cp2 = JsonParserUtils.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator = linearInterpolator;
        Interpolator xInterpolator;
        Interpolator yInterpolator;
        // Priority is hold, then a plain o and i pair, then all four split points; any other mix,
        // such as a plain o with a split i, keeps the linear interpolator. Hold copies the start
        // value into the end value.
        if (hold) {
            endValue = startValue;
            xInterpolator = null;
            yInterpolator = null;
        } else if (outPoint != null && inPoint != null) {
            interpolator = createInterpolator(outPoint, inPoint);
            xInterpolator = null;
            yInterpolator = null;
        } else if (outX != null && outY != null && inX != null && inY != null) {
            // separate interpolators for the x and y components
            xInterpolator = createInterpolator(outX, inX);
            yInterpolator = createInterpolator(outY, inY);
            interpolator = null;
        } else {
            xInterpolator = null;
            yInterpolator = null;
        }

        Keyframe keyframe;
        // The split case uses the constructor taking x and y interpolators; every other case
        // passes the single interpolator, which is linear unless a plain pair was present.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        }
        // to and ti are copied onto the keyframe as read, possibly null, whatever interpolator was
        // chosen.
        keyframe.pathCp1 = cp1;
        keyframe.pathCp2 = cp2;
        return keyframe;
    }

    /**
     * Plain form of the same keyframe object: o and i are read with a factor of 1, while to and ti
     * use scale.
     */
    private static Keyframe parse(JsonReader reader, CacheResult composition, float scale, ValueParser valueFactory) {
        boolean hold = false;
        Object endValue = null;
        Object startValue = null;
        Interpolator interpolator;
        float startFrame = 0f;

        PointF pathCp2 = null;
        PointF outPoint = null;
        PointF inPoint = null;
        reader.beginObject();
        PointF pathCp1 = null;

        while (reader.hasNext()) {
            switch (reader.selectName(jsonNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueFactory.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueFactory.parse(reader, scale);
                    break;
                case 3:
                    // o lands in inPoint and i in outPoint, and createInterpolator gets them in
                    // that order, so o is still the first control point.
                    inPoint = JsonParserUtils.readPoint(reader, 1f);
                    break;
                case 4:
                    outPoint = JsonParserUtils.readPoint(reader, 1f);
                    break;
                case 5:
                    if (reader.nextInt() == 1) {
                        hold = true;
                        break;
                    }
                    hold = false;
                    break;
                case 6:
                    pathCp1 = JsonParserUtils.readPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonParserUtils.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Hold or a missing o or i falls back to the shared linear interpolator; hold also copies
        // the start value to the end value.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (inPoint == null || outPoint == null) {
            interpolator = linearInterpolator;
        } else {
            interpolator = createInterpolator(inPoint, outPoint);
        }

        Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }
}

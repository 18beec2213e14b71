/*
 * Adapts an Android PathMeasure to PathMeasureSource, so Compose paths can be measured for length,
 * sampled for position and tangent at a distance, and cut into segments. Position and tangent
 * sampling share two lazily created two-element float buffers, and both methods write into the
 * same arrays on every call. Only AndroidPath instances can be used. Any other Path implementation
 * is reported through Logger3: setPath then leaves the current measure unchanged, and getSegment
 * returns false.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath;

public final class AndroidPathMeasure implements PathMeasureSource {
    
    public static final int $stable = 8;
    
    public final PathMeasure pathMeasure;
    
    /**
     * Created on the first position or tangent query and reused afterwards; getPosTan writes x to
     * index 0 and y to index 1.
     */
    public float[] positionBuffer;
    
    public float[] tangentBuffer;
    
    public AndroidPathMeasure(PathMeasure pathMeasure) {
        super();
        this.pathMeasure = pathMeasure;
    }
    
    @Override
    public float getLength() {
        return this.pathMeasure.getLength();
    }
    
    @Override
    public long getPosition_tuRUvjQ(float distance) {
        float[] positionBuffer1 = this.positionBuffer;
        if (positionBuffer1 == null) {
            positionBuffer1 = new float[2];
            this.positionBuffer = positionBuffer1;
        }
        float[] tangentBuffer1 = this.tangentBuffer;
        if (tangentBuffer1 == null) {
            tangentBuffer1 = new float[2];
            this.tangentBuffer = tangentBuffer1;
        }
        // getPosTan needs both arrays even though only the position is read here; when it returns
        // false nothing is written and no point is reported.
        if (this.pathMeasure.getPosTan(distance, positionBuffer1, tangentBuffer1)) {
            float[] positionBuffer2 = this.positionBuffer;
            float f = (positionBuffer2)[0];
            positionBuffer2 = this.positionBuffer;
            float f2 = (positionBuffer2)[1];
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the
            // layout Offset expects; e.g. (1f, 2f) becomes 0x3F80000040000000.
            long offset = (long) Float.floatToRawIntBits(f) << 32 | (long) Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
            return Offset.constructor_impl(offset);
        }
        else {
            // Unspecified tells callers that no point exists at this distance, rather than
            // returning a misleading origin.
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
    }
    
    @Override
    public long getTangent_tuRUvjQ(float distance) {
        float[] positionBuffer = this.positionBuffer;
        if (positionBuffer == null) {
            positionBuffer = new float[2];
            this.positionBuffer = positionBuffer;
        }
        float[] tangentBuffer = this.tangentBuffer;
        if (tangentBuffer == null) {
            tangentBuffer = new float[2];
            this.tangentBuffer = tangentBuffer;
        }
        // Both buffers are still required by getPosTan even though only the tangent is read
        // afterwards.
        if (this.pathMeasure.getPosTan(distance, positionBuffer, tangentBuffer)) {
            float[] tangentBuffer2 = this.tangentBuffer;
            float x = (tangentBuffer2)[0];
            tangentBuffer2 = this.tangentBuffer;
            float y = (tangentBuffer2)[1];
            // Same packing as the position, but using the tangent vector's x and y components.
            long offset = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            return Offset.constructor_impl(offset);
        }
        else {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
    }
    
    @Override
    public boolean getSegment(float startDistance, float stopDistance, androidx.compose.ui.graphics.Path destination, boolean startWithMoveTo) {
        // Only AndroidPath exposes the underlying android.graphics.Path that the platform measure
        // can append the segment to.
        if (destination instanceof AndroidPath) {
            Path internalPath = ((AndroidPath) destination).getInternalPath();
            return this.pathMeasure.getSegment(startDistance, stopDistance, internalPath, startWithMoveTo);
        }
        else {
            Logger3.reportError("Unable to obtain android.graphics.Path");
            return false;
        }
    }

    @Override
    public void setPath(androidx.compose.ui.graphics.Path path, boolean forceClosed) {
        // A null path is passed through to the platform measure as null, while a non-Android path
        // returns before the current measure is touched.
        Path internalPath = null;
        if (path != null) {
            if (path instanceof AndroidPath) {
                internalPath = ((AndroidPath) path).getInternalPath();
            } else {
                Logger3.reportError("Unable to obtain android.graphics.Path");
                return;
            }
        }
        this.pathMeasure.setPath(internalPath, forceClosed);
    }
}

/*
 * Read-only view of a zoom transform: centroid, content size, offset, rotation, scale with its
 * metadata, transform origin, and whether the transform is specified.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public interface ZoomTransformation {
    Offset getCentroid__m7T9_E();

    long getContentSize_NH_jbRc();

    long getOffset_F1C5BW0();

    float getRotationZ();

    long getScale__hLwfpc();

    ScaleMetadata getScaleMetadata();

    long getTransformOrigin_SzJe1aQ();

    boolean isSpecified();

    boolean isUnspecified();
}

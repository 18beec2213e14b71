/*
 * Declares get and set pairs for a layer's alpha and scale as floats, and for its offset,
 * transform origin and veil as long values.
 */
package unnamed;

public interface GraphicsLayerProperties {
    float getAlpha();

    long getOffset_nOcc_ac();

    float getScale();

    long getTransformOrigin_SzJe1aQ();

    long getVeil_0d7_KjU();

    void setAlpha(float alpha);

    void setOffset__gyyYBs(long offset);

    void setScale(float scale);

    void setTransformOrigin___ExYCQ(long transformOrigin);

    void setVeil_8_81llA(long veil);
}

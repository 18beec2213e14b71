/*
 * Paints with a shader that the subclass builds for a given long value, caching the wrapper
 * together with the value it was built for. applyTo rebuilds the shader only when the value
 * changes or no shader is cached yet. An optional matrix is stored and pushed into the wrapper
 * both when it is set and each time a new shader is built. applyTo then brings the paint to black,
 * the cached shader or none, and the given alpha.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Shader;

public abstract class ShaderBrush extends BrushBase {
    public static final int $stable = 0;

    public ShaderWithMatrix shader;
    public float[] transform;
    public long color = ColorValue.Companion.getUnspecified_NH_jbRc();

    public ShaderBrush() {
        super(null);
    }

    public abstract Shader createShader_uvyYCjk(long j11);

    public final float[] getTransform_3i98HWw() {
        return this.transform;
    }

    /**
     * Applies the matrix to an existing wrapper at once; otherwise it takes effect when applyTo
     * next builds a shader.
     */
    public final void setTransform_Q8lPUPs(float[] fArr) {
        this.transform = fArr;
        ShaderWithMatrix shaderWithMatrix = this.shader;
        if (shaderWithMatrix != null) {
            shaderWithMatrix.transform_Q8lPUPs(fArr);
        }
    }

    @Override
    public final void applyTo_Pq9zytI(long j11, Paint2 paint2, float f11) {
        Shader shader;
        ShaderWithMatrix shaderWithMatrix = this.shader;
        // An empty value drops the cached shader and resets the stored value, so the paint ends up
        // with no shader.
        if (shaderWithMatrix == null || !ColorValue.equals_impl0(this.color, j11)) {
            if (ColorValue.isEmpty_impl(j11)) {
                this.shader = null;
                this.color = ColorValue.Companion.getUnspecified_NH_jbRc();
                shaderWithMatrix = null;
            } else {
                ShaderWithMatrix shaderWithMatrix2 = this.shader;
                if (shaderWithMatrix2 == null) {
                    shaderWithMatrix2 = new ShaderWithMatrix();
                    this.shader = shaderWithMatrix2;
                }
                float[] fArr = this.transform;
                if (fArr != null) {
                    shaderWithMatrix2.transform_Q8lPUPs(fArr);
                }
                shaderWithMatrix2.setShader(createShader_uvyYCjk(j11));
                this.shader = shaderWithMatrix2;
                this.color = j11;
                shaderWithMatrix = shaderWithMatrix2;
            }
        }
        long color = paint2.getColor_0d7_KjU();
        BoxedValueCompanion companion = BoxedValue.Companion;
        // Each paint property is written only when it differs from the wanted value, which skips
        // redundant updates to the paint.
        if (!BoxedValue.equals_impl0(color, companion.getBlack_0d7_KjU())) {
            paint2.setColor_8_81llA(companion.getBlack_0d7_KjU());
        }
        Shader paintShader = paint2.getShader();
        if (shaderWithMatrix != null) {
            shader = shaderWithMatrix.getShader();
        } else {
            shader = null;
        }
        if (!Intrinsics.areEqual(paintShader, shader)) {
            paint2.setShader(shaderWithMatrix != null ? shaderWithMatrix.getShader() : null);
        }
        if (paint2.getAlpha() != f11) {
            paint2.setAlpha(f11);
        }
    }
}

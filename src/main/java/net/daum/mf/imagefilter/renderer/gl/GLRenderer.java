package net.daum.mf.imagefilter.renderer.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.renderer.BaseRenderer;

/**
 * OpenGL ES 2.0 renderer of the filter engine. Each filter chain renders into a texture of its own,
 * keyed by the chain id: loadFilter compiles the module's shader (and uploads its lookup table),
 * setTextures picks the inputs (the original bitmap or an earlier chain's output), render draws one
 * pass into the chain's texture, and drawToTarget copies the last output onto the current surface.
 * Samplers: texOrigin/tex take the first input, texBlend the second, lookup1/kern the shader's
 * lookup table.
 */
public class GLRenderer extends BaseRenderer {
    private static final String TAG = "GLRenderer";

    private static final float[] QUAD_POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final Map<String, Integer> chainTextures = new HashMap<String, Integer>();
    private final Map<Bitmap, Integer> bitmapTextures = new IdentityHashMap<Bitmap, Integer>();
    private final List<Integer> programs = new ArrayList<Integer>();

    private int width;
    private int height;
    private int program;
    private int lookupTexture;
    private int firstInput;
    private int secondInput;
    private int frameBuffer;
    private String lastChainId;

    private final FloatBuffer positions = floatBuffer(QUAD_POSITIONS);
    private final FloatBuffer texCoords = floatBuffer(QUAD_TEX_COORDS);

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean loadFilter(String chainID, int width, int height, Map<String, String> args) {
        BasicShader shader = MixFilterManager.getInstance().getShaderByModule(chainID);
        if (shader == null) {
            Log.e(TAG, "no shader for module " + chainID);
            return false;
        }
        this.width = width;
        this.height = height;
        shader.initialize(args, 0, width, height);

        int newProgram = createProgram(shader.getVertexShader(), shader.getFragmentShader());
        if (newProgram == 0) {
            return false;
        }
        programs.add(newProgram);
        program = newProgram;

        if (lookupTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] {lookupTexture}, 0);
            lookupTexture = 0;
        }
        int[] lookup = shader.getLookupData();
        if (lookup != null && lookup.length > 0) {
            int lookupWidth = shader.getLookupDataWidth();
            int lookupHeight = Math.max(1, lookup.length / lookupWidth);
            // The ints are laid out little-endian, so their low byte is the texel's red.
            ByteBuffer data = ByteBuffer.allocateDirect(lookupWidth * lookupHeight * 4).order(ByteOrder.LITTLE_ENDIAN);
            IntBuffer ints = data.asIntBuffer();
            ints.put(lookup, 0, Math.min(lookup.length, lookupWidth * lookupHeight));
            data.rewind();
            lookupTexture = newTexture();
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, lookupWidth, lookupHeight, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, data);
        }
        return true;
    }

    @Override
    public boolean setTextures(Bitmap bitmap) {
        return setInputs(textureOf(bitmap), 0);
    }

    @Override
    public boolean setTextures(String textureTargetId) {
        return setInputs(textureOf(textureTargetId), 0);
    }

    @Override
    public boolean setTextures(Bitmap originalBitmap, Bitmap bitmap) {
        return setInputs(textureOf(originalBitmap), bitmap == null ? 0 : textureOf(bitmap));
    }

    @Override
    public boolean setTextures(Bitmap targetBitmap, String textureTargetId) {
        int second = textureOf(textureTargetId);
        return second != 0 && setInputs(textureOf(targetBitmap), second);
    }

    @Override
    public boolean setTextures(String textureTargetId, Bitmap targetBitmap) {
        return setInputs(textureOf(textureTargetId), targetBitmap == null ? 0 : textureOf(targetBitmap));
    }

    @Override
    public boolean setTextures(String textureTargetIdParam, String textureTargetIdTarget) {
        int second = textureOf(textureTargetIdTarget);
        return second != 0 && setInputs(textureOf(textureTargetIdParam), second);
    }

    /**
     * The chain filterChainId starts from textureClientId's output (it shares the texture until
     * its first render replaces it with a texture of its own).
     */
    @Override
    public void moveTextureTargetIdToChainId(String textureClientId, String filterChainId) {
        Integer texture = chainTextures.get(textureClientId);
        if (texture != null) {
            chainTextures.put(filterChainId, texture);
        }
    }

    @Override
    public int render(String filterChainId) {
        if (program == 0 || firstInput == 0) {
            return 0;
        }
        int target = newTexture();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        if (frameBuffer == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target, 0);
        draw(program, firstInput, secondInput, lookupTexture);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        Integer old = chainTextures.put(filterChainId, target);
        if (old != null && !chainTextures.containsValue(old)) {
            GLES20.glDeleteTextures(1, new int[] {old}, 0);
        }
        lastChainId = filterChainId;
        return target;
    }

    /**
     * Copies the last rendered chain onto the current surface (the pbuffer of SurfaceView).
     */
    @Override
    public void drawToTarget() {
        Integer result = lastChainId == null ? null : chainTextures.get(lastChainId);
        if (result == null) {
            return;
        }
        int copyProgram = createProgram(new BasicShader().getVertexShader(), new BasicShader().getFragmentShader());
        if (copyProgram == 0) {
            return;
        }
        programs.add(copyProgram);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        draw(copyProgram, result, 0, 0);
        GLES20.glFinish();
    }

    @Override
    public void clearAll() {
        Set<Integer> textures = new HashSet<Integer>(chainTextures.values());
        textures.addAll(bitmapTextures.values());
        if (lookupTexture != 0) {
            textures.add(lookupTexture);
        }
        for (Integer texture : textures) {
            GLES20.glDeleteTextures(1, new int[] {texture}, 0);
        }
        for (Integer p : programs) {
            GLES20.glDeleteProgram(p);
        }
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {frameBuffer}, 0);
        }
        chainTextures.clear();
        bitmapTextures.clear();
        programs.clear();
        program = 0;
        lookupTexture = 0;
        firstInput = 0;
        secondInput = 0;
        frameBuffer = 0;
        lastChainId = null;
    }

    private boolean setInputs(int first, int second) {
        firstInput = first;
        secondInput = second;
        return first != 0;
    }

    private int textureOf(String chainId) {
        Integer texture = chainId == null ? null : chainTextures.get(chainId);
        return texture == null ? 0 : texture;
    }

    private int textureOf(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        Integer texture = bitmapTextures.get(bitmap);
        if (texture == null) {
            texture = newTexture();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmapTextures.put(bitmap, texture);
        }
        return texture;
    }

    private void draw(int drawProgram, int first, int second, int lookup) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(drawProgram);

        bindSampler(drawProgram, GLES20.GL_TEXTURE0, 0, first, "texOrigin", "tex");
        bindSampler(drawProgram, GLES20.GL_TEXTURE1, 1, second != 0 ? second : first, "texBlend", null);
        if (lookup != 0) {
            bindSampler(drawProgram, GLES20.GL_TEXTURE2, 2, lookup, "lookup1", "kern");
        }

        int position = GLES20.glGetAttribLocation(drawProgram, "a_position");
        int texCoord = GLES20.glGetAttribLocation(drawProgram, "a_texCoord");
        positions.position(0);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(texCoord);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    private static void bindSampler(int drawProgram, int unit, int index, int texture, String name, String otherName) {
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        int location = GLES20.glGetUniformLocation(drawProgram, name);
        if (location >= 0) {
            GLES20.glUniform1i(location, index);
        }
        if (otherName != null) {
            location = GLES20.glGetUniformLocation(drawProgram, otherName);
            if (location >= 0) {
                GLES20.glUniform1i(location, index);
            }
        }
    }

    private static int newTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int newProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(newProgram, vertex);
        GLES20.glAttachShader(newProgram, fragment);
        GLES20.glLinkProgram(newProgram);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] status = new int[1];
        GLES20.glGetProgramiv(newProgram, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(newProgram));
            GLES20.glDeleteProgram(newProgram);
            return 0;
        }
        return newProgram;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}

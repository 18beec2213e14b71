package net.daum.mf.imagefilter.filter.shader.base;

/**
 * The rows of ContrastShader's lookup texture: one row of 256 grey levels per table index (contrast
 * level = index - 50, from -50 to 100). The original tables were stored data that the sources
 * lack; the rows are computed with the usual contrast curve around mid-grey,
 * out = (in - 128) * f + 128 with f = (259 * (c + 255)) / (255 * (259 - c)), c = level * 2.55,
 * clamped to 0..255. Index 50 (level 0) is the identity.
 */
final class ContrastShaderLookups {
    private ContrastShaderLookups() {
    }

    static int[] row(int index) {
        int level = Math.max(-50, Math.min(100, index - 50));
        double c = level * 2.55;
        double factor = (259.0 * (c + 255.0)) / (255.0 * (259.0 - c));
        int[] row = new int[256];
        for (int i = 0; i < 256; i++) {
            int value = (int) Math.round((i - 128) * factor + 128);
            row[i] = Math.max(0, Math.min(255, value));
        }
        return row;
    }
}

package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 26 to 50 (contrast levels -24 to 0).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_26_50 {
    private ContrastShaderLookup_26_50() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

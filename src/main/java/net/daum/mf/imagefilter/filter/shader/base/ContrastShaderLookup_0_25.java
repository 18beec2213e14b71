package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 0 to 25 (contrast levels -50 to -25).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_0_25 {
    private ContrastShaderLookup_0_25() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

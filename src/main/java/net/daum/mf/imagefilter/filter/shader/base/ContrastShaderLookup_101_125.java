package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 101 to 125 (contrast levels 51 to 75).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_101_125 {
    private ContrastShaderLookup_101_125() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

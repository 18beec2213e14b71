package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 126 to 150 (contrast levels 76 to 100).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_126_150 {
    private ContrastShaderLookup_126_150() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

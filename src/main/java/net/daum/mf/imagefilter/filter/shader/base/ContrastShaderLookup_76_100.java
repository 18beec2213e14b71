package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 76 to 100 (contrast levels 26 to 50).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_76_100 {
    private ContrastShaderLookup_76_100() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

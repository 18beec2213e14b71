package net.daum.mf.imagefilter.filter.shader.base;

/**
 * Contrast lookup rows for table indexes 51 to 75 (contrast levels 1 to 25).
 * See ContrastShaderLookups for how a row is made.
 */
final class ContrastShaderLookup_51_75 {
    private ContrastShaderLookup_51_75() {
    }

    static int[] getData(int index) {
        return ContrastShaderLookups.row(index);
    }
}

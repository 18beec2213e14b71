package net.daum.android.cafe.image

enum class TenthPhase(val key: String) {
    Beta("-beta"),
    Sandbox("-sandbox"),
    Production(""),
    ;

    companion object {
        /**
         * A null input or one no key ends with yields Production.
         */
        fun get(key: String?): TenthPhase = key?.toPhase() ?: Production

        /**
         * Matches a key equal to the input first, else a key that ends with the input, so an
         * empty input matches Production.
         */
        private fun String.toPhase(): TenthPhase? =
            values().firstOrNull { it.key == this } ?: values().firstOrNull { it.key.endsWith(this) }
    }
}

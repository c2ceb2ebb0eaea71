package unnamed

// Lines of text drawn in one style (1 and 3 take random palette colours, 2 and 4 white).
class ColoredTextBlock(@JvmField val lines: List<String>, @JvmField val style: Int) {
    companion object {
        /**
         * The entries have no alpha byte, so read as ARGB ints they are fully transparent.
         */
        @JvmField val palette = intArrayOf(0xFF5050, 0xFFA030, 0xFFE040, 0x60D060, 0x50A0FF, 0xC070FF)
    }
}

package unnamed

// One line of a coloured text block with its colour.
class ColoredLine(@JvmField val block: ColoredTextBlock, @JvmField val text: String, @JvmField val color: Int)

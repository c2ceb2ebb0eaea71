package unnamed

// The callback a content loader's request reports to.
class ContentLoadCallback(@JvmField val loader: ContentLoader)

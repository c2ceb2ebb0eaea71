package unnamed

// A listener of a content loader's request.
class ContentLoadListener(@JvmField val loader: ContentLoader)

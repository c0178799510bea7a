package unnamed

// Stand-in for Compose material's swipe anchor: a place a swipe settles at.
class SwipeAnchor(val offset: Float)

package unnamed

// Stand-in for Compose animation's AnimationVector1D: the one-dimensional vector type of a float animation.
class AnimationVector1D

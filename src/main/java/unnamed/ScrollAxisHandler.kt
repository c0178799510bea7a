package unnamed

/** A fake scroll node's configuration block: sets its scroll range. */
class ScrollAxisHandler(private val range: ScrollAxisRange, private val index: Int) :
    (SemanticsConfiguration) -> Unit {
    override fun invoke(config: SemanticsConfiguration) {
        config.props[SemanticsProperties.ScrollAxisRangeKey] = range
    }
}

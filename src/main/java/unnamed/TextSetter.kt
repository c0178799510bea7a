package unnamed

/** A fake text node's configuration block: sets its text. */
class TextSetter(private val text: String, private val index: Int) : (SemanticsConfiguration) -> Unit {
    override fun invoke(config: SemanticsConfiguration) {
        config.props[SemanticsProperties.TextKey] = listOf(text)
    }
}

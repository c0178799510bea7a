package unnamed

private val INPUT_TAG = Regex("<input\\b[^>]*>", RegexOption.IGNORE_CASE)
private val ATTRIBUTE = Regex("([^\\s=/>\"']+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>\"']+))")

/** The page's input elements as (name, value) pairs, in page order. */
private fun inputs(body: String): Sequence<Pair<String?, String>> = INPUT_TAG.findAll(body).map { tag ->
    val attributes = ATTRIBUTE.findAll(tag.value).associate { m ->
        m.groupValues[1].lowercase() to (m.groups[2] ?: m.groups[3] ?: m.groups[4])!!.value
    }
    attributes["name"] to attributes["value"].orEmpty()
}

/** The value of the first input element of each given name; names the page lacks are left out. */
fun extractFields(body: String, names: List<String>): Map<String, String> {
    val found = LinkedHashMap<String, String>()
    for ((name, value) in inputs(body)) {
        if (name != null && name in names && name !in found) found[name] = value
    }
    return found
}

/** The values of every input element of the given name, in page order. */
fun extractList(body: String, name: String): List<String> =
    inputs(body).filter { it.first == name }.map { it.second }.toList()

package unnamed

import android.util.Log

/** The app's log: keeps every line (tag and text) for the app to show and share, and writes each to Android's log. */
class EventLogger {
    private val lines = ArrayList<String>()

    val entries: List<String>
        get() = synchronized(lines) { ArrayList(lines) }

    fun log(tag: String, message: String) = add(Log.INFO, tag, message, null)

    fun debug(tag: String, message: String) = add(Log.DEBUG, tag, message, null)

    /** A value looked for and not found, with the text it was looked for in. */
    fun warn(tag: String, what: String, body: String) =
        add(Log.WARN, tag, if (body.isEmpty()) "not found: $what" else "not found: $what\n$body", null)

    fun warnWithBody(tag: String, what: String, body: String) = warn(tag, what, body)

    fun error(tag: String, message: String, error: Throwable?) = add(Log.ERROR, tag, message, error)

    fun logError(tag: String, message: String, error: Throwable?) = error(tag, message, error)

    fun logResponse(code: Int, url: String, headers: Map<*, *>, body: String?) {
        val text = StringBuilder("<<< $code $url")
        for ((name, value) in headers) text.append("\n    $name: $value")
        if (body != null) text.append("\n    Body: $body")
        add(Log.INFO, "HTTP", text.toString(), null)
    }

    private fun add(priority: Int, tag: String, message: String, error: Throwable?) {
        val text = if (error == null) message else "$message: $error"
        synchronized(lines) { lines.add("$tag: $text") }
        Log.println(priority, tag, if (error == null) text else text + "\n" + Log.getStackTraceString(error))
    }
}

/*
 * Keeps response cookies in memory, per request host, and returns them with later requests to that
 * host. Both callbacks lock the same map.
 */
package unnamed

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Holds the session cookies the server sets, kept per host, and sends them back with each request. */
class CookieJarHolder {
    private val byHost = HashMap<String, MutableList<Cookie>>()

    @JvmField
    val cookieJar: CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(byHost) {
            val kept = byHost.getOrPut(url.host) { ArrayList() }
            for (cookie in cookies) {
                // A new cookie replaces any kept one with the same name, domain and path, so each
                // triple appears at most once.
                kept.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                kept.add(cookie)
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(byHost) {
            val now = System.currentTimeMillis()
            // Expired cookies stay stored but are skipped. Lookup is by exact host, so a sibling
            // subdomain gets none.
            byHost[url.host].orEmpty().filter { it.expiresAt > now && it.matches(url) }
        }
    }
}

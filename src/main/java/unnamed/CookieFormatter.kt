package unnamed

import okhttp3.Cookie

/** The cookie-to-text lambda of the HTTP log (index 1): a cookie as name=value. */
class CookieFormatter(@Suppress("UNUSED_PARAMETER") index: Int) : (Cookie) -> CharSequence {
    override fun invoke(cookie: Cookie): CharSequence = cookie.name + "=" + cookie.value
}

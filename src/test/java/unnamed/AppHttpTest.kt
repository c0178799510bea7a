/*
 * Runs the HTTP order calls against a loopback MockWebServer and checks how each reply maps to a
 * result and what EventLogger records. setUp starts the server on a free port, writes its URL to
 * order.server and builds ApiClient on one cookie jar; tearDown undoes both. The server hands out
 * queued replies one per request in order, so each test queues one reply per call.
 */
package unnamed

import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppHttpTest {
    private val server = MockWebServer()
    private val logger = EventLogger()
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("order.server", "http://127.0.0.1:${server.port}")
        val jar = CookieJarHolder()
        api = ApiClient(logger, jar, CookieLoggingInterceptor(jar, logger))
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("order.server")
    }

    /**
     * A 302 whose Location header is left out when to is null; the tests use this for redirects
     * with an empty target.
     */
    private fun redirect(to: String?) =
        server.enqueue(MockResponse().setResponseCode(302).apply { if (to != null) addHeader("Location", to) })

    private fun page(html: String) =
        server.enqueue(MockResponse().addHeader("Content-Type", "text/html; charset=utf-8").setBody(html))

    private fun code(code: Int) = server.enqueue(MockResponse().setResponseCode(code))

    @Test
    fun submitsOrder() = runBlocking {
        val order = SubmitOrderCoroutine("7", "abc", api)
        redirect("/orders/42/check-in")
        // The only 42 the client receives is in the redirect path /orders/42/check-in, so the id
        // is read from there.
        assertEquals(OrderIdResult("42"), order.run())
        val sent = server.takeRequest()
        assertEquals("POST /orders/add/ Plan=7&Captcha=abc&Terms=true", "${sent.method} ${sent.path} ${sent.body.readUtf8()}")
        redirect("/orders/42/edit")
        page("<p>کد امنیتی اشتباه است</p>")
        page("<p>هم اکنون در بازه زمانی مجاز برای ارایه درخواست نیستید</p>")
        redirect("/account/sign-in")
        code(404)
        code(500)
        redirect(null)
        // Seven replies meet seven runs in order. The edit redirect gives RedirectResult, the two
        // pages give the captcha and time-window results, and the sign-in redirect gives
        // PendingDownloadFlow. A 404 gives NotFoundResult, a 500 gives an error with its status,
        // and a 302 with no Location gives an error with an empty target.
        assertEquals(listOf(RedirectResult, CaptchaErrorResult, TimeWindowResult, PendingDownloadFlow, NotFoundResult,
            ErrorResult("وضعیت غیرمنتظره: 500"), ErrorResult("Unexpected redirect: ")), List(7) { order.run() })
        server.shutdown()
        // With the server gone the request fails, and run() reports it as an ErrorResult instead
        // of throwing.
        assertTrue(order.run() is ErrorResult)
    }

    @Test
    fun fetchesDailyPage() = runBlocking {
        val fetch = FetchDailyPage(api, "42")
        page("<input type='hidden' name='MarketId' value='9'><input value=\"3\" name=\"Stores\"><input name=Days value=1><input name=\"Days\" value=\"2\">")
        // Quoted, single-quoted and bare attribute values in any order all parse, repeated Days
        // inputs keep document order, and the field names come back with the values.
        assertEquals(FetchDailyResult.Success(DailyPage("9", "3", listOf("1", "2"), "MarketId", "Stores", "Days")), fetch.fetch())
        assertEquals("/orders/42/daily/", server.takeRequest().path)
        page("<input name=\"markets[0].MarketId\" value=\"5\"><input name=\"markets[0].Days\" value=\"4\">")
        redirect("/account/sign-in")
        code(404)
        page("<p>closed</p>")
        // With indexed names, the Stores name takes the markets[0]. prefix even though no such
        // input exists, and its value is empty. A sign-in redirect, a 404 and a page with no
        // fields give the other three results.
        assertEquals(listOf(FetchDailyResult.Success(DailyPage("5", "", listOf("4"), "markets[0].MarketId", "markets[0].Stores", "markets[0].Days")),
            FetchDailyResult.SessionExpired, FetchDailyResult.NotFound, FetchDailyResult.FailureResult("فیلدهای بازار یافت نشدند")),
            List(4) { fetch.fetch() })
    }

    @Test
    fun sendsDailyStores() = runBlocking {
        val send = DailySalesSender("MarketId", "9", "Stores", "3", arrayListOf("1", "2"), "Days", LoginSession(logger, api), "42")
        server.enqueue(MockResponse().setResponseCode(302).addHeader("Location", "/orders/42/checkout/").setBody("Found"))
        redirect("/orders/42/daily/")
        redirect("/account/sign-in?ReturnUrl=/orders/42/daily/")
        redirect(null)
        // Replies map in order: a redirect to checkout gives DailySent, back to the daily page
        // gives DailyRejected, to sign-in gives PendingDownloadFlow, and no Location gives a
        // failure with an empty target.
        assertEquals(listOf(DailySent, DailyRejected, PendingDownloadFlow, FetchDailyResult.FailureResult("تغییر مسیر غیرمنتظره: ")),
            List(4) { send.invoke(this) })
        // Equal counts mean no pooled connection is still in use after the four calls.
        assertEquals(api.httpClient.connectionPool.connectionCount(), api.httpClient.connectionPool.idleConnectionCount())
        val sent = server.takeRequest()
        assertEquals("POST /orders/42/daily/ MarketId=9&Stores=3&Days=1&Days=2", "${sent.method} ${sent.path} ${sent.body.readUtf8()}")
    }

    @Test
    fun logsTrafficWithCookies() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(302).addHeader("Set-Cookie", "sid=secret1; Path=/").addHeader("Location", "/account/sign-in"))
        page("<input name=MarketId value=9>")
        assertEquals(PendingDownloadFlow, SubmitOrderCoroutine("7", "abc", api).run())
        assertTrue(FetchDailyPage(api, "42").fetch() is FetchDailyResult.Success)
        server.takeRequest()
        assertEquals("sid=secret1", server.takeRequest().getHeader("Cookie"))
        val url = "http://127.0.0.1:${server.port}/orders/"
        val log = logger.entries.joinToString("\n")
        for (line in listOf("HTTP: >>> POST ${url}add/\n", "HTTP: <<< 302 ${url}add/\n", "    Set-Cookie: sid=██; Path=/\n    Location: /account/sign-in",
            "HTTP: Set-Cookie headers (1):\nHTTP:   sid=██; Path=/", "HTTP: >>> GET ${url}42/daily/\n    Cookies: sid=██\n",
            "HTTP: <<< 200 ${url}42/daily/\n    Content-Type: text/html; charset=utf-8\n", "    Body: <input name=MarketId value=9>\n")) {
            assertTrue(line, log.contains(line))
        }
        // Cookie values appear only as ██ in the logged headers and summaries, and the raw value
        // appears nowhere in the log.
        assertFalse(log.contains("secret1"))
    }
}

/*
 * Fetches one order's daily page over HTTP and turns the response status into a FetchDailyResult.
 * The body is read once and searched with extractFields and extractList, first under short keys
 * and then under keys prefixed with markets[0]. The key names that matched travel inside the
 * DailyPage next to the values found under them. Any exception thrown while building, sending or
 * reading the request is caught and returned as a FailureResult, so fetch itself does not throw
 * Exception subclasses.
 */
package unnamed

import okhttp3.Request

/**
 * Loads the daily page of an order and reads its market id, stores and days.
 *
 * GET /orders/<orderId>/daily/
 * 302 to sign-in → SessionExpired
 * 404 → NotFound
 * 200 → Success with a DailyPage
 */
class FetchDailyPage(
    private val repository: ApiClient,
    private val orderId:    String,
) {
    /**
     * execute() is OkHttp's blocking call, so although fetch is suspend, the thread running the
     * coroutine waits here for the whole response.
     */
    suspend fun fetch(): FetchDailyResult {
        val logger = repository.logger

        return try {
            val url = "https://bazar.mashhad.ir/orders/$orderId/daily/"
            val request  = Request.Builder().url(url).get().build()
            logger?.debug("Daily", "GET $url")
            val response = repository.httpClient.newCall(request).execute()

            when (response.code) {

                /* ── 302 ───────────────────────────────────────────────── */
                302 -> {
                    // A missing Location header becomes an empty string, which fails the sign-in
                    // check and so yields FailureResult instead of SessionExpired.
                    val location = response.header("Location").orEmpty()
                    logger?.debug("Daily", "Response: 302 Location: $location")
                    if (location.contains("sign-in")) {
                        logger?.debug("Daily", "جلسه منقضی شده")
                        FetchDailyResult.SessionExpired
                    } else {
                        logger?.debug("Daily", "تغییر مسیر غیرمنتظره: $location")
                        FetchDailyResult.FailureResult(
                            message = "تغییر مسیر غیرمنتظره: $location")
                    }
                }

                /* ── 200 ───────────────────────────────────────────────── */
                200 -> {
                    // An OkHttp body can be read only once, so every lookup below works on this
                    // single string.
                    val body = response.body?.string().orEmpty()
                    logger?.debug("Daily", "Response 200 - body length: ${body.length}")

                    // Try the short field names first
                    val plural = extractFields(body, listOf("MarketId", "Stores"))
                    var days = extractList(body, "Days")

                    val marketId: String
                    val stores:   String
                    val pMid: String
                    val pSto: String
                    val pDay: String

                    // The long names are tried only when all three short lookups are empty; if any
                    // one matched, the short names stay in use even for the empty ones. For
                    // example, MarketId found but Days empty gives empty days with pDay set to
                    // "Days".
                    if (plural["MarketId"].isNullOrEmpty() &&
                        plural["Stores"].isNullOrEmpty() && days.isEmpty()
                    ) {
                        // Fall back to the long names under markets[0]
                        val singular = extractFields(body,
                            listOf("markets[0].MarketId", "markets[0].Stores"))
                        days     = extractList(body, "markets[0].Days")
                        marketId = singular["markets[0].MarketId"].orEmpty()
                        stores   = singular["markets[0].Stores"].orEmpty()
                        // These record which key names matched, so the DailyPage carries the names
                        // as well as the values.
                        pMid = "markets[0].MarketId"
                        pSto = "markets[0].Stores"
                        pDay = "markets[0].Days"
                        logger?.debug("Daily", "فیلدهای بلند یافت شد: MarketId=$marketId Stores=$stores Days=$days")
                    } else {
                        marketId = plural["MarketId"].orEmpty()
                        stores   = plural["Stores"].orEmpty()
                        pMid = "MarketId"; pSto = "Stores"; pDay = "Days"
                        logger?.debug("Daily", "فیلدهای کوتاه یافت شد: MarketId=$marketId Stores=$stores Days=$days")
                    }

                    // Success needs only one of the three values to be non-empty; a page with just
                    // Days filled still succeeds, with empty marketId and stores.
                    if (marketId.isEmpty() && stores.isEmpty() && days.isEmpty()) {
                        logger?.warnWithBody("Daily", "MarketId / markets[0].MarketId", body)
                        FetchDailyResult.FailureResult("فیلدهای بازار یافت نشدند")
                    } else {
                        logger?.debug("Daily", "MarketId=$marketId Stores=$stores Days=$days " +
                                "(params: $pMid, $pSto, $pDay)")
                        FetchDailyResult.Success(
                            DailyPage(marketId, stores, days, pMid, pSto, pDay))
                    }
                }

                /* ── 404 ───────────────────────────────────────────────── */
                404 -> {
                    logger?.error("Daily", "سرور ۴۰۴ برگرداند", null)
                    FetchDailyResult.NotFound
                }

                /* ── other ─────────────────────────────────────────────── */
                else -> {
                    logger?.error("Daily", "وضعیت غیرمنتظره: ${response.code}", null)
                    FetchDailyResult.FailureResult("وضعیت غیرمنتظره: ${response.code}")
                }
            }

        } catch (e: Exception) {
            logger?.error("Daily", "خطا در دریافت صفحه روزانه", e)
            // An exception with a null message is reported with the fixed fallback text instead.
            FetchDailyResult.FailureResult(e.message ?: "خطای شبکه")
        }
    }
}

/*
 * Sends an order's daily form by POST through the session's HTTP client and maps the reply to a
 * result object. A 302 is classified by substrings of its Location header, while 200, 404 and
 * other codes map directly to an outcome. Any exception is returned as a FailureResult, and
 * execute() blocks the calling thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import unnamed.FetchDailyResult.FailureResult

/**
 * The scope argument is never read; only the constructor values drive the request.
 */
class DailySalesSender(private val key1: String, private val value1: String, private val key2: String, private val value2: String, private val items: ArrayList<String>, private val itemKey: String, private val session: LoginSession, private val orderId: String) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        try {
            // Each item adds one more field under itemKey, so items [a, b] send itemKey=a and
            // itemKey=b after the two fixed pairs.
            val body: FormBody = FormBody.Builder().add(key1, value1).add(key2, value2).apply {
                for (item in items) {
                    add(itemKey, item)
                }
            }.build()
            val url = "https://bazar.mashhad.ir/orders/" + orderId + "/daily/"
            val request: Request = Request.Builder().url(url).post(body).build()
            session.logger?.log("Daily", "POST " + url + " " + key1 + "=" + value1 + " " + key2 + "=" + value2 + " " + itemKey + "=" + items)
            val response: Response = session.apiClient.httpClient
                .newCall(request)
                .execute()
            // No branch reads the body, so it is closed at once; the code and headers stay readable.
            response.close()
            // The redirect target tells whether the submission went through
            return if (response.code == 302) {
                // A missing header becomes an empty string, which matches no substring below and
                // ends in the unexpected-redirect failure.
                val location: String = response.header("Location") ?: ""
                session.logger?.log("Daily", "Response: 302 Location: $location")
                // Checks run in order, so a location holding both sign-in and daily counts as an
                // expired session.
                if (location.contains("sign-in")) {
                    session.logger?.log("Daily", "جلسه منقضی شده")
                    PendingDownloadFlow
                } else if (location.contains("checkout")) {
                    session.logger?.log("Daily", "فروشگاه\u200cها با موفقیت ارسال شد")
                    DailySent
                } else if (location.contains("daily")) {
                    session.logger?.log("Daily", "فروشگاه\u200cها ناموفق بود")
                    DailyRejected
                } else {
                    session.logger?.log("Daily", "تغییر مسیر غیرمنتظره: $location")
                    FailureResult("تغییر مسیر غیرمنتظره: $location")
                }
            } else if (response.code == 200) {
                // A 200 gets the same PendingDownloadFlow result as a sign-in redirect.
                session.logger?.log("Daily", "Response 200 - احتمالاً جلسه منقضی شده")
                PendingDownloadFlow
            } else if (response.code == 404) {
                session.logger?.logError("Daily", "سرور ۴۰۴ برگرداند", null)
                FailureResult("سرور در دسترس نیست (۴۰۴). تلاش مجدد...")
            } else {
                session.logger?.logError("Daily", "وضعیت غیرمنتظره: " + response.code, null)
                FailureResult("وضعیت غیرمنتظره: " + response.code)
            }
        } catch (e: Exception) {
            session.logger?.logError("Daily", "خطا در ارسال فروشگاه\u200cها", e)
            // A null exception message falls back to a fixed network-error text.
            return FailureResult(e.message ?: "خطای شبکه")
        }
    }
}

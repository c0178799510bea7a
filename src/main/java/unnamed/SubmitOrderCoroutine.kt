/*
 * Submits an order form with the plan, the captcha answer and accepted terms through the session's
 * HTTP client, and turns the response into a result object. A 302 is classified by its Location
 * header, a 200 by text in the body, and 404 and other codes by status alone. Every exception is
 * caught and returned as an ErrorResult, so callers always get a value.
 */
package unnamed

import okhttp3.FormBody
import okhttp3.Request

class SubmitOrderCoroutine(
    val plan: String,
    val captcha: String,
    val session: ApiClient
) {
    suspend fun run(): Any {
        val logger = session.logger
        return try {
            val body = FormBody.Builder()
                .add("Plan", plan)
                .add("Captcha", captcha)
                .add("Terms", "true")
                .build()
            val request = Request.Builder().url("https://bazar.mashhad.ir/orders/add/").post(body).build()
            logger?.log("Order", "POST https://bazar.mashhad.ir/orders/add/ Plan=$plan Captcha=$captcha")
            // execute() blocks the calling thread until the response arrives.
            val response = session.httpClient.newCall(request).execute()
            // A missing Location becomes empty, so every contains check below fails and a 302
            // falls to the unexpected-redirect branch.
            val location = response.header("Location") ?: ""
            logger?.log("Order", "Response: ${response.code} Location: $location")
            // Only the 200 branch reads the body, and reading it closes it; the others close it here.
            if (response.code != 200) response.close()
            when (response.code) {
                302 -> {
                    when {
                        location.contains("sign-in") -> {
                            logger?.log("Order", "جلسه منقضی شده - تغییر مسیر به sign-in")
                            PendingDownloadFlow
                        }
                        location.contains("edit") -> {
                            logger?.log("Order", "قبلاً طرح فعال دارد - تغییر مسیر به edit")
                            RedirectResult
                        }
                        location.contains("check-in") -> {
                            // Takes the piece at index 2 of the slash split. For /check-in/42 the
                            // parts are empty, check-in and 42, so the id is 42. A shorter path
                            // yields empty.
                            val orderId = location.split("/").getOrNull(2) ?: ""
                            if (orderId.isNotEmpty()) {
                                logger?.log("Order", "سفارش ایجاد شد - شناسه: $orderId")
                                OrderIdResult(orderId)
                            } else {
                                logger?.warn("Order", "order_id in $location", "")
                                ErrorResult("Failed to parse order_id from: $location")
                            }
                        }
                        else -> {
                            logger?.log("Order", "تغییر مسیر غیرمنتظره: $location")
                            ErrorResult("Unexpected redirect: $location")
                        }
                    }
                }
                200 -> {
                    val body = response.body?.string() ?: ""
                    logger?.log("Order", "Response 200 - body length: ${body.length}")
                    when {
                        // Either captcha message in the page means the captcha was rejected. It is
                        // checked before the time-window message, so the first match wins.
                        body.contains("کد امنیتی اشتباه است") || body.contains("کد امنیتی الزامی است") -> {
                            logger?.log("Order", "کپچا اشتباه بود")
                            CaptchaErrorResult
                        }
                        body.contains("هم اکنون در بازه زمانی مجاز برای ارایه درخواست نیستید") -> {
                            logger?.log("Order", "خارج از بازه زمانی مجاز")
                            TimeWindowResult
                        }
                        else -> {
                            // Any 200 page without those messages counts as success, and the whole
                            // body is logged as a warning.
                            logger?.warn("Order", "کد امنیتی یا بازه زمانی", body)
                            SuccessResult
                        }
                    }
                }
                404 -> {
                    logger?.error("Order", "سرور ۴۰۴ برگرداند", null)
                    NotFoundResult
                }
                else -> {
                    logger?.error("Order", "وضعیت غیرمنتظره: " + response.code, null)
                    ErrorResult("وضعیت غیرمنتظره: " + response.code)
                }
            }
        } catch (e: Exception) {
            // This also covers a failed body read in the 200 branch. The result carries the
            // exception message, or a fixed fallback text when there is none.
            logger?.error("Order", "خطا در ارسال سفارش", e)
            ErrorResult(e.message ?: "خطای شبکه")
        }
    }
}

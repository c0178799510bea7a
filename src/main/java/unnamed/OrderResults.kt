/*
 * Singleton and message-carrying outcomes, compared by identity or value, that MainActivity.step
 * maps to status and error text.
 */
package unnamed

/** Outcomes of SubmitOrderCoroutine and DailySalesSender. */
data object SuccessResult

data object RedirectResult

data object CaptchaErrorResult

data object TimeWindowResult

data object NotFoundResult

data object PendingDownloadFlow

data object DailySent

data object DailyRejected

data class OrderIdResult(val orderId: String)

data class ErrorResult(val message: String)

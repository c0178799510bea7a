package unnamed

/** Outcome of FetchDailyPage; FailureResult also ends DailySalesSender. */
sealed class FetchDailyResult {
    data object SessionExpired : FetchDailyResult()

    data object NotFound : FetchDailyResult()

    data class FailureResult(val message: String) : FetchDailyResult()

    data class Success(val page: DailyPage) : FetchDailyResult()
}

/** The daily page's values and the field names they were found under, to send the form back with. */
data class DailyPage(
    val marketId: String,
    val stores: String,
    val days: List<String>,
    val pMid: String,
    val pSto: String,
    val pDay: String,
)

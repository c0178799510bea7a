/*
 * Builds the logger, cookie jar, HTTP client and session, shows three text rows, and launches the
 * order flow on a coroutine scope owned by the activity. Each outcome passes through step, which
 * derives a status, an error and an order id. update copies these into state on the main thread,
 * and render redraws the rows. The finally block clears the running field however the flow ends,
 * and onDestroy cancels the scope.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's start. Launched with the extras "plan" and "captcha", it submits the order (again
 * after a sign-in redirect, at most three tries), loads the order's daily page and sends the
 * daily stores form back, showing each step's outcome from [state].
 */
class MainActivity : Activity() {
    lateinit var logger: EventLogger
    lateinit var state: AppUiState
    /**
     * SupervisorJob means one failed child does not cancel the scope. Work runs on the IO
     * dispatcher, and views change only inside update's runOnUiThread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var statusView: TextView
    private lateinit var orderIdView: TextView
    private lateinit var errorView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings rather than null.
        val plan = intent.getStringExtra("plan").orEmpty()
        val captcha = intent.getStringExtra("captcha").orEmpty()
        logger = EventLogger()
        val jar = CookieJarHolder()
        val apiClient = ApiClient(logger, jar, CookieLoggingInterceptor(jar, logger))
        val session = LoginSession(logger, apiClient)
        state = AppUiState("", "", false, "", null, false, plan, PlanType.DEFAULT, false, true, "", null, null,
            false, false, null, null, ArrayList<String>(), false, "", false, 0f, null)
        statusView = TextView(this)
        orderIdView = TextView(this)
        errorView = TextView(this)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        listOf(statusView, orderIdView, errorView).forEach(layout::addView)
        setContentView(layout)
        render()
        scope.launch {
            try {
                order(this, plan, captcha, apiClient, session)
            } finally {
                update(ALL_FIELDS and RUNNING.inv(), false, null, null, null)
            }
        }
    }

    override fun onDestroy() {
        // Cancels the order coroutine; its finally block still runs.
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun order(scope: CoroutineScope, plan: String, captcha: String, apiClient: ApiClient, session: LoginSession) {
        var result: Any = PendingDownloadFlow
        var tries = 0
        // result starts as PendingDownloadFlow, so the loop runs at least once. tries++ < 3 allows
        // at most three submissions: after the third, tries is 3 and the check fails even if the
        // result is still pending.
        while (result == PendingDownloadFlow && tries++ < 3) {
            result = SubmitOrderCoroutine(plan, captcha, apiClient).run()
            step(result)
        }
        // Any outcome other than OrderIdResult ends the flow once its status has been posted.
        if (result !is OrderIdResult) return
        val daily = FetchDailyPage(apiClient, result.orderId).fetch()
        step(daily)
        if (daily !is FetchDailyResult.Success) return
        val page = daily.page
        // DailySalesSender gets its own copy of the days list and runs in the launching scope.
        step(DailySalesSender(page.pMid, page.marketId, page.pSto, page.stores, ArrayList(page.days), page.pDay,
            session, result.orderId).invoke(scope))
    }

    /** Posts a step's outcome: its name as the status, its error, and the order id once there is one. */
    private fun step(result: Any) {
        // Outcomes that carry a message show it, and known successes clear the error. Anything
        // else, such as RedirectResult or NotFoundResult, shows its class name as the error.
        val error = when (result) {
            is ErrorResult -> result.message
            is FetchDailyResult.FailureResult -> result.message
            CaptchaErrorResult -> CAPTCHA_ERROR
            SuccessResult, is OrderIdResult, is FetchDailyResult.Success, DailySent -> null
            else -> result.javaClass.simpleName
        }
        val orderId = (result as? OrderIdResult)?.orderId
        // ORDER_ID is added only when there is an id, so an earlier id survives later steps. For
        // example, FetchDailyResult.Success gives 1024 or 2048 = 3072, and keep clears just those
        // two bits of ALL_FIELDS.
        val changed = STATUS or ERROR or (if (orderId != null) ORDER_ID else 0)
        update(ALL_FIELDS and changed.inv(), true, result.javaClass.simpleName, error, orderId)
    }

    /** Replaces state on the main thread by AppUiState.copy, keeping the fields whose mask bit is set. */
    private fun update(keep: Int, running: Boolean, status: String?, error: String?, orderId: String?) = runOnUiThread {
        state = AppUiState.copy(state, null, null, false, null, null, null, null, false, running, status, error, orderId,
            null, null, null, false, false, 0f, null, keep)
        render()
    }

    private fun render() {
        statusView.text = "Status: " + state.orderStatus
        orderIdView.text = "Order: " + state.orderId.orEmpty()
        errorView.text = "Error: " + state.orderError.orEmpty()
    }

    private companion object {
        /**
         * The low 23 bits set, which is 8388607.
         */
        const val ALL_FIELDS = (1 shl 23) - 1
        /**
         * RUNNING, STATUS, ERROR and ORDER_ID are bits 9 to 12 of ALL_FIELDS.
         */
        const val RUNNING = 512
        const val STATUS = 1024
        const val ERROR = 2048
        const val ORDER_ID = 4096
        /**
         * Shown as the error for CaptchaErrorResult.
         */
        const val CAPTCHA_ERROR = "کد امنیتی اشتباه است"
    }
}

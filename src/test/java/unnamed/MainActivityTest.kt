/*
 * Runs MainActivity twice against the local OrderServer. The matching captcha ends in DailySent
 * for order 1 with the daily form posted; the wrong one shows CaptchaErrorResult and its message.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun ordersAndSendsTheDailyFormOrShowsTheCaptchaError() {
        // The second launch sends 1111, which differs from this value, and gets the captcha error.
        System.setProperty("order.server.captcha", "4321")
        val server = OrderServer()
        server.start(0)
        try {
            val sent = AppStart.launch(server, "7", "4321")
            assertFalse(sent.state.isOrderRunning)
            assertEquals("DailySent", sent.state.orderStatus)
            assertEquals("1", sent.state.orderId)
            assertEquals("Status: DailySent\nOrder: 1\nError: ", AppStart.screen(sent))
            assertTrue(sent.logger.entries.any { it.contains("/orders/1/daily/") && it.contains("MarketId=7") })

            val wrong = AppStart.launch(server, "7", "1111")
            assertEquals("CaptchaErrorResult", wrong.state.orderStatus)
            assertTrue(AppStart.screen(wrong).endsWith("Error: کد امنیتی اشتباه است"))
        } finally {
            server.stop()
            System.clearProperty("order.server.captcha")
            // launch sets order.server, so it is cleared here too.
            System.clearProperty("order.server")
        }
    }
}

package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README): `mvn -q test -Dtest=AppStart -Dplan=P -Dcaptcha=C` starts the
 * order-server stand-in on 127.0.0.1, launches MainActivity against it under Robolectric, the
 * Android host here, and prints the screen and the app's log.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = OrderServer()
        server.start(0)
        try {
            val activity = launch(server, System.getProperty("plan", ""), System.getProperty("captcha", ""))
            println("== Screen ==\n" + screen(activity))
            println("== Log ==\n" + activity.logger.entries.joinToString("\n"))
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Launches MainActivity with the setting pointed at [server] and waits for the order flow to end. */
        fun launch(server: OrderServer, plan: String, captcha: String): MainActivity {
            System.setProperty("order.server", server.url())
            val intent = Intent().putExtra("plan", plan).putExtra("captcha", captcha)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 30_000
            while (activity.state.isOrderRunning && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return activity
        }

        /** The text of the activity's content views, a line each. */
        fun screen(activity: MainActivity): String = text(activity.findViewById<View>(android.R.id.content)!!)

        private fun text(view: View): String = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).map { text(view.getChildAt(it)) }
                .filter { it.isNotEmpty() }.joinToString("\n")
            else -> ""
        }
    }
}

/*
 * Checks that a retrieved font is restyled to the state's style and handed to the view, and that a
 * failure code reaches the listener.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypefaceCallbackTest {
    @Test
    fun fontStyledAndPassedOnOrFailurePassedOn() {
        val view = TextView(RuntimeEnvironment.getApplication())
        val listener = FontListener(view)
        val state = TypefaceState(Typeface.BOLD)
        // SANS_SERIF comes back bold because the state asks for BOLD.
        TypefaceCallback(state, listener).onFontRetrieved(Typeface.SANS_SERIF)
        assertTrue(state.fontResolved)
        assertEquals(Typeface.BOLD, state.font.style)
        assertSame(state.font, view.typeface)
        val failed = TypefaceState(Typeface.BOLD)
        // A failure still marks the state resolved, leaving its font null.
        TypefaceCallback(failed, listener).onFontRetrievalFailed(-3)
        assertTrue(failed.fontResolved)
        assertNull(failed.font)
        assertEquals(-3, listener.failureReason)
    }
}

/*
 * Checks AppUiState's copy, equality, hashCode and toString, and the equality and printed text of
 * NetworkFailure.
 */
package unnamed

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AppStateTest {
    @Test
    fun copiesComparesAndPrintsState() {
        val old = AppUiState("u", "p", false, "s", null, false, "c", PlanType.DEFAULT, false, false, "idle", null, null,
            false, true, null, null, listOf<String>(), false, "1.0", false, 0f, null)
        val copy = AppUiState.copy(old, "x", "y", true, "s2", "e", "c2", PlanType.DEFAULT, true, true, "run", "err", "42",
            "v", "url", arrayListOf("a"), true, true, 0.5f, "ue", 1 or 1024 or 16384)
        // Compared with the arguments, username stays "u" and orderStatus stays "idle" although
        // copy was given "x" and "run". isLoggedIn, isLoggingEnabled and isSubmitEnabled come out
        // true.
        val fields = listOf<Any?>("u", "y", true, "s2", "e", true, "c2", PlanType.DEFAULT, true, true, "idle", "err", "42",
            true, true, "v", "url", listOf("a"), true, "1.0", true, 0.5f, "ue")
        assertEquals(AppUiState::class.java.constructors[0].newInstance(*fields.toTypedArray()), copy)
        // hashCode folds the 23 fields in declaration order as h * 31 + field hash, starting from
        // 0.
        assertEquals(fields.fold(0) { h, f -> h * 31 + f.hashCode() }, copy.hashCode())
        assertNotEquals(old, copy)
        assertEquals("AppUiState(username=u, password=y, isLoginLoading=true, loginStep=s2, loginError=e, isLoggedIn=true, " +
            "planCode=c2, planType=DEFAULT, isPlanCodePolling=true, isOrderRunning=true, orderStatus=idle, orderError=err, " +
            "orderId=42, isLoggingEnabled=true, isSubmitEnabled=true, updateVersion=v, updateDownloadUrl=url, updateChanges=[a], " +
            "showUpdateDialog=true, currentVersion=1.0, isDownloadingUpdate=true, updateProgress=0.5, updateError=ue)", copy.toString())
    }

    @Test
    fun reportsNetworkFailure() {
        val e = IOException("down")
        assertEquals(NetworkFailure(e), NetworkFailure(e))
        // Equality follows the exception, and IOException keeps Object's identity equals, so an
        // equal message is not enough.
        assertNotEquals(NetworkFailure(e), NetworkFailure(IOException("down")))
        // The printed name is NetworkError, not the class name.
        assertEquals("NetworkError(exception=java.io.IOException: down)", NetworkFailure(e).toString())
    }
}

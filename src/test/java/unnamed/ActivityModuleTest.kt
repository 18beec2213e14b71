/*
 * Checks that the coroutine scope from ActivityModule survives a failing child: it stays active
 * and still runs new work, which a scope with an ordinary Job would not do after a child failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActivityModuleTest {
    @Test
    fun aFailedChildLeavesTheApplicationScopeRunning() = runBlocking {
        val scope = ActivityModule().providesCoroutineScope()

        // The empty handler absorbs the error so it does not reach the test, and join waits for
        // the child to end.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) { error("failed") }.join()

        assertTrue(scope.isActive)
        assertEquals(2, scope.async { 1 + 1 }.await())
    }
}

/*
 * Checks how CreateCafePresenter handles the create form. It either reports the first failing
 * check to the view and sends nothing, or shows progress and calls the repository. The view is a
 * dynamic proxy that logs the name of every method the presenter calls. The repository logs each
 * create request and returns streams that never finish, so no result ever comes back. JUnit builds
 * a fresh instance for each test, so both logs start empty.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.create.CreateResult
import net.daum.android.cafe.model.create.CreatorCheckResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CreateCafePresenterTest {

    private val viewCalls = mutableListOf<String>()
    /**
     * Every view call is logged by method name and answered with null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreateCafeView::class.java)) { _, method, _ ->
        viewCalls.add(method.name)
        null
    } as CreateCafeView

    private val createRequests = mutableListOf<List<String>>()
    private val repository = object : CreateCafeRepository {
        override fun createCafe(grpDode: String, cafeName: String, joinType: String): Observable<CreateResult> {
            createRequests.add(listOf(grpDode, cafeName, joinType))
            // never() neither emits nor completes, so the test sees only what the presenter does
            // before a response.
            return Observable.never()
        }

        override fun checkProvisionAgree(): Observable<CreatorCheckResult> = Observable.never()
    }

    private val presenter = CreateCafePresenter(view, RetrofitManager(), repository)

    /**
     * Clears the log first so that it returns only the view calls of this one request; the join
     * type is always "D".
     */
    private fun check(name: String, address: String, service: Boolean = true, privacy: Boolean = true): List<String> {
        viewCalls.clear()
        presenter.requestCreate(name, address, "D", service, privacy)
        return viewCalls.toList()
    }

    @Test
    fun theFirstFormErrorIsReportedAndNothingIsSent() {
        // Each case breaks one field, and every report ends with scrollToFocus.
        assertEquals(listOf("onCafeNameEmpty", "scrollToFocus"), check("", "my-cafe"))
        // An underscore makes the address invalid.
        assertEquals(listOf("onAddressNotValid", "scrollToFocus"), check("My cafe", "my_cafe"))
        // A trailing dot adds a second, more specific message before the scroll.
        assertEquals(
            listOf("onAddressNotValid", "showCafeAddressLastDotIsInvalid", "scrollToFocus"),
            check("My cafe", "my.cafe."),
        )
        assertEquals(listOf("onCafeAddressEmpty", "scrollToFocus"), check("My cafe", ""))
        // With both boxes unticked, the privacy duty is reported rather than the provision, so
        // privacy is checked first.
        assertEquals(listOf("onNotAcceptPrivateDuty", "scrollToFocus"), check("My cafe", "my-cafe", service = false, privacy = false))
        assertEquals(listOf("onNotAcceptProvision", "scrollToFocus"), check("My cafe", "my-cafe", service = false))
        // None of the failing forms reached the repository.
        assertEquals(emptyList<List<String>>(), createRequests)
    }

    @Test
    fun aValidFormShowsProgressAndRequestsTheCafe() {
        // The arguments reach the repository in a new order: address, then name, then join type.
        assertEquals(listOf("showProgress"), check("My cafe", "my-cafe.1"))
        assertEquals(listOf(listOf("my-cafe.1", "My cafe", "D")), createRequests)
    }
}

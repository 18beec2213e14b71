/*
 * Drives CreateCafePresenterImpl through a recording view and a scripted API, both built as
 * java.lang.reflect.Proxy instances over the CreateCafeView and CreateCafeApi interfaces. The view
 * proxy appends each called method's name to calls, so assertions read the ordered sequence of
 * view calls. The API proxy answers the terms check from agreed and any other call from
 * createAnswer, logging that call's arguments in created. Tests set these fields before calling
 * the presenter, then idle the main looper so work the presenter posted there has run before they
 * assert.
 */
package net.daum.android.cafe.activity.createcafe

import android.os.Looper
import com.google.gson.Gson
import rx.Single
import java.lang.reflect.Proxy
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.create.CreateResult
import net.daum.android.cafe.model.create.CreatorCheckResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import net.daum.android.cafe.MainApplication
import org.robolectric.Shadows.shadowOf

/** Creating a cafe: the terms check on opening, the form's checks, and what each refusal from the server shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CreateCafePresenterImplTest {
    /**
     * Parses the canned JSON into the real result models, so the presenter reads fields as it
     * would from a server answer.
     */
    private val gson = Gson()
    private val calls = mutableListOf<String>()
    /**
     * One argument list per create call; staying empty proves a form never reached the API.
     */
    private val created = mutableListOf<List<Any?>>()
    /**
     * Read by the API proxy at call time, so setting it before presenter() changes what the
     * opening terms check answers.
     */
    private var agreed = true
    private var createAnswer = """{"resultCode":200}"""

    /**
     * Only the three suggest and confirm methods also record their first argument; every method
     * gets null back.
     */
    private val view = Proxy.newProxyInstance(CreateCafeView::class.java.classLoader, arrayOf(CreateCafeView::class.java)) { _, m, args ->
        calls += if (m.name == "showProvisionConfirm" || m.name == "showCafeNameSuggest" || m.name == "showCafeAddressSuggest") {
            "${m.name} ${args!![0]}"
        } else {
            m.name
        }
        null
    } as CreateCafeView

    /**
     * Dispatches by method name alone, so any API method other than checkProvisionAgree counts as
     * the create call.
     */
    private val api = Proxy.newProxyInstance(CreateCafeApi::class.java.classLoader, arrayOf(CreateCafeApi::class.java)) { _, m, args ->
        when (m.name) {
            "checkProvisionAgree" -> Single.just(gson.fromJson("""{"resultCode":200,"userProvision":{"agreed":$agreed}}""", CreatorCheckResult::class.java))
            else -> {
                created += args!!.toList()
                Single.just(gson.fromJson(createAnswer, CreateResult::class.java))
            }
        }
    } as CreateCafeApi

    /**
     * Idles at once because the terms check runs on construction; its view call is in calls before
     * the test reads them.
     */
    private fun presenter(): CreateCafePresenterImpl = CreateCafePresenterImpl(view, RetrofitManager(), api).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openingAsksForTheTermsOnlyWhenNotYetAgreedAndAValidFormIsSent() {
        agreed = false
        presenter()
        // Not yet agreed, so the view is told to show the terms confirmation with true.
        assertEquals(listOf("showProvisionConfirm true"), calls)

        agreed = true
        calls.clear()
        val presenter = presenter()
        presenter.requestCreate("고양이 카페", "catcafe", "A", true, true)
        idle()
        // The first entry comes from construction with the terms agreed; a valid form then shows
        // progress and the result.
        assertEquals(listOf("showProvisionConfirm false", "showProgress", "showCreateResult"), calls)
        // The address is the path, the name and join type the query.
        assertEquals(listOf("catcafe", "고양이 카페", "A"), created.single())
    }

    @Test
    fun theFormStopsAtItsFirstProblem() {
        val presenter = presenter()
        // Checks that every refused form ends by scrolling to the field, and returns the first
        // view call as the problem reported.
        fun firstProblem(name: String, address: String, provision: Boolean, duty: Boolean): String {
            calls.clear()
            presenter.requestCreate(name, address, "A", provision, duty)
            idle()
            assertEquals("scrollToFocus", calls.last())
            return calls.first()
        }
        // Each line fixes only the problem reported by the line before it.
        assertEquals("onCafeNameEmpty", firstProblem("", "bad address!", false, false))
        assertEquals("onAddressNotVaild", firstProblem("name", "bad address!", false, false))
        assertEquals("onCafeAddressEmpty", firstProblem("name", "", false, false))
        assertEquals("onNotAcceptPrivateDuty", firstProblem("name", "addr", true, false))
        assertEquals("onNotAcceptProvision", firstProblem("name", "addr", false, true))
        // None of the refused forms was sent.
        assertEquals(emptyList<Any>(), created)
    }

    @Test
    fun refusalsPointAtTheFieldToChange() {
        val presenter = presenter()
        fun refusal(code: Int): List<String> {
            createAnswer = """{"resultCode":$code,"resultMessage":"제안"}"""
            calls.clear()
            presenter.requestCreate("name", "addr", "A", true, true)
            idle()
            // Skips the two progress calls that come first on every send.
            return calls.drop(2) // showProgress, hideProgress
        }
        // Both codes point at the name and show the banned-name suggestion; a code with no
        // handling here, such as 99999, falls back to a toast.
        assertEquals(listOf("focusCafeName", "showCafeNameSuggestBanned"), refusal(10010))
        assertEquals(listOf("focusCafeName", "showCafeNameSuggestBanned"), refusal(10006))
        assertEquals("focusCafeAddressEdit", refusal(10002).last())
        assertEquals("focusCafeName", refusal(10005).last())
        assertEquals(listOf("showDialogEmailAccountUser"), refusal(20065))
        assertEquals(listOf("unverifiedUser"), refusal(20022))
        assertEquals(listOf("toast"), refusal(99999))
    }
}

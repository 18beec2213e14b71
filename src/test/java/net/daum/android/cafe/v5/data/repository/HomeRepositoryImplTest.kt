/*
 * Drives HomeRepositoryImpl with a HomeApi built as a dynamic proxy that logs each call and
 * returns fixed flows, and with init info written to DataStoreManager before pages are read. The
 * first page puts a notice from that stored JSON ahead of the server items and can paginate, while
 * the second page has only the server items and cannot. Items this build cannot show are flagged
 * updatable with a stored version code of 99999999, and not with a non-numeric code. Hot places
 * pick the filtered or unfiltered API call by whether cafe codes are given, and an item with a
 * null version decodes to a placeholder.
 */
package net.daum.android.cafe.v5.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.data.model.home.HomeHeaderUnknownItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeHotPlaceContentDTO
import net.daum.android.cafe.v5.data.model.home.HomeUnknownItemDTO
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeNoticeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeApi
import unnamed.HomeItemSerializer
import unnamed.LoginAccountModel
import unnamed.LoginState

/** The home feed: the server's items plus the stored notice and app-update hint. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryImplTest {
    /**
     * Application context from Robolectric, used to set up the data stores.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each proxied call as "name [args]", compared by the tests to show which endpoint got which
     * arguments.
     */
    private val calls = mutableListOf<String>()

    /**
     * Every HomeApi method goes through this handler; any name not listed throws, so an unexpected
     * request fails the test.
     */
    private val api = Proxy.newProxyInstance(HomeApi::class.java.classLoader, arrayOf(HomeApi::class.java)) { _, m, args ->
        calls += "${m.name} ${args?.toList()}"
        when (m.name) {
            "getAppHome" -> flowOf(listOf(HomeUnknownItemDTO("new kind"), HomeHeaderUnknownItemDTO("new header")))
            "getHotPlaces", "getHotPlacesWithGrpCodes" -> flowOf(HomeHotPlaceContentDTO(9, emptyList()))
            else -> error("unexpected ${m.name}")
        }
    } as HomeApi

    /**
     * Logged in as "u-home", the same user id the user data store is set up with.
     */
    private val login = LoginState.Result.Login(LoginAccountModel("id", "u-home", null, null, null, null))
    /**
     * The repository's CafeDataStore gets a LoginRepository that always reports this one login.
     */
    private val repository = HomeRepositoryImpl(
        CafeDataStore(object : LoginRepository {
            override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(login)
            override val loginStateChangedFlow: Flow<LoginState.Result> = flowOf(login)
            override suspend fun awaitLoginState(): LoginState = login
            override suspend fun getLastLoginUserId() = "u-home"
            override suspend fun startLogout() = Unit
            override suspend fun refreshLoginState(): LoginState = login
        }),
        api,
    )

    @Before
    fun setUp() {
        // Both stores are set up before each test so initInfo can write to them; the user store
        // gets the id the login reports.
        DataStoreManager.init(context)
        UserDataStoreManager.init(context, "u-home")
    }

    /**
     * Stores raw JSON under the key the notice and version hint are read from.
     */
    private fun initInfo(json: String) = DataStoreManager.putSync("initInfo", json)

    /**
     * single() fails unless the flow emits exactly one value; the timeout stops a flow that never
     * completes from hanging the run.
     */
    private fun page(page: Int) = runBlocking { withTimeout(30_000) { repository.getHomeItems(page).single() } }

    @Test
    fun firstPageLeadsWithTheStoredNoticeAndMarksUnknownItemsUpdatable() {
        initInfo("""{"androidVersionInfo":{"lastestVersionCode":"99999999"},"notice":{"title":"Maintenance"}}""")

        val first = page(1)

        assertTrue(first.canPaginate)
        val notice = first.items[0] as HomeNoticeItemModel
        assertEquals("Maintenance", notice.title)
        // The stored notice has no permLink, which maps to an empty string.
        assertEquals("", notice.permLink)
        // A newer app exists, so items this version cannot show offer the update.
        assertEquals(
            listOf(HomeUnknownItemModel("new kind", true), HomeHeaderUnknownItemModel("new header", true)),
            first.items.drop(1),
        )

        val second = page(2)
        // Page 2 gets no notice, so only the two server items remain, and it cannot paginate
        // further.
        assertFalse(second.canPaginate)
        assertEquals(2, second.items.size)
        // The API is called once per page with that page number.
        assertEquals(listOf("getAppHome [1]", "getAppHome [2]"), calls)
    }

    @Test
    fun noUsableInitInfoMeansNoNoticeAndNoUpdateHint() {
        // A non-numeric version code and a blank notice title give no notice and no update flag.
        initInfo("""{"androidVersionInfo":{"lastestVersionCode":"soon"},"notice":{"title":""}}""")
        assertEquals(
            listOf(HomeUnknownItemModel("new kind", false), HomeHeaderUnknownItemModel("new header", false)),
            page(1).items,
        )

        // Init info that is not JSON still leaves the two server items and no notice.
        initInfo("not json")
        assertEquals(2, page(1).items.size)

        // Hot places without a cafe filter use the unfiltered address.
        runBlocking {
            repository.getHotPlaces(emptyList()).single()
            repository.getHotPlaces(listOf("g1")).single()
        }
        // With codes, the whole list is passed as one argument and logged as "[[g1]]".
        assertEquals(listOf("getHotPlaces null", "getHotPlacesWithGrpCodes [[g1]]"), calls.takeLast(2))
    }

    @Test
    fun anItemWithANullVersionBecomesAPlaceholderInsteadOfFailingTheList() {
        // Decodes with HomeItemSerializer directly, outside the repository.
        val items = Json { ignoreUnknownKeys = true }.decodeFromString(
            ListSerializer(HomeItemSerializer()),
            """[{"type":"NEW_KIND","version":null}]""",
        )
        // The null version does not fail the list; the item becomes an unknown placeholder.
        assertTrue(items.single() is HomeUnknownItemDTO)
    }
}

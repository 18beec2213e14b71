/*
 * Wraps a proxied OcafeRepository in OcafeDevNoneRepositoryImpl and drives it through use cases.
 * Five use cases each emit Loading and then Error without reaching the inner repository.
 * ModifyOtableTypeUseCase is passed through, and its Success carries the table id that the proxy
 * echoes back.
 */
package net.daum.android.cafe.v5.data.repository

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.black.GetBlackTableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.black.SetBlackTableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.home.CancelAgreeAccTermsUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.user.HideUserProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.RestoreHideUserProfileUseCase
import net.daum.android.cafe.v5.presentation.model.OtableBlackType
import net.daum.android.cafe.v5.presentation.model.TableType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A build without developer tools: its developer calls end in an error state, the regular ones reach the repository. */
@RunWith(RobolectricTestRunner::class)
class OcafeDevNoneRepositoryImplTest {
    private val calls = mutableListOf<String>()
    /**
     * The inner repository accepts only modifyOtableType and echoes its first argument back as the
     * table id; any other call throws.
     */
    private val repository = OcafeDevNoneRepositoryImpl(
        Proxy.newProxyInstance(OcafeRepository::class.java.classLoader, arrayOf(OcafeRepository::class.java)) { _, m, args ->
            calls += "${m.name} ${args.toList()}"
            check(m.name == "modifyOtableType") { "unexpected ${m.name}" }
            flowOf(OtableIdModel(args[0] as Long))
        } as OcafeRepository,
    )

    @Test
    fun developerCallsEndInOneErrorAfterLoadingAndRegularCallsAreDelegated() = runBlocking {
        // The five use cases whose calls must not reach the inner repository.
        listOf(
            CancelAgreeAccTermsUseCase(repository)(),
            HideUserProfileUseCase(repository)("p1"),
            RestoreHideUserProfileUseCase(repository)("p1"),
            GetBlackTableTypeUseCase(repository)(3),
            SetBlackTableTypeUseCase(repository)(3, OtableBlackRequestModel(OtableBlackType.BLACK)),
        ).forEach { flow ->
            val states = flow.toList()
            // Exactly two states each: one Loading, then one Error.
            assertEquals(2, states.size)
            assertTrue(states[0] is CafeAsyncState.Loading && states[1] is CafeAsyncState.Error)
        }
        // None of the five calls reached the inner repository.
        assertTrue(calls.isEmpty())

        // Table id 7 and type Certified are forwarded unchanged, logged as "[7, Certified]".
        val modified = ModifyOtableTypeUseCase(repository)(7, TableType.Certified).toList()
        // The last state is Success, carrying the id 7 that the proxy returned.
        assertEquals(7L, (modified.last() as CafeAsyncState.Success).data.tableId)
        assertEquals(listOf("modifyOtableType [7, Certified]"), calls)
    }
}

/*
 * Drives the name editor's view model against a proxy of the API that answers only
 * getTableNameHint. Names in the taken set come back as a duplicate, and every name gets one
 * recommendation: the name followed by " club". Each draft call asks for suggestions, lets the
 * main looper run, then reads the last error type the view model published. The editor starts in
 * edit mode with the table's current name, and the test checks that this name is treated like an
 * empty draft.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtableNameHintDTO
import net.daum.android.cafe.v5.data.model.OtableRecommendNameDTO
import net.daum.android.cafe.v5.data.model.TableTypeDTO
import net.daum.android.cafe.v5.data.model.request.OtableNameHintRequestDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableNameHintUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel.NameDraftErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Naming a table: the server's taken names and the draft rules decide whether the name can be used. */
@RunWith(RobolectricTestRunner::class)
class OcafeCreateOtableEditNameViewModelTest : CafeFlow {
    private val taken = setOf("Dogs", "Cats")

    /**
     * Any other API method fails the check, so a test that reaches one stops with that method's
     * name.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        check(m.name == "getTableNameHint") { "unexpected ${m.name}" }
        val name = (args[0] as OtableNameHintRequestDTO).name
        // Only a taken name carries a duplicate table (id 1); for "Dogs" the hint holds that
        // duplicate plus the single recommendation "Dogs club".
        flowOf(
            OtableNameHintDTO(
                duplicateTable = if (name in taken) OtableRecommendNameDTO(1, name, TableTypeDTO.Public) else null,
                recommendTables = listOf(OtableRecommendNameDTO(2, "$name club", TableTypeDTO.Public)),
            ),
        )
    } as OcafeApi

    /**
     * IS_EDIT with NAME "Cats" opens the editor on an existing table's name, so typing "Cats"
     * yields EmptyOrUnchangedDraft even though the proxy would report it as taken.
     */
    private val vm = OcafeCreateOtableEditNameViewModel(
        SavedStateHandle(mapOf("NAME" to "Cats", "IS_EDIT" to true)),
        GetOtableNameHintUseCase(OcafeRepositoryImpl(api, OcafeDataStore())),
    )

    /**
     * Five rounds of running the main looper with short sleeps give the hint request, and the work
     * it posts back, time to land before the event is read.
     */
    private fun settle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }

    private fun draft(keyword: String): NameDraftErrorType {
        vm.requestSuggestNames(keyword)
        settle()
        return vm.nameDraftErrorTypeEvent.lastValue()
    }

    @Test
    fun draftIsUsableOnlyWhenChangedFreeAndWithoutTrailingSpace() {
        settle()
        // The table's current name is not a change.
        assertEquals(EmptyOrUnchangedDraft, vm.nameDraftErrorTypeEvent.lastValue())
        assertEquals(EmptyOrUnchangedDraft, draft("Cats"))

        val duplicate = draft("Dogs")
        assertEquals("Dogs", (duplicate as NameDraftErrorType.SuggestedNameError).name)
        assertFalse(vm.isAvailableDataFlow())
        assertEquals(listOf("Dogs club"), vm.suggestedItemsFlow().recommendTables.map { it.name })

        // A trailing space is an error of its own; the same name without it is valid.
        assertEquals(TrailingSpaceError, draft("Birds "))
        assertEquals(ValidDraftName, draft("Birds"))
        assertTrue(vm.isAvailableDataFlow())
        vm.finishEditName()
        assertEquals("Birds", vm.finishEditNameEvent.lastValue())

        // Clearing the name drops the suggestions and blocks finishing.
        assertEquals(EmptyOrUnchangedDraft, draft(""))
        assertTrue(vm.suggestedItemsFlow().recommendTables.isEmpty())
        assertFalse(vm.isAvailableDataFlow())
        vm.finishEditName()
        // Finishing with an empty draft publishes no new name, so the last finished name is still
        // "Birds".
        assertEquals("Birds", vm.finishEditNameEvent.lastValue())
    }
}

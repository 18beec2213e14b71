/*
 * Lets the user pick a table to write into and returns the choice to the caller as an activity
 * result. The caller builds the launch intent with newIntent, and the view model is created from
 * that intent's title, content and position extras. The Compose screen starts the list fetch and
 * passes taps to the view model. The selection comes back through eventFlow, whose handler stores
 * the table, logs a click, sets the result and finishes. The handler must assign selectedTable
 * before calling setSelectedTableResultAndFinish, because that step reads the field and not the
 * event.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraInfo
import unnamed.CafeTiaraLogger
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableInfo
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@AndroidEntryPoint
class OtableWriteSelectTableActivity : HiltCafeNewBaseAppCompatActivity() {

    /**
     * The factory receives the three launch extras, and getStringExtra yields null for any extra
     * the intent lacks.
     */
    private val viewModel: OtableWriteSelectTableViewModel by cafeViewModels(
        creationCallback = { factory: OtableWriteSelectTableViewModel.Factory ->
            factory.create(
                intent.getStringExtra(TITLE),
                intent.getStringExtra(CONTENT),
                intent.getStringExtra(SELECT_TABLE_ACTION_POSITION_NAME),
            )
        },
    )

    /**
     * Set only by the event handler, so it stays null if the user leaves with back, and then no
     * result is set.
     */
    private var selectedTable: WriteSelectTableInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is set up before the UI is composed, so events that follow a tap on the
        // screen have a listener.
        observeViewModel()

        setContent {
            // Seeded with currentState, so the first composition has a state before the flow
            // emits.
            val state by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.currentState)

            // Keyed on Unit, so the fetch runs when this composition starts and not on each
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.fetchTableList()
            }

            CafeTheme {
                OtableWriteSelectTableScreen(
                    state = state,
                    onSelectTable = ::onClickTable,
                    onBack = ::finish,
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.eventFlow.launchWithLifecycle(this) { event ->
            selectedTable = event.selectTable
            event.apply {
                sendUserAction(writeSelectTableListType, selectTable, tiaraInfo)
                setSelectedTableResultAndFinish(writeSelectTableListType, selectTableActionPositionName)
            }
        }
    }

    /**
     * A tap does not finish the screen directly; finishing waits for the view model's event.
     */
    private fun onClickTable(type: WriteSelectTableListType?, info: WriteSelectTableInfo) {
        viewModel.selectTable(type, info)
    }

    /**
     * someplace_info carries the tiara info encoded as JSON with kotlinx serialization, and a null
     * info encodes as the text null.
     */
    private fun sendUserAction(type: WriteSelectTableListType?, info: WriteSelectTableInfo, toSomePlaceInfo: TiaraInfo?) {
        val sectionName = sectionName(type)

        CafeTiaraLogger.click(
            section = Section.user_action,
            page = Page.tosomeplace_table,
            layer = Layer.tosomeplace_table,
            customProps = mapOf(
                "table_id" to info.tableId.toString(),
                "section_name" to sectionName,
                "someplace_info" to Json.encodeToString(toSomePlaceInfo),
            ),
        )
    }

    /**
     * With no selected table, the activity finishes without calling setResult, so the caller
     * receives the default canceled result.
     */
    private fun setSelectedTableResultAndFinish(type: WriteSelectTableListType?, selectTableActionPositionName: String?) {
        selectedTable?.also { info ->
            val selectedTableResultIntent = Intent()
            // Only the id, name and type of the chosen table are copied into the result.
            selectedTableResultIntent.putExtra(SELECT_TABLE_INFO, WriteTargetTable(info.tableId, info.name, info.type))
            selectedTableResultIntent.putExtra(SELECT_TABLE_SECTION_NAME, sectionName(type))
            selectedTableResultIntent.putExtra(SELECT_TABLE_ACTION_POSITION_NAME, selectTableActionPositionName)
            setResult(Activity.RESULT_OK, selectedTableResultIntent)
        }
        finish()
    }

    /**
     * A null type marks a pick from search results. For example, null gives "search" and Recommend
     * gives "tosomeplace". The same name is used for logging and for the result extra.
     */
    private fun sectionName(type: WriteSelectTableListType?): String {
        val sectionName = when (type) {
            WriteSelectTableListType.CreatedTables -> "created"
            WriteSelectTableListType.Recommend -> "tosomeplace"
            WriteSelectTableListType.RecentlyVisited -> "recent_visit"
            WriteSelectTableListType.Favorite -> "favorite_table"
            null -> "search"
        }
        return sectionName
    }

    /**
     * SELECT_TABLE_ACTION_POSITION_NAME is used both in the launch intent and in the result, so
     * the caller gets back the position it passed in.
     */
    companion object {
        const val TITLE = "TITLE"
        const val CONTENT = "CONTENT"
        const val SELECT_TABLE_INFO = "SELECT_TABLE_INFO"
        const val SELECT_TABLE_SECTION_NAME = "SELECT_TABLE_SECTION_NAME"
        const val SELECT_TABLE_ACTION_POSITION_NAME = "SELECT_TABLE_ACTION_POSITION_NAME"

        fun newIntent(context: Context, title: String, contents: String, selectTableActionPositionName: String): Intent {
            val intent = Intent(context, OtableWriteSelectTableActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(CONTENT, contents)
            intent.putExtra(SELECT_TABLE_ACTION_POSITION_NAME, selectTableActionPositionName)
            return intent
        }
    }
}

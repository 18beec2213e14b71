/*
 * Shows the text feature screen from the view model's UI state and switches between a menu layout
 * and a text input overlay based on the current text mode. A rotatable screen holds the
 * modify/add/remove-all menu and a cancel/confirm bottom bar. In input mode, the editor is layered
 * on top, and its edits flow back through the state's callbacks. Model events are passed to the
 * caller through ConsumeEvent.
 */
package com.kakao.kandinsky.text

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.kakao.kandinsky.base.ConsumeEvent
import com.kakao.kandinsky.base.KDEvent
import com.kakao.kandinsky.designsystem.common.BottomBarFeatureTypeText
import com.kakao.kandinsky.designsystem.common.CommonFeatureBottomBar
import com.kakao.kandinsky.designsystem.common.MenuIconTextButton
import com.kakao.kandinsky.designsystem.common.MenuList
import com.kakao.kandinsky.designsystem.common.RotatableScreen
import com.kakao.kandinsky.text.contract.TextMode
import com.kakao.kandinsky.textedit.TextDecorationEditor
import com.kakao.kdtracker.KDTracker

@Composable
public fun TextScreen(model: TextViewModel, onEvent: (KDEvent) -> Unit, onDismiss: () -> Unit) {
  val uiState by model.uiState.collectAsStateWithLifecycle()
  val textMode = uiState.textMode

  // Back leaves input mode first and cancels only from control mode, so pressing back in the
  // editor returns to the menu.
  BackHandler {
    if (uiState.textMode is TextMode.Input) {
      uiState.changeModeToControl()
    } else {
      uiState.onClickCancel()
    }
  }
  ConsumeEvent(model.event, onEvent, onDismiss)

  Box {
    // The rotatable screen stays composed during input rather than being removed; only its
    // visibility and touch handling change.
    val modifier = if (textMode is TextMode.Input) {
      // Hides the screen and swallows its touches while text is being entered
      Modifier.alpha(0f).clickable { }
    } else {
      Modifier
    }
    RotatableScreen(
      modifier,
      onChangedContentBounds = uiState.onChangedContentBounds,
    ) {
      TextMenu(
        { uiState.changeModeToInput(false) },
        { uiState.changeModeToInput(true) },
        { uiState.removeAllDeco() },
      )
      // Each footer button logs a tracker click event before delegating to the state.
      CommonFeatureBottomBar(
        onClickCancel = {
          KDTracker.clickEvent("footer", "cancel-text")
          uiState.onClickCancel()
        },
        onClickConfirm = {
          KDTracker.clickEvent("footer", "complete-text")
          uiState.onClickConfirm()
        },
      ) {
        BottomBarFeatureTypeText(stringResource(R.string.feature_name), false)
      }
    }
    // Placed after RotatableScreen in the same Box, so the editor draws above the hidden screen.
    // It starts from the mode's textData, sends each change to updateTextData, and its last
    // callback returns to control mode.
    if (textMode is TextMode.Input) {
      Box(Modifier.fillMaxSize()) {
        TextDecorationEditor(
          "text-tab",
          uiState.fonts,
          textMode.textData,
          { data -> uiState.updateTextData(data) },
          { uiState.changeModeToControl() },
        )
      }
    }
  }
}

/**
 * Modify and add both call changeModeToInput, with false for modify and true for add.
 */
@Composable
private fun TextMenu(onClickModify: () -> Unit, onClickAdd: () -> Unit, onClickRemoveAll: () -> Unit) {
  MenuList {
    MenuIconTextButton(R.drawable.modify, stringResource(R.string.modify), onClickModify)
    MenuIconTextButton(R.drawable.add, stringResource(R.string.add), onClickAdd)
    MenuIconTextButton(R.drawable.remove_all, stringResource(R.string.remove_all), onClickRemoveAll)
  }
}

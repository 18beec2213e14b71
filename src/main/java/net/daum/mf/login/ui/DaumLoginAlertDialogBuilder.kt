package net.daum.mf.login.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The dialogs of the login screens (web page alerts, confirms and prompts).
 */
internal class DaumLoginAlertDialogBuilder(context: Context) : AlertDialog.Builder(context)

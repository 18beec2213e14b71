/*
 * Sits between a caller and the login screens. On first creation it reads the bridge mode extra
 * and launches either the simple login or the browser screen. When that screen returns, it passes
 * the result code and data back unchanged and finishes itself.
 */
package net.daum.mf.login.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import g.w_2
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.login.LoginActivity

internal class BridgeActivity : w_2() {
    /**
     * Registered as a field initializer so the launcher exists before onCreate tries to use it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(
                result.resultCode,
                result.data,
            )
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent == null) {
            finish()
        } else {
            // Launching only when there is no saved state keeps a recreated activity from opening
            // a second login screen.
            if (savedInstanceState == null) {
                // The extra holds an enum ordinal, so 1 selects BROWSER; a missing extra defaults
                // to SIMPLE.
                val bridgeMode = BridgeMode.values()[
                    intent.getIntExtra(KEY_BRIDGE_MODE, BridgeMode.SIMPLE.ordinal)
                ]
                when (bridgeMode) {
                    BridgeMode.SIMPLE -> {
                        val loginIntent = LoginActivity.newSimpleIntent(this)
                        resultLauncher.launch(loginIntent)
                    }

                    BridgeMode.BROWSER -> {
                        val url = intent.getStringExtra("url")
                        // A missing url extra is passed on as an empty string.
                        val loginIntent = BrowserActivity.newIntent(this, url ?: "")
                        resultLauncher.launch(loginIntent)
                    }
                }
            }
        }
    }

    internal enum class BridgeMode {
        SIMPLE,
        BROWSER
    }

    companion object {
        private const val KEY_BRIDGE_MODE = "bridge_mode"
    }
}

/*
 * Shows the cafe-select layout and starts login with two lambdas: one touches the lazy viewModel,
 * the other finishes the activity.
 */
package net.daum.android.cafe.activity.write.article

import android.os.Bundle
import androidx.activity.viewModels

import net.daum.android.cafe.login.LoginFacade

import unnamed.InjectedActivityBase
import net.daum.android.cafe.R

class WriteCafeSelectActivity : InjectedActivityBase() {

    /**
     * viewModels creates this lazily, so it does not exist until the login lambda reads it.
     */
    private val viewModel by viewModels<WriteCafeSelectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_cafe_select)

        LoginFacade.startLogin(this, {
            // First access creates the view model and registers its events with this activity
            viewModel
        }, {
            finish()
        })
    }

}

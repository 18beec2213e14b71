/*
 * Opens, on each call, the app-private shared preferences file net.daum.mf.ex.login through the
 * application that DaumLoginHolder's SDK config holds.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import unnamed.DaumLoginHolder

internal object DaumLoginAccountLegacyDataSourcePreferences2 : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = DaumLoginHolder.getDaumLoginSdkConfig().application
        .getSharedPreferences("net.daum.mf.ex.login", Context.MODE_PRIVATE )

}

package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import unnamed.DaumLoginHolder

/**
 * The SDK's private preferences file named [moduleName], in the application given to the SDK's init.
 */
internal abstract class SharedPreferencesDelegate(moduleName: String) :
    SharedPreferences by DaumLoginHolder.getDaumLoginSdkConfig().application
        .getSharedPreferences(moduleName, Context.MODE_PRIVATE)

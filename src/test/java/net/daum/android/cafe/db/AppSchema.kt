/*
 * Builds an in-memory SQLite database with the app's schema by reaching DbAdapter's private helper
 * class through reflection and running its onCreate. Each call returns a separate empty database.
 */
package net.daum.android.cafe.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider

/** An in-memory database with the app's own schema (DbAdapter's helper onCreate). */
fun appDatabase(): SQLiteDatabase {
    val helperClass = Class.forName("net.daum.android.cafe.db.DbAdapter\$DatabaseHelper")
    val constructor = helperClass.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
    val helper = constructor.newInstance(ApplicationProvider.getApplicationContext<Context>()) as SQLiteOpenHelper
    // The database is created directly rather than opened through the helper, so onCreate has to
    // be called by hand.
    val db = SQLiteDatabase.create(null)
    helper.onCreate(db)
    return db
}

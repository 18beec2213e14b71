package unnamed

import net.daum.android.cafe.db.CafeDatabase

/**
 * The app database that CafeModule built, for CafeDatabaseCallback, which runs inside it.
 */
object CafeDatabaseHolder {
    lateinit var CAFE_DATABASE_INSTANCE: CafeDatabase
}

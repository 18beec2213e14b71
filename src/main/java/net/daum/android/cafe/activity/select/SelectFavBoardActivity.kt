/*
 * Shows a searchable list of favorite boards and closes on a pick. When the intent carried a
 * point, it returns the board as a home-screen item located there. initArgs must run before
 * initFragment, because the click handler reads the point it stores. The fragment gets a
 * FavoriteFoldersLoader and a handler that builds the result.
 */
package net.daum.android.cafe.activity.select

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import loader.FavoriteFoldersLoader
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.select.fragment.adapter.type.FavoriteFolderAdapterType
import net.daum.android.cafe.extension.requireParcelableExtraCompat
import net.daum.android.cafe.model.FavoriteFolders
import net.daum.android.cafe.model.apphome.AppHomeItem
import searchable.FavoriteFoldersSearchableSelectFragment
import searchable.SearchableFragmentBuilder

class SelectFavBoardActivity : SelectFavBoardBaseActivity() {
    private var point: Point? = null

    override fun initArgs() {
        with(intent) {
            // Read without a hasExtra check, unlike the optional reads in SelectCafeActivity.
            point = requireParcelableExtraCompat(INTENT_KEY_POINT, Point::class.java)
        }
    }

    override fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()

        val fragment =
            SearchableFragmentBuilder.builder().build(FavoriteFolders::class.java) as FavoriteFoldersSearchableSelectFragment

        val selectCafeTitleTxt = resources.getString(R.string.HomeEditFragment_select_board)
        val searchHintTxt = resources.getString(R.string.HomeEditFragment_search_board)
        fragment.setTitle(selectCafeTitleTxt)
        fragment.setSearchFieldHint(searchHintTxt)
        val loader = FavoriteFoldersLoader()
        fragment.setLoaderAndAdapter(
            loader,
            FavoriteFolderAdapterType { selectedBoard ->
                fragment.hideKeyboard()

                // With a point, the result carries an AppHomeItem at its x and y. Without one, no
                // result is set.
                point?.let {
                    val item = AppHomeItem.newInstance(selectedBoard)
                    item.setLocationX(it.x)
                    item.setLocationY(it.y)

                    val intent = Intent()
                    intent.putExtra("APP_HOME_ITEM", item)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // Runs after either branch, so every pick closes the activity, with or without a
                // point.
                finish()
            },
        )

        transaction.replace(
            SelectBaseActivity.RESOURCE_ID_CONTAINER,
            fragment,
            "SearchableSelectFragmentBoard",
        )
        transaction.setCustomAnimations(
            R.anim.in_from_left,
            R.anim.out_to_left,
        )
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Key the caller must use for the point extra.
         */
        const val INTENT_KEY_POINT: String = "point"
    }
}

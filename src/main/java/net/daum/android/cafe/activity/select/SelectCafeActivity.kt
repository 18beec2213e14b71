/*
 * Shows a searchable list of the user's cafes and turns a pick into either a home-screen item or a
 * folder-add step. initArgs reads the optional type and point extras first. initFragment then
 * builds the search fragment, gives it a cafe loader and a click handler, and swaps it into the
 * container. The handler acts only when a point was passed. For Cafe it returns an AppHomeItem
 * placed at that point and closes. For Folder it stacks a CheckItemFragment over the list.
 */
package net.daum.android.cafe.activity.select

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import java.io.Serializable
import loader.CafesLoader
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homeedit.view.dialog.view.CheckItemFragment
import net.daum.android.cafe.activity.select.fragment.adapter.type.CafesAdapterType
import net.daum.android.cafe.extension.requireParcelableExtraCompat
import net.daum.android.cafe.extension.requireSerializableExtraCompat
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.model.apphome.AppHomeItem
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import searchable.CafesSearchableSelectFragment
import searchable.SearchableFragmentBuilder

class SelectCafeActivity : SelectCafeBaseActivity() {
    /**
     * Stays null when the intent has no type extra. Then the title uses the folder text and a pick
     * does nothing.
     */
    var type: Type? = null
    private var point: Point? = null

    enum class Type : Serializable {
        Cafe, Folder
    }

    override fun initArgs() {
        with(intent) {
            // Each extra is read only if it is present, so a missing one leaves its field null.
            if (hasExtra("type")) {
                type = requireSerializableExtraCompat("type", Type::class.java)
            }
            if (hasExtra("point")) {
                point = requireParcelableExtraCompat("point", Point::class.java)
            }
        }
    }

    override fun initFragment() {
        val transaction = supportFragmentManager
            .beginTransaction()

        val fragment =
            SearchableFragmentBuilder.builder().build(Cafes::class.java) as CafesSearchableSelectFragment

        // Any type other than Cafe, including null, gets the add-folder title.
        val selectCafeTitleTxt = resources.getString(
            if (type == Type.Cafe) R.string.HomeEditFragment_select_cafe else R.string.NavigationBar_string_title_add_folder,
        )
        val searchHintTxt = resources.getString(R.string.HomeEditFragment_search_cafe)

        fragment.setTitle(selectCafeTitleTxt)
        fragment.setSearchFieldHint(searchHintTxt)

        val loader = CafesLoader().also {
            it.setEmptyErrorLayout(ErrorLayoutType.EMPTY_MY_CAFE_APPHOME)
        }

        fragment.setLoaderAndAdapter(loader, CafesAdapterType { selectedCafe ->
            fragment.hideKeyboard()

            // With no point, a selection only hides the keyboard.
            point?.let {
                when (type) {
                    Type.Cafe -> {
                        val item = AppHomeItem.newInstance(selectedCafe)
                        // The point's x and y become the item's location in the result.
                        item.setLocationX(it.x)
                        item.setLocationY(it.y)
                        val intent = Intent()
                        intent.putExtra("APP_HOME_ITEM", item)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    Type.Folder -> {
                        val folderTransaction = supportFragmentManager.beginTransaction()
                        // Only the pop-exit animation is set. The check fragment appears without
                        // animation and slides out to the right when the back stack pops.
                        folderTransaction.setCustomAnimations(
                            0, 0, 0, R.anim.out_to_right,
                        )
                            .add(
                                SelectBaseActivity.RESOURCE_ID_CONTAINER, CheckItemFragment.newInstanceForAdd(it, selectedCafe), CheckItemFragment.TAG,
                            )
                            .addToBackStack("")
                            .commitAllowingStateLoss()
                    }

                    else -> {}
                }
            }
        })

        transaction.replace(
            SelectBaseActivity.RESOURCE_ID_CONTAINER,
            fragment,
            "SearchableSelectFragmentCafe",
        )

        transaction.setCustomAnimations(
            R.anim.in_from_left,
            R.anim.out_to_left,
        )

        // Allows the commit even after the activity's state has been saved.
        transaction.commitAllowingStateLoss()
    }

    companion object
}

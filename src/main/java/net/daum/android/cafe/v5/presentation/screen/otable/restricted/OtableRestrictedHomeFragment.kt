/*
 * Shows the home screen for a table that is temporarily restricted or deleted, with a navigation
 * bar, a bottom tab bar and an error layout instead of table content. The view model's restricted
 * type picks both the title text and the error layout type. The shared activity view model opens
 * the navigation drawer, locks or unlocks it as the screen pauses and resumes, and supplies the
 * profile shown on the navigation bar. The companion object builds the argument bundle that
 * carries the restricted type.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.restricted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.FragmentOtableRestrictedHomeBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.view.ProfileIconLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

@AndroidEntryPoint
class OtableRestrictedHomeFragment : Hilt_OtableRestrictedHomeFragment() {
    private val viewModel by cafeViewModels<OtableRestrictedHomeViewModel>()
    private val activityViewModel by activityViewModels<OtableViewModel>()

    @Inject
    lateinit var mainTabBarController: MainTabBarController
    /**
     * Set in onCreateView; the profileIconLayout getter reads it, so that getter is only usable
     * while the view exists.
     */
    private var binding: FragmentOtableRestrictedHomeBinding by autoCleared()

    // Profile button of the navigation bar, if it is shown
    private val profileIconLayout: ProfileIconLayout?
        get() = binding.navigationBar.findButtonByType(NavigationButtonType.PROFILE)?.let { ProfileIconLayout(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOtableRestrictedHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Keeps the shared drawer locked closed while this screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        activityViewModel.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Lets the drawer open again only while this screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        activityViewModel.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the root view returned by onCreateView, so this binding wraps the same views as
        // the binding field.
        with(FragmentOtableRestrictedHomeBinding.bind(view)) {
            navigationBar.setTemplate(NavigationBarTemplate.OTABLE_RESTRICTED_HOME)
            bottomTabBar.setContent(mainTabBarController) { }
            navigationBar.setMenuClickListener { _, _ -> activityViewModel.openNavigationDrawer() }
            // Both when expressions must be exhaustive; temporary restriction maps to the I1
            // title, while admin deletion and deletion share the I2 title.
            tvTableName.setText(
                when (viewModel.restrictedType) {
                    TableRestrictedType.TEMPORARY_RESTRICTED -> R.string.OtableHomeFragment_restricted_table_I1_title
                    TableRestrictedType.ADMIN_DELETED, TableRestrictedType.DELETED -> R.string.OtableHomeFragment_restricted_table_I2_title
                }
            )
            errorLayoutRestrictedTable.show(
                when (viewModel.restrictedType) {
                    TableRestrictedType.TEMPORARY_RESTRICTED -> ErrorLayoutType.OTABLE_RESTRICTED_TABLE_BY_TEMP
                    TableRestrictedType.ADMIN_DELETED, TableRestrictedType.DELETED -> ErrorLayoutType.OTABLE_RESTRICTED_TABLE_BY_ADMIN
                }
            )
            errorLayoutRestrictedTable.setOnButtonClickListener {
            }

            // The getter runs on each emitted profile, so nothing is loaded when the template has
            // no profile button.
            activityViewModel.representProfileFlow.launchWithLifecycle(this@OtableRestrictedHomeFragment) { profile ->
                profileIconLayout?.loadProfileImage(profile)
            }
            activityViewModel.requestPublicProfile()
        }
    }

    companion object {
        /**
         * Stores the enum under the key "TABLE_RESTRICTED_TYPE"; any code that reads the argument
         * must use the same key.
         */
        fun bundle(restrictedType: TableRestrictedType): Bundle {
            return bundleOf("TABLE_RESTRICTED_TYPE" to restrictedType)
        }
    }
}

/*
 * A settings screen that lists one delete row per Type constant. Each row's title is filled into a
 * template, and the constant itself handles clicks on the row. onCreateView builds the rows only
 * when the base class returns no view; onViewCreated then finds the CafeLayout and maps its back
 * button to dispatchBackPressed. Each constant clears a different store: stored string keys,
 * AppSettings, locally held app home data through a coroutine, or the server copy through an
 * RxJava request. Each one then toasts its title followed by a fixed suffix.
 */
package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepositoryCleaner
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

import unnamed.CafeApiProvider
import net.daum.android.cafe.util.CafeStringUtil
import unnamed.DeviceUtil
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageUserDataFragment : CafeBaseFragment() {

    private lateinit var cafeLayout: CafeLayout
    /**
     * Kept so findViewById can search it; null until onCreateView runs.
     */
    private var rootView: View? = null

    fun build(): ManageUserDataFragment {
        return ManageUserDataFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class may supply the view, and rows are added only when it does not.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_manage_user_data, container, false)
            val contentWrapper = rootView?.findViewById<LinearLayout>(R.id.fragment_manage_user_data_content_wrapper)!!
            // One row per constant, in declaration order.
            for (type in ManageUserDataFragment.Type.entries) {
                val contentView = inflater.inflate(R.layout.fragment_manage_user_data_item, contentWrapper, false)
                val title = contentView.findViewById<TextView>(R.id.fragment_manage_user_data_delete_title)!!
                title.text = CafeStringUtil.getTemplateMessage(context, R.string.management_title_delete, getText(type.title).toString())
                // The enum constant is the listener, so a click calls that constant's onClick with
                // the clicked view.
                contentView.findViewById<View>(R.id.fragment_manage_data_layout_delete)!!.setOnClickListener(type)
                contentWrapper.addView(contentView)
            }
        }

        return rootView
    }

    /**
     * Returns null before onCreateView, or when the id is not in the root view.
     */
    fun findViewById(id: Int): View? {
        return rootView?.findViewById(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if the layout has no view with this id.
        cafeLayout = findViewById(R.id.cafe_layout) as CafeLayout
        doAfterViews()
    }

    private fun doAfterViews() {
        // Only BACK is acted on; other button types are ignored.
        cafeLayout.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    /**
     * The title resource serves both as the row label and as the start of the toast text.
     */
    enum class Type(@param:StringRes val title: Int) : View.OnClickListener {
        Notification_Read_Data(R.string.manage_user_data_top_noti_read) {
            override fun onClick(v: View) {
                DataStoreManager.removeString("appLatestNoticeURL")

                ToastUtil.showToast(v.context, v.resources?.getText(title).toString() + " 가 삭제되었습니다.")
            }
        },
        Notice_Link_Move_Data(R.string.manage_user_data_webview) {
            override fun onClick(v: View) {
                DataStoreManager.removeStrings("closeEventToday", "closeEventToday")
                ToastUtil.showToast(v.context, v.resources.getText(title).toString() + " 가 삭제되었습니다.")
            }
        },
        Tutorial_Shown_Data(R.string.manage_user_data_tutorial) {
            override fun onClick(v: View) {
                ToastUtil.showToast(v.context, v.resources.getText(title).toString() + " 가 삭제되었습니다.")
            }
        },
        User_Data_All_Clear(R.string.manage_user_data_all_claer) {
            override fun onClick(v: View) {
                AppSettings.reset()
                ToastUtil.showToast(v.context, v.resources.getText(title).toString() + " 가 삭제되었습니다.")
            }
        },
        Local_AppHome_Data(R.string.manage_user_data_local_apphome) {
            override fun onClick(v: View) {
                // Runs in the lifecycle scope of the view's tree owner. With no owner, nothing
                // runs and no toast is shown. The toast follows the cleaner call, so it appears
                // only once that call has returned.
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val cleaner = AppHomeRepositoryCleaner()
                    cleaner()
                    ToastUtil.showToast(v.context, v.resources.getText(title).toString() + " 가 삭제되었습니다.")
                }
            }
        },
        Server_AppHome_Data(R.string.manage_user_data_server_apphome) {
            override fun onClick(v: View) {
                // The request carries "pad" on tablets and "phone" on any other device.
                val deviceName = if (DeviceUtil.isTablet()) "pad" else "phone"
                // Subscribes on a new thread and delivers the result on the main thread to
                // UserDataDeleteObserver, which receives the clicked view.
                CafeApiProvider.cafeApi.deleteAppHome(deviceName)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserDataDeleteObserver(v))
            }
        }
    }

    companion object {
        val TAG = ManageUserDataFragment::class.java.simpleName

        fun builder(): ManageUserDataFragment {
            return ManageUserDataFragment()
        }
    }
}

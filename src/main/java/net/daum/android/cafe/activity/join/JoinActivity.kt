/*
 * Runs the join flow for one cafe group, identified by the group code that onCreate reads from the
 * launching intent. Three server calls (load the form, check a quiz answer, submit the form) each
 * show the loading dialog and then pass the request and two JoinResultHandler instances, each
 * holding this activity and a distinct number, to the shared RetrofitManager. A picked profile
 * photo comes back through onActivityResult and goes to the mediator. onCreate must set the group
 * code and dialog before any of these calls, since each one dereferences them with !!.
 */
package net.daum.android.cafe.activity.join

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.join.Join
import net.daum.android.cafe.uploader.UploadContentType
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import unnamed.CafeApiProvider
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import unnamed.JoinFormFragment
import net.daum.android.cafe.activity.join.mediator.JoinMediator
import unnamed.JoinResultHandler
import unnamed.LoadingDialog
import unnamed.PickPhotoRequestBuilder
import unnamed.BaseActivity

class JoinActivity : BaseActivity() {
    val retrofitManager = RetrofitManager()
    private var groupCode: String? = null
    val mediator = JoinMediator()
    private val joinApi = CafeApiProvider.joinApi
    /**
     * Last answer passed to submitJoinQuizAnswer; stays empty until that method runs.
     */
    var joinQuizAnswer: String = ""
    var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join)
        // newIntent accepts a null code, but every request below dereferences this with !!.
        groupCode = intent.getStringExtra(EXTRA_GROUP_CODE)
        progressDialog = LoadingDialog.getInstance(this)
        // Called only after setContentView, so the dialog is prepared once this activity's layout
        // exists.
        progressDialog!!.afterSetContentView()
        findViewById<CafeLayout>(R.id.cafe_layout)?.setOnClickNavigationBarMenuListener { _, _ ->
            finish()
        }
        requestJoinForm()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the base class, so the page view is logged once per activity instance
        // and not on every return to the screen; a missing group code is logged as an empty
        // string.
        if (isFirstOnResume()) {
            firstOnResume = false
            val customProps = CustomProps(grpCode = groupCode.orEmpty()).toMap()
            CafeTiaraLogger.pageViewWithQuery(Section.cafe, Page.cafe_join, customProps)
        }
    }

    override fun finish() {
        // The keyboard is hidden only when a focused view is still attached to a window.
        if (currentFocus?.applicationWindowToken != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.applicationWindowToken, 0)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.GET_PHOTO.code) {
                try {
                    // Only the first path is used; a missing intent, a missing list, an empty list
                    // or a failure inside the mediator all end in the toast below.
                    val imagePath = data!!.getStringArrayListExtra("RESULT")!![0]
                    mediator.onUpdateImage(imagePath)
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show()
                }
                return
            } else if (requestCode == RequestCode.JOIN_ACTIVITY_CHECK_REALNAME.code) {
                // Returning from the real-name check reloads the form from the server.
                requestJoinForm()
            }
        }
    }

    fun requestJoinForm() {
        progressDialog!!.show()
        retrofitManager.subscribe(
            joinApi.joinForm(groupCode!!),
            JoinResultHandler(this, 4),
            JoinResultHandler(this, 5),
        )
    }

    fun joinFormFragment(join: Join) {
        replaceFragment(JoinFormFragment.newInstance(join))
    }

    fun submitJoinQuizAnswer(answer: String) {
        joinQuizAnswer = answer
        progressDialog!!.show()

        retrofitManager.subscribe(
            joinApi.joinQuizAnswer(groupCode!!, joinQuizAnswer),
            JoinResultHandler(this, 0),
            JoinResultHandler(this, 1),
        )
    }

    fun submitJoinForm(
        nickname: String,
        mailRcvYn: String,
        profileImg: String,
        quizAnswer: String,
        answer1: String,
        answer2: String,
        answer3: String,
    ) {
        progressDialog!!.show()

        // All seven fields are sent on every submit under these keys, including values that are
        // empty strings.
        val options = HashMap<String, String>().apply {
            put("nickname", nickname)
            put("mailrcvyn", mailRcvYn)
            put("profileimg", profileImg)
            put("joinQuizAnswer", quizAnswer)
            put("answer1", answer1)
            put("answer2", answer2)
            put("answer3", answer3)
        }

        retrofitManager.subscribe(
            joinApi.joinSubmit(groupCode!!, options),
            JoinResultHandler(this, 2),
            JoinResultHandler(this, 3),
        )
    }

    fun replaceFragment(fragment: CafeBaseFragment) {
        // commitAllowingStateLoss keeps a replacement that arrives after state is saved from
        // throwing, and the isFinishing check skips it entirely once the screen is closing.
        if (isFinishing) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.cafe_layout_content, fragment)
            .commitAllowingStateLoss()
    }

    fun startJoinProfilePhotoActivity() {
        // The photo is uploaded under the group code as a join profile, and the result returns to
        // onActivityResult with GET_PHOTO.
        PickPhotoRequestBuilder
            .builder()
            .cropRatio(0.0f)
            .needUpload(groupCode!!, UploadContentType.JOIN_PROFILE, "userProfileJoin")
            .startActivity(this, RequestCode.GET_PHOTO.code)
    }

    companion object {
        /**
         * The same key is written by newIntent and read in onCreate.
         */
        private const val EXTRA_GROUP_CODE = "GRPCODE"

        @JvmStatic
        fun newIntent(context: Context, groupCode: String?): Intent {
            return Intent(context, JoinActivity::class.java).apply {
                putExtra(EXTRA_GROUP_CODE, groupCode)
            }
        }
    }
}

/*
 * Sends analytics events to the Tiara tracker SDK and writes each one to the app log: page views,
 * view impressions, clicks and usage durations. The overloads that take Section, Page and Layer
 * join those objects' action names with underscores and pass their codes down to the string-based
 * pageViewWithQuery, viewImp and click methods. Those methods build and send the SDK log. Each
 * event goes through the shared tracker from instance, which looks up or creates a tracker named
 * "daumcafe.m.app". initialize must run before any event, because instance and usageView read the
 * lateinit application field, which throws until it is assigned.
 */
package unnamed

import net.daum.android.cafe.R

import android.annotation.SuppressLint
import android.app.Application
import com.kakao.tiara.TiaraConfiguration
import com.kakao.tiara.TiaraSettings
import com.kakao.tiara.TiaraTracker
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.LogBuilder
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.SearchType
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.log.Logger.Tag
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.util.ToastUtil

object CafeTiaraLogger {
    /**
     * Assigned only by initialize. It is read when instance builds the tracker settings (for the
     * app id resource) and when usageView shows its dev toast.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var application: Application

    @JvmStatic
    @JvmOverloads
    fun pageViewWithQuery(
        section: Section, page: Page,
        customProps: Map<String, String>? = null,
        pageMeta: Meta? = null
    ) {
        // The page's action name is resolved for the given section, so one Page can yield
        // different names under different sections. The result is "<section>_<page>".
        val actionName = "${section.actionName}_${page.getActionName(section)}"
        pageViewWithQuery(
            section.code, page.code, actionName, page.getActionKind(section), customProps = customProps, pageMeta = pageMeta
        )
    }

    @Deprecated(message = "LazyColumn 변환 후 TiaraSection?.clickUserAction 사용")
    fun clickUserAction(
        page: Page,
        layer: Layer,
        customProps: CustomProps
    ) {
        // Passing a Map as the fourth argument selects the Map overload of click, which forwards
        // with no search or click info. The section is always Section.user_action.
        click(
            Section.user_action, page, layer, customProps.toMap()
        )
    }

    fun viewImp(
        section: Section, page: Page, layer: Layer,
        customProps: Map<String, String>
    ) {
        // Impressions add the layer's action name as a third part, giving
        // "<section>_<page>_<layer>".
        val actionName = "${section.actionName}_${page.getActionName(section)}_${layer.actionName}"
        viewImp(
            section.code, page.code, layer.code, actionName, customProps
        )
    }

    @JvmStatic
    fun pageView(section: Section, page: Page) {
        // Passes nulls so the page view carries no caller props and no meta, only the display_mode
        // entry that is always added.
        pageViewWithQuery(section, page, null, null)
    }

    fun initialize(
        application: Application,
        preTracker: Boolean = true
    ) {
        // Stored before anything touches instance, since the instance getter reads it.
        CafeTiaraLogger.application = application
        val config = TiaraConfiguration.Builder()
            .sessionTimeout(300)
            .syncTiaraUserToWebview(true)
            .build()
        TiaraTracker.initialize(application, config)
        // Reading instance here creates the named tracker right after SDK initialization, instead
        // of on the first logged event.
        if (preTracker) {
            this.instance
        }
    }

    @Deprecated(message = "LazyColumn 변환 후 TiaraSection?.viewImpUserAction 사용")
    fun viewImpUserAction(
        page: Page,
        customProps: CustomProps,
    ) {
        // If viewImpUserActionLayer gives null for this page, the elvis return leaves the whole
        // function, so no impression is sent.
        viewImp(
            section = Section.user_action,
            page = page,
            layer = viewImpUserActionLayer(page) ?: return,
            customProps = customProps.toMap()
        )
    }

    fun pageViewWithQuery(
        sectionCode: String,
        pageCode: String,
        actionName: String,
        actionKind: ActionKind? = null,
        customProps: Map<String, String>? = null,
        pageMeta: Meta? = null
    ) {
        Logger.e(
            Tag.TIARA,
            "NewTiara ----> PageView : $sectionCode>$pageCode ----------- $actionName"
        )
        // The page id is the section code and page code joined by an underscore; section "a" and
        // page "b" give "a_b". pageMeta is applied only inside the actionKind branch, so it is
        // sent only together with an action kind.
        val builder: LogBuilder = instance.trackPage(actionName)
            .section(sectionCode)
            .page("${sectionCode}_$pageCode").apply {
                if (actionKind != null) {
                    actionKind(actionKind)
                    if (pageMeta != null) {
                        pageMeta(pageMeta)
                    }
                }
            }
        // Copies into a new mutable map so the caller's map is untouched. A null map yields only
        // display_mode, and display_mode replaces any caller entry with the same key.
        val props = customProps.orEmpty().toMutableMap().apply {
            put("display_mode", SystemTheme.displayMode)
        }

        Logger.e(
            Tag.TIARA,
            "NewTiara ----> " + props.toString()
        )
        builder.customProps(props)
            .track()
            .flush()
    }

    fun viewImp(
        sectionCode: String,
        pageCode: String,
        layerCode: String,
        actionName: String,
        customProps: Map<String, String>?
    ) {
        // The props become a JSON object string, for example {"k":"v"}, and are attached as
        // impression extra info. With null props no extra info is set.
        val extrasStr: String? =
            if (customProps != null) Json.encodeToString(customProps) else null
        instance
            .trackViewImp(actionName)
            .section(sectionCode)
            .page(
                "${sectionCode}_$pageCode"
            )
            .apply {
                // Each call sends exactly one impression content, identified by layerCode.
                val contentList = ContentList<ViewImpContent>()
                val content: ViewImpContent = ViewImpContent.Builder()
                    .layer1(layerCode)
                    .apply {
                        if (extrasStr != null) {
                            impExtraInfo(extrasStr)
                        }
                    }
                    .build()
                contentList.addContent(content)
                viewImpContents(contentList)
            }
            .track()

        // Unlike the page view, click and usage methods, no flush follows track here.
        Logger.e(
            Tag.TIARA, "NewTiara ----> ViewImp : "
                    + sectionCode + ">"
                    + pageCode + ">"
                    + layerCode + ">"
                    + extrasStr + " ------ "
                    + actionName
        )
    }

    @JvmStatic
    fun click(
        section: Section,
        page: Page,
        layer: Layer,
        clickInfo: TiaraClickInfo?
    ) {
        // Positional call into the defaulted overload, with search and customProps left null.
        click(section, page, layer, null, clickInfo, null)
    }

    @JvmStatic
    fun click(
        section: Section,
        page: Page,
        layer: Layer,
        keyword: String?,
        searchType: SearchType
    ) {
        // A null keyword is sent as an empty search term. The enum constant's name is used as the
        // search type.
        val search = Search.Builder()
            .searchTerm(keyword.orEmpty())
            .searchType(searchType.name)
            .build()
        click(
            section, page, layer, search
        )
    }

    @JvmStatic
    @JvmOverloads
    fun click(
        section: Section, page: Page, layer: Layer,
        search: Search? = null,
        clickInfo: TiaraClickInfo? = null,
        customProps: Map<String, String>? = null
    ) {
        // Uses the same "<section>_<page>_<layer>" naming as viewImp, so clicks and impressions on
        // one layer share an action name.
        val actionName = "${section.actionName}_${page.getActionName(section)}_${layer.actionName}"
        click(section.code, page.code, layer.code, actionName, search, clickInfo, customProps)
    }

    fun click(
        sectionCode: String,
        pageCode: String,
        layerCode: String,
        actionName: String,
        search: Search? = null,
        clickInfo: TiaraClickInfo? = null,
        customProps: Map<String, String>? = null,
        actionKind: ActionKind? = null
    ) {
        val click: Click = Click.Builder()
            .layer1(layerCode).apply {
                if (clickInfo != null) {
                    // Empty clickUrl or copy values are left off the Click rather than sent as
                    // empty strings.
                    if (clickInfo.clickUrl.isNotEmpty()) clickUrl(clickInfo.clickUrl)
                    if (clickInfo.copy.isNotEmpty()) copy(clickInfo.copy)
                }
            }
            .build()
        instance
            .trackEvent(actionName)
            .section(sectionCode)
            .page("${sectionCode}_$pageCode")
            .click(click)
            .apply {
                // A non-null search takes precedence: the kind becomes ActionKind.Search and any
                // actionKind argument is ignored. Click props are passed through unchanged,
                // without display_mode.
                if (search != null) {
                    actionKind(ActionKind.Search)
                    search(search)
                } else if (actionKind != null) {
                    actionKind(actionKind)
                }
            }
            .customProps(customProps)
            .track()
            .flush()
        Logger.e(
            Tag.TIARA, "NewTiara ----> "
                    + "Click : "
                    + "$sectionCode>$pageCode>" + layerCode + " ------ " + actionName
        ).apply {
            // The second log line with the click info appears only when clickInfo is non-null.
            clickInfo?.let {
                Logger.e(
                    Tag.TIARA, "NewTiara \\--- $it"
                )
            }
        }
    }

    @JvmStatic
    fun click(
        section: Section,
        page: Page,
        layer: Layer,
        actionKind: ActionKind,
        customProps: Map<String, String>?
    ) {
        val actionName = "${section.actionName}_${page.getActionName(section)}_${layer.actionName}"
        // Named arguments leave search null, so the given actionKind is the one applied in the
        // string-based click.
        click(
            section.code, page.code, layer.code, actionName, actionKind = actionKind,
            customProps = customProps
        )
    }

    @JvmStatic
    fun click(
        section: Section,
        page: Page,
        layer: Layer,
        customProps: Map<String, String>?
    ) {
        // The named clickInfo argument makes this resolve to the defaulted overload with search
        // null.
        click(
            section, page, layer, customProps = customProps, clickInfo = null
        )
    }

    @JvmStatic
    fun usageView(
        section: Section, page: Page, pageDuration: Long,
        customProps: Map<String, String>? = null
    ) {
        val actionName = "${section.actionName}_${page.getActionName(section)}"

        // The duration goes to the SDK as the decimal string of the Long. The same value is logged
        // with an "ms" suffix.
        val builder: LogBuilder = instance.trackUsage(actionName)
            .section(section.code)
            .page(
                section.code + "_" + page.code,
            )
            .usage(
                Usage.Builder()
                    .duration(pageDuration.toString())
                    .build(),
            )
        // Same display_mode merge as page views, on a copy of the caller's props.
        val props = customProps.orEmpty().toMutableMap().apply {
            put("display_mode", SystemTheme.displayMode)
        }
        Logger.e(
            Tag.TIARA,
            "NewTiara ----> " + props.toString()
        )
        builder.customProps(props)
            .track()
            .flush()
        Logger.e(
            Tag.TIARA,
            "NewTiara ----> Usage : $section>$page ------ " + actionName + " ------ " + pageDuration + " ms"
        )

        // The toast uses the stored application, which is another reason initialize must come
        // first.
        if (DevModeChecker.isDev()) {
            // dev builds show the measured duration as a toast
            ToastUtil.showToast(application, "$actionName:$pageDuration ms")
        }
    }

    /**
     * Each access asks the SDK for the tracker by name and builds one only when the lookup returns
     * null, so later reads reuse it. Deployment is "dev" or "production" by DevModeChecker, with
     * batch interval 10 and batch size 5.
     */
    val instance: TiaraTracker
        get() {
            val appName = "daumcafe.m.app"
            var instance = TiaraTracker.get(appName)
            if (instance == null) {
                val settings = TiaraSettings.Builder()
                    .deployment(if (DevModeChecker.isDev()) "dev" else "production")
                    .batchInterval(10)
                    .batchSize(5)
                    .kakaoAppId(application.getString(R.string.kakao_app_id)).build()

                instance = TiaraTracker.newInstance(appName, settings)
            }
            return instance
        }
}

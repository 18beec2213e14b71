/*
 * Builds the top navigation bar for many screens: each constant of the enum overrides create with
 * one NavigationBar.Builder chain that sets the title (from a string resource, or an empty
 * string), the background, the border and the left and right buttons, then returns what build()
 * gives. A caller picks a constant directly, or by its exact name through getTemplateByName, which
 * falls back to NONE. It then calls create with a Context and two nullable listeners, which are
 * handed unchanged to the Builder constructor. Constants share no state, and every create call
 * starts a new Builder, so each bar is a separate object. Only OTABLE_HOME changes the bar after
 * build, moving its title container with RelativeLayout rules.
 */
package net.daum.android.cafe.widget.cafelayout.navigationbar

import net.daum.android.cafe.R

import android.content.Context
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener

/**
 * Every constant must override the abstract create, so a template added without a create body does
 * not compile. Constants differ only in the Builder calls they chain and the arguments they pass.
 * Names are unique, which is what lets getTemplateByName map a string to at most one constant.
 * Declaration order is the order values() returns, but because names cannot repeat, reordering
 * constants never changes which one a given name finds.
 */
enum class NavigationBarTemplate {
    /**
     * NONE makes no configuration call at all, so its bar has whatever the Builder produces on its
     * own. It is also what getTemplateByName returns for any name that matches no constant, so a
     * mistyped name quietly yields this bare bar instead of failing.
     */
    NONE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener).build()
        }
    },
    /**
     * The button type and its icon are separate arguments to addLeftButton and addRightButton, so
     * one can change without the other; here the BACK type shows the CANCEL icon. The right
     * button's FINISH_IMG icon is used by this template only, while EDIT_CAFE_HOME uses the
     * separate FINISH_IMG_TRANSPARENT constant.
     */
    MY_BOOKMARK_TAG_EDIT {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_bookmark_tag_edit))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH_IMG)
                    .build()
        }
    },
    /**
     * setTitleAsNotButtonForAccessibility is called by three templates only: CREATE,
     * CAFE_SEARCH_CONTENTS and BOARD. In all three it is the first call on the Builder, before the
     * title is added. A new template that needs the same treatment can copy that position.
     */
    CREATE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setTitleAsNotButtonForAccessibility()
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_create))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Although it has no title text, this template still calls addTitle with an empty string.
     * NONE, EDIT_CAFE_HOME and OTABLE_RESTRICTED_HOME call no title method at all, so a bar from
     * here and one from those templates are not built by the same calls.
     */
    NO_TITLE_WITH_LEFT_BACK {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .setBorder(false)
                    .addTitle("")
                    .build()
        }
    },
    /**
     * Shows the CLOSE icon on a BACK-type button and makes no setBorder call, so the border is
     * left to the Builder rather than set here. OPEN_CHAT_CREATE below has the same chain except
     * for the BACK icon and its own title resource.
     */
    OPEN_CHAT_LIST {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addTitle(context.resources.getString(R.string.open_chat_list_title))
                    .build()
        }
    },
    /**
     * Same calls as OPEN_CHAT_LIST, with the BACK icon and the open_chat_create_title resource as
     * its title.
     */
    OPEN_CHAT_CREATE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addTitle(context.resources.getString(R.string.open_chat_create_title))
                    .build()
        }
    },
    /**
     * Title from the shared R.string.join resource, an explicit border, and a CANCEL icon on the
     * BACK-type button. It has no right button.
     */
    JOIN {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.join))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .build()
        }
    },
    /**
     * EDIT_MY_CAFE and EDIT_MY_BOARD chain the same calls with the same arguments apart from the
     * title resource. They share no code, so a button or background change made to one does not
     * reach the other.
     */
    EDIT_MY_CAFE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_edit_my_cafe))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM)
                    .build()
        }
    },
    /**
     * Mirrors EDIT_MY_CAFE call for call: the left CANCEL and the right OK with CONFIRM icon,
     * differing only in NavigationBar_string_title_edit_my_board.
     */
    EDIT_MY_BOARD {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_edit_my_board))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM)
                    .build()
        }
    },
    /**
     * Empty title with back and menu buttons. These are BOARD's buttons without NOTICE, but this
     * template also sets a border and does not call setTitleAsNotButtonForAccessibility.
     */
    CAFE_INACCESSIBLE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("")
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .build()
        }
    },
    /**
     * Has the most right buttons of any template, four, added in the order MENU, INFO, NOTICE,
     * FAVORITE; the INFO type appears only here. The Builder receives them in that order, so
     * reordering these calls may change their placement. Its title goes through
     * addTitleWithRightDrawable with an empty text, R.color.ic_only_white,
     * R.drawable.ic_nav_18_full_down_w and true. It is one of two templates, with OTABLE_HOME,
     * that calls setTitleTextSurroundIconCount, here with ONE.
     */
    CAFE_HOME {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            // Uses the platform transparent colour instead of R.color.btn_white, and every
            // button icon below is a transparent or white-only variant to match.
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(android.R.color.transparent)
                    .setBorder(false)
                    .addTitleWithRightDrawable("", R.color.ic_only_white, R.drawable.ic_nav_18_full_down_w, true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK_TRANSPARENT)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU_TRANSPARENT)
                    .addRightButton(NavigationButtonType.INFO, NavigationButtonIcon.INFO_WHITE_ONLY)
                    .addRightButton(NavigationButtonType.NOTICE, NavigationButtonIcon.NOTICE_WHITE_ONLY)
                    .addRightButton(NavigationButtonType.FAVORITE, NavigationButtonIcon.FAVORITE_WHITE_ONLY)
                    .setTitleTextSurroundIconCount(NavigationBar.TitleSurroundIconCount.ONE)
                    .build()
        }
    },
    /**
     * CAFE_HOME and this template are the only ones that use android.R.color.transparent. This one
     * adds no title through any title method and pairs CANCEL_TRANSPARENT on the left with OK
     * shown as FINISH_IMG_TRANSPARENT on the right.
     */
    EDIT_CAFE_HOME {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(android.R.color.transparent)
                    .setBorder(false)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL_TRANSPARENT)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH_IMG_TRANSPARENT)
                    .build()
        }
    },
    /**
     * This is the only template whose left button has the CLOSE type rather than BACK. Elsewhere a
     * close look is made with the CLOSE icon on a BACK-type button, so the two look alike but pass
     * different types to the Builder.
     */
    POPULAR_ARTICLE_VIEW {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("")
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.CLOSE, NavigationButtonIcon.CLOSE)
                    .addRightButton(NavigationButtonType.BOOKMARK, NavigationButtonIcon.BOOKMARK)
                    .build()
        }
    },
    /**
     * The addRightButton call here is the only one in this enum with a third argument, 8; every
     * other button uses the two-argument form. The right button pairs the SEARCH type with the
     * OPEN_SEARCH icon, while COMMENT pairs the same type with COMMENT_SEARCH.
     */
    CAFE_SEARCH_CONTENTS {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setTitleAsNotButtonForAccessibility()
                    .addTitle(context.resources.getString(R.string.search))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.SEARCH, NavigationButtonIcon.OPEN_SEARCH, 8)
                    .setBorder(false)
                    .build()
        }
    },
    /**
     * Title from NavigationBar_string_title_biz_info, with back only. Here setBorder comes before
     * setBackground, the reverse of most templates.
     */
    CAFE_COMPANY_INFO {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_biz_info))
                    .setBorder(true)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Title, white background and a BACK-icon back button with no setBorder call. The SETTING
     * group below uses the same three-call shape.
     */
    PENDING_JOIN {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_pending_join))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Adds its empty title last, after the buttons, while most templates add the title first; the
     * accessibility call still leads the chain. The right buttons go MENU, then NOTICE.
     */
    BOARD {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setTitleAsNotButtonForAccessibility()
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .addRightButton(NavigationButtonType.NOTICE, NavigationButtonIcon.NOTICE)
                    .addTitle("")
                    .build()
        }
    },
    /**
     * This is the only template that uses the DOWNLOAD button type and the dim_80 colour, so a
     * change to either affects this bar only. The title is added with the two-argument addTitle,
     * passing R.color.type_only_white.
     */
    IMAGE_VIEWER {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            // Uses setFixedBackground with R.color.dim_80, while most templates call
            // setBackground, and pairs it with white-only icons and a white-only title style.
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setFixedBackground(R.color.dim_80)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE_WHITE_ONLY)
                    .addRightButton(NavigationButtonType.DOWNLOAD, NavigationButtonIcon.SAVE_WHITE_ONLY)
                    .addTitle("", R.color.type_only_white)
                    .setBorder(false).build()
        }
    },
    /**
     * ARTICLE and OPEN_SEARCH_ARTICLE differ only by the MENU button, which ARTICLE adds before
     * BOOKMARK. Both add an empty title as the last call before build.
     */
    ARTICLE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .addRightButton(NavigationButtonType.BOOKMARK, NavigationButtonIcon.BOOKMARK)
                    .addTitle("")
                    .build()
        }
    },
    /**
     * ARTICLE without MENU: back on the left, BOOKMARK alone on the right, and no border call.
     */
    OPEN_SEARCH_ARTICLE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.BOOKMARK, NavigationButtonIcon.BOOKMARK)
                    .addTitle("")
                    .build()
        }
    },
    /**
     * Back button, then a title from NavigationBar_string_title_manage_article. No border or right
     * button is set.
     */
    MANAGE_ARTICLE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_manage_article))
                    .build()
        }
    },
    /**
     * Same shape as MANAGE_ARTICLE, except that the BACK-type button shows the CLOSE icon and the
     * title comes from NavigationBar_string_title_add_file.
     */
    ADD_FILE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_add_file))
                    .build()
        }
    },
    /**
     * Passes null as the second argument of addTitleWithLeftDrawable and false as the fourth.
     * OTABLE_POST calls the same method with only a text and a named drawableRes, leaving the
     * other parameters to their defaults. The right button reuses the SEARCH type with the
     * COMMENT_SEARCH icon.
     */
    COMMENT {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addTitleWithLeftDrawable(
                            context.resources.getString(R.string.comment),
                            null,
                            R.drawable.selector_ic_nav_24_comment_alarm,
                            false
                    )
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.SEARCH, NavigationButtonIcon.COMMENT_SEARCH)
                    .build()
        }
    },
    /**
     * setBackground is the last call before build here, after the buttons. The REFRESH type on the
     * right is also used by PROFILE and FANDOM_RANK.
     */
    MANAGEMENT {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_management))
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addRightButton(NavigationButtonType.REFRESH, NavigationButtonIcon.REFRESH)
                    .setBackground(R.color.btn_white)
                    .build()
        }
    },
    /**
     * SETTING and WRITE_ARTICLE_SETTING make the same three calls with the same arguments, so they
     * build identical bars. Most settings templates below repeat this chain with only a different
     * title resource. KEYWORD_SETTING, HOTPLY_SETTING and LAB_HISTORY break the pattern.
     */
    SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.settings))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_notification_setting.
     */
    NOTIFICATION_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_notification_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Breaks the settings pattern only in its left icon: CLOSE on a BACK-type button instead of
     * the BACK icon.
     */
    KEYWORD_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_noti_keyword_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_interest_article_setting.
     */
    INTEREST_ARTICLE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_interest_article_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_write_setting.
     */
    WRITE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_write_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_read_setting.
     */
    READ_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_read_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_chat_block_setting.
     */
    CHAT_BLOCK_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_chat_block_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_private_setting.
     */
    PRIVATE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_private_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_manage_data.
     */
    MANAGE_DATA {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_manage_data))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Adds its right button before its left one, the reverse of most templates. It is also the
     * only template that uses the CREATE type, shown with the ADD icon, which no other template
     * uses.
     */
    HOTPLY_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_hotply_notification_setting))
                    .setBackground(R.color.btn_white)
                    .addRightButton(NavigationButtonType.CREATE, NavigationButtonIcon.ADD)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_board_setting.
     */
    BOARD_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_board_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, but its title resource belongs to the SettingFragment_ string family
     * rather than NavigationBar_string_title_.
     */
    MY_CAFE_DEFAULT_TAB_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.SettingFragment_my_cafe_default_tab_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, with its title taken from SettingFragment_start_page_setting.
     */
    START_PAGE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.SettingFragment_start_page_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from the shared R.string.mode_setting resource.
     */
    CAFE_NIGHT_MODE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.mode_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from NavigationBar_string_title_lab_setting.
     */
    LAB_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_lab_setting))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Resolves its title with context.getString instead of context.resources.getString. For a
     * resource id the two return the same string. Unlike LAB_SETTING, it sets a border and shows
     * the CLOSE icon.
     */
    LAB_HISTORY {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.getString(R.string.NavigationBar_string_title_lab_history))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .build()
        }
    },
    /**
     * Same chain as SETTING, titled from SettingFragment_app_info.
     */
    SERVICE_INFO {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.SettingFragment_app_info))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Two right buttons, added OK first with the SUBMIT icon and then DRAFT with the DRAFT icon;
     * the DRAFT type appears only here. The left BACK-type button shows CANCEL.
     */
    ARTICLE_WRITE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.write))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.SUBMIT)
                    .addRightButton(NavigationButtonType.DRAFT, NavigationButtonIcon.DRAFT)
                    .build()
        }
    },
    /**
     * This is the only template with an EDIT-type right button, paired with the EDIT icon.
     */
    TEMP_ARTICLE_WRITE_LIST {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_temp_write_list))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.EDIT, NavigationButtonIcon.EDIT)
                    .build()
        }
    },
    /**
     * OK shows the FINISH icon here, a different constant from the FINISH_IMG used by
     * MY_BOOKMARK_TAG_EDIT. The BACK-type button shows CANCEL.
     */
    EDIT_WRITE_ATTACH {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_edit_write_attach))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /**
     * Identical in calls and arguments to SETTING, including the R.string.settings title, so the
     * two bars cannot be told apart.
     */
    WRITE_ARTICLE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.settings))
                    .setBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /**
     * Calls setFixedBackground with the same btn_white colour that most templates pass to
     * setBackground, so it differs from them in which Builder method is called, not in the colour.
     * The title uses the two-argument addTitle with R.color.type_1.
     */
    EDIT_PHOTO {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("", R.color.type_1)
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(false)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM)
                    .build()
        }
    },
    /**
     * Same buttons, background and border as EDIT_PHOTO, but the title goes through
     * addTitleIgnoreTheme. Every template that calls addTitleIgnoreTheme, which is this one and
     * all SCHEDULE_ and APPLY_ templates, also calls setFixedBackground. FANDOM_RANK and
     * EDIT_PHOTO use setFixedBackground with a plain addTitle.
     */
    CROP_PHOTO {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitleIgnoreTheme(context.resources.getString(R.string.NavigationBar_string_title_image_crop))
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(false)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CANCEL)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM)
                    .build()
        }
    },
    /**
     * Chains addTitle with an empty string right on the Builder's line, then sets a border, back,
     * and REFRESH on the right.
     */
    PROFILE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener).addTitle("")
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.REFRESH, NavigationButtonIcon.REFRESH)
                    .build()
        }
    },
    /**
     * Titled profile settings bar with a border. Its BACK-type button shows CLOSE, and it has no
     * right button.
     */
    PROFILE_SETTING {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_profile_setting))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .build()
        }
    },
    /**
     * PROFILE_SETTING_RENAME and PROFILE_SETTING_RESET chain the same calls and arguments apart
     * from the title resource: a CLOSE-icon back and an OK with the FINISH icon.
     */
    PROFILE_SETTING_RENAME {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_profile_setting_rename))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /**
     * Twin of PROFILE_SETTING_RENAME, differing only in
     * NavigationBar_string_title_profile_setting_reset.
     */
    PROFILE_SETTING_RESET {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_profile_setting_reset))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /**
     * This is the only template that calls addSubTitle and the only one with the MORE type. Its
     * title and subtitle are both added as empty strings.
     */
    CHAT_ROOM {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(true)
                    .addTitle("")
                    .addSubTitle("")
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MORE, NavigationButtonIcon.MORE)
                    .build()
        }
    },
    /**
     * setBorder comes first here. In this and the next three SCHEDULE_ templates, build() is
     * chained onto the last button call.
     */
    SCHEDULE_DETAIL {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBorder(true)
                    .addTitleIgnoreTheme("")
                    .setFixedBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK).build()
        }
    },
    /**
     * Turns the border off, unlike the other SCHEDULE_ templates. It shows CLOSE on the left and
     * an OK with CONFIRM on the right.
     */
    SCHEDULE_EDIT {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBorder(false)
                    .addTitleIgnoreTheme("")
                    .setFixedBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM).build()
        }
    },
    /**
     * Resolves its title with context.getString, as LAB_HISTORY does, while
     * SCHEDULE_EDIT_SELECT_CATEGORY uses context.resources.getString; both give the resource's
     * string.
     */
    SCHEDULE_EDIT_SELECT_LOCATION {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBorder(true)
                    .addTitleIgnoreTheme(context.getString(R.string.ScheduleEditView_SelectTimeZoneTitle))
                    .setFixedBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK).build()
        }
    },
    /**
     * Same chain as SCHEDULE_EDIT_SELECT_LOCATION, with the ScheduleEditView_category_select
     * title.
     */
    SCHEDULE_EDIT_SELECT_CATEGORY {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBorder(true)
                    .addTitleIgnoreTheme(context.resources.getString(R.string.ScheduleEditView_category_select))
                    .setFixedBackground(R.color.btn_white)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK).build()
        }
    },
    /**
     * Titled, bordered bar with a CLOSE-icon back button and no right button.
     */
    CHAT_PROFILE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_chat_profile))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .build()
        }
    },
    /**
     * The three APPLY_ templates start from an empty title added through addTitleIgnoreTheme and a
     * fixed white background. APPLY_LIST is the only one that turns the border off. APPLY_WRITE is
     * the only one with CLOSE and no right button.
     */
    APPLY_LIST {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitleIgnoreTheme("")
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(false)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .build()
        }
    },
    /**
     * Border on, CLOSE icon on the BACK-type button, and no right button.
     */
    APPLY_WRITE {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitleIgnoreTheme("")
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.CLOSE)
                    .build()
        }

    },
    /**
     * Matches APPLY_LIST call for call except that the border is on.
     */
    APPLY_DETAIL {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitleIgnoreTheme("")
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .build()
        }

    },
    /**
     * Pairs setFixedBackground with a plain addTitle rather than addTitleIgnoreTheme, and adds
     * REFRESH on the right.
     */
    FANDOM_RANK {
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.FandomRankActivity_navigationbar_title))
                    .setFixedBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.REFRESH, NavigationButtonIcon.REFRESH)
                    .build()
        }
    },
    /** Table creation, step 1 (choosing the table type): back only. */
    OCAFE_CREATE_OTABLE_STEP_1 {
        // Shares its title resource, NavigationBar_string_title_ocafe_create_otable, with
        // OCAFE_CREATE_OTABLE_STEP_2 and OCAFE_CREATE_OTABLE_EDIT. It differs from them only in
        // having no OK button.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_create_otable))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** The choice of the certified profile a certified table is created with: back, and OK (enabled once a profile is chosen). */
    OCAFE_PROFILE_SELECT {
        // The OK button is added with no enabled or disabled setting in this chain. Any change to
        // its state after create has to be made on the returned bar.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_profile_select))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /** The list of the user's open-cafe profiles, to choose one: back only. */
    OCAFE_PROFILE_LIST {
        // Titled, bordered bar with back only, using
        // NavigationBar_string_title_ocafe_profile_list.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_profile_list))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** The user's certification (certified, gender, birthday): back only. */
    OCAFE_PROFILE_MY_CERTIFIED_INFO {
        // Same shape as OCAFE_PROFILE_LIST, titled from
        // NavigationBar_string_title_ocafe_profile_my_certified_info.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_profile_my_certified_info))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** The open cafe's shot search: its title and back (the search field is in the Compose bar under it). */
    OTABLE_SHOT_SEARCH {
        // No SEARCH-type button is added here, unlike CAFE_SEARCH_CONTENTS and COMMENT; the chain
        // only sets the title, background, border and back.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_otable_shot_search))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** The user's own open-cafe profile: back, and the list of the user's profiles (SHOW_ALL). */
    OCAFE_PROFILE_INFO_MY {
        // OCAFE_PROFILE_INFO_MY and OCAFE_PROFILE_INFO_OTHERS share the title resource, border and
        // left button and differ only in their right button. The SHOW_ALL type with the ALL icon
        // appears only here.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_profile_info))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.SHOW_ALL, NavigationButtonIcon.ALL)
                    .build()
        }
    },
    /** Another user's open-cafe profile: back, and report. */
    OCAFE_PROFILE_INFO_OTHERS {
        // The REPORT type with the REPORT icon is used here and in OTABLE_DETAILS only.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_profile_info))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.REPORT, NavigationButtonIcon.REPORT)
                    .build()
        }
    },
    /** Table creation, step 2: back, and OK to create the table (enabled while the draft has no error). */
    OCAFE_CREATE_OTABLE_STEP_2 {
        // Built with exactly the same calls and arguments as OCAFE_CREATE_OTABLE_EDIT, so the two
        // constants give identical bars and differ only in the name a caller picks. As with
        // OCAFE_PROFILE_SELECT, nothing in the chain sets the OK button's state.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_create_otable))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /** Table creation, editing the name or the description: back, and OK (the screen sets its own title). */
    OCAFE_CREATE_OTABLE_EDIT {
        // The chain is call for call that of OCAFE_CREATE_OTABLE_STEP_2, so it starts with the
        // creation title resource. Because it is its own constant, getTemplateByName resolves the
        // name OCAFE_CREATE_OTABLE_EDIT to it and not to STEP_2.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_ocafe_create_otable))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /** Open-cafe profile create or edit: back, and OK to save the profile (the screen sets its own title). */
    OCAFE_PROFILE_CREATE {
        // Same buttons, border and background as OCAFE_CREATE_OTABLE_STEP_2. Its starting title
        // comes from OcafeCreateProfileActivity_create_public_profile, outside the
        // NavigationBar_string_title_ family.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.OcafeCreateProfileActivity_create_public_profile))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /** A table's details: back, the favorite button and report (the screen sets the title as it scrolls). */
    OTABLE_DETAILS {
        // Right buttons go FAVORITE, then REPORT. FAVORITE shows the FAVORITE icon here and in
        // OTABLE_HOME, while CAFE_HOME uses FAVORITE_WHITE_ONLY for the same type.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("")
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.FAVORITE, NavigationButtonIcon.FAVORITE)
                    .addRightButton(NavigationButtonType.REPORT, NavigationButtonIcon.REPORT)
                    .build()
        }
    },
    /** Editing a table: back, and OK to save (enabled while there are changes to save). */
    OTABLE_MODIFY {
        // Title from OtableDetailsFragment_modify. As in the other OK templates, the chain gives
        // the OK button no enabled state.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.OtableDetailsFragment_modify))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.FINISH)
                    .build()
        }
    },
    /** A table's suspended profiles: back (the screen sets the title with the count). */
    OTABLE_SUSPEND_PROFILE_LIST {
        // Same shape as OCAFE_PROFILE_LIST apart from its title resource,
        // NavigationBar_string_title_otable_suspend_profile_list.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_otable_suspend_profile_list))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** A table's home: the table's name (the screen sets it) and the new-post notice, favorite and profile buttons. */
    OTABLE_HOME {
        // Builds the bar with no left button and three right buttons, in the order NOTICE,
        // FAVORITE, PROFILE, with the surround icon count set to NONE. In apply on the built bar
        // it then moves the title's container. Because apply returns its receiver, callers get the
        // same bar with the edited layout. The lookup starts from the view with id
        // navigation_bar_title_text and takes its parent, so the rules below move the whole
        // container, not only the text.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("")
                    .setTitleTextSurroundIconCount(NavigationBar.TitleSurroundIconCount.NONE)
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addRightButton(NavigationButtonType.NOTICE, NavigationButtonIcon.NOTICE)
                    .addRightButton(NavigationButtonType.FAVORITE, NavigationButtonIcon.FAVORITE)
                    .addRightButton(NavigationButtonType.PROFILE, NavigationButtonIcon.PROFILE)
                    .build().apply {
                        // No left button: the name starts at the left edge and ends before the buttons.
                        val title = findViewById<android.view.View>(R.id.navigation_bar_title_text).parent as android.view.View
                        // The container's params must be RelativeLayout.LayoutParams, or the cast
                        // throws. They are edited in place through apply and then assigned back,
                        // and it is the assignment to layoutParams that makes the view request a
                        // new layout with the changed rules.
                        title.layoutParams = (title.layoutParams as android.widget.RelativeLayout.LayoutParams).apply {
                            // Drops horizontal centring. Without this, the container would keep
                            // its centring rule alongside the left-edge rules added next.
                            removeRule(android.widget.RelativeLayout.CENTER_HORIZONTAL)
                            // Pins the container to the parent's left edge. This is the absolute
                            // left rule, not the start-relative one.
                            addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT)
                            // Ends the container to the left of the view with id
                            // navigation_bar_right_button_2. RelativeLayout resolves such a rule
                            // only against a sibling in the same parent, so that button view must
                            // sit beside the title container for the rule to bound its width.
                            addRule(android.widget.RelativeLayout.LEFT_OF, R.id.navigation_bar_right_button_2)
                            // The margin is twice the navigation_bar_button_spacing dimension in
                            // pixels. For example, a spacing that resolves to 8px gives a 16px gap
                            // from the left edge. getDimensionPixelSize converts the dimension to
                            // whole pixels before the doubling.
                            leftMargin = context.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_spacing) * 2
                        }
                    }
        }
    },
    /** A table's post: back, the table name (tap: the table's home) and the profile button (the side menu). */
    OTABLE_POST {
        // Calls addTitleWithLeftDrawable with an empty text and only the named argument
        // drawableRes, so every other parameter takes the default declared by the Builder. COMMENT
        // passes all four arguments by position.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitleWithLeftDrawable("", drawableRes = R.drawable.ic_18_table_line)
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.PROFILE, NavigationButtonIcon.PROFILE)
                    .build()
        }
    },
    /** A post's comments: back (the screen sets the title with the count). */
    OTABLE_COMMENTS {
        // The OCAFE_PROFILE_LIST shape with an empty string in place of a resource title: border,
        // white background and back only.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle("")
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .build()
        }
    },
    /** Adding shots to a table's post: back, the title and the confirm button. */
    OTABLE_SHOT_ADD {
        // OK here shows the CONFIRM icon, while the OCAFE_ creation and profile templates show
        // FINISH for the same OK type.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.NavigationBar_string_title_otable_shot_add))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addLeftButton(NavigationButtonType.BACK, NavigationButtonIcon.BACK)
                    .addRightButton(NavigationButtonType.OK, NavigationButtonIcon.CONFIRM)
                    .build()
        }
    },
    /** A restricted table's home: only the profile button, which opens the side menu (the screen shows the title itself). */
    OTABLE_RESTRICTED_HOME {
        // Calls no title method and adds no left button, so after NONE it makes the fewest Builder
        // calls. Unlike OTABLE_HOME, it changes no layout after build.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addRightButton(NavigationButtonType.PROFILE, NavigationButtonIcon.PROFILE)
                    .build()
        }
    },
    /** The open cafe's latest posts of all tables: the title and the menu button (the side menu). */
    OCAFE_LATEST_POST {
        // No left button, and MENU alone on the right. This is the last constant, and the
        // semicolon after its closing brace is required because the enum declares members after
        // its constants.
        override fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar {
            return NavigationBar.Builder(context, menuListener, titleListener)
                    .addTitle(context.resources.getString(R.string.cafe_label_all_latest))
                    .setBackground(R.color.btn_white)
                    .setBorder(true)
                    .addRightButton(NavigationButtonType.MENU, NavigationButtonIcon.MENU)
                    .build()
        }
    };

    /**
     * Each call builds a new bar, so one template can produce any number of bars. Every override
     * passes context and both nullable listeners unchanged to the Builder constructor, and also
     * uses context to resolve its title strings.
     */
    abstract fun create(context: Context, menuListener: NavigationButtonListener?, titleListener: OnClickNavigationBarTitleListener?): NavigationBar

    /**
     * Holds the string-to-template lookup, which is callable without an instance as
     * NavigationBarTemplate.getTemplateByName.
     */
    companion object {
        // 이름이 일치하는 템플릿이 없으면 NONE 을 반환
        fun getTemplateByName(name: String): NavigationBarTemplate {
            // values() returns a new array in declaration order on each call, and firstOrNull
            // scans it linearly. Names are unique, so at most one constant can match. The
            // comparison is exact and case-sensitive: "CAFE_HOME" finds CAFE_HOME, while
            // "cafe_home", or "CAFE_HOME" with a trailing space, leaves the result null.
            val navigationBarTemplateName = NavigationBarTemplate.values()
                    .firstOrNull { navigationBarTemplate -> navigationBarTemplate.name == name }
            // The elvis falls back to NONE when the scan found nothing, so this never returns null
            // and never throws for an unknown name. A caller therefore cannot tell an actual
            // request for NONE from a name that matched nothing.
            return navigationBarTemplateName ?: NONE
        }
    }
}

/*
 * Maps each kind of empty or error screen to a view assembled with ErrorLayoutBuilder, choosing an
 * icon, description text and at most one button. A caller picks a constant, may call setDesc on
 * it, and then calls createContent with a Context and a click listener. The listener is handed to
 * whichever button the constant adds, and constants that add no button never read it. Six
 * constants keep the text given to setDesc in a field of the constant itself. Because an enum
 * constant is a single shared instance, that text stays until the next setDesc, so setDesc must
 * run before createContent. The companion's getNoPermLayout fills NO_PERMISSION with text from
 * RoleHelper and returns it.
 */
package net.daum.android.cafe.widget.errorlayout

import net.daum.android.cafe.R

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.util.RoleHelper
import unnamed.CafeTextUtils
import unnamed.ErrorLayoutBuilder

/**
 * Every constant has its own body that overrides both abstract methods, so a new constant must
 * supply createContent and setDesc. The body alone decides the builder calls; the constant's name
 * is only the key callers use to select it.
 */
enum class ErrorLayoutType {
    NONE {
        // The only constant that returns null directly: it builds nothing and reads neither
        // context nor listener, so callers of createContent must handle a null view.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return null
        }

        // Like most constants, this one drops the text. Only CAFE_INSPECT, BOARD_NOT_VALID,
        // NO_PERMISSION, NO_PERMISSION_FOR_GUEST, INTERNAL and API_RESULT_EXCEPTION store it.
        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_MY_CAFE {
        // Uses the same icon and search button as EMPTY_MY_CAFE_APPHOME; the two differ only in
        // their description string resource.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_cafe)
                    .addDescription(R.string.ErrorLayout_description_empty_my_cafe)
                    .addSearchButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_MY_CAFE_APPHOME {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_cafe)
                    .addDescription(R.string.ErrorLayout_description_empty_join_cafe_apphome)
                    .addSearchButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_MY_FAV_BOARD_APPHOME {
        // Builds a two-part description with addDescriptionWithOption instead of a single
        // addDescription: the first string in color type_1 at 15f, the second in type_3 at 13f
        // with an extra argument 4. No button is added, so the listener goes unused.
        // HOTPLY_NOT_EXIST and SUBSCRIBE_NOT_EXIST repeat this pattern with their own image and
        // strings.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.img_howto_board)
                    .addDescriptionWithOption(R.string.ErrorLayout_description_empty_fav_board_apphome, R.color.type_1, 15f)
                    .addDescriptionWithOption(R.string.ErrorLayout_description_empty_fav_board_apphome_desc, R.color.type_3, 13f, 4)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_NOTICE_CAFE_ACTION {
        // The reload button is the only place the listener goes; the icon and description are
        // fixed.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_alarm)
                    .addDescription(R.string.ErrorLayout_description_empty_notice_cafe_action)
                    .addReLoadButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_NOTICE_NEW_ARTICLE {
        // Same alarm icon and reload button as EMPTY_NOTICE_CAFE_ACTION; only the string resource
        // differs.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_alarm)
                    .addDescription(R.string.ErrorLayout_description_empty_notice_new_comment)
                    .addReLoadButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_NOTICE_CHAT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Resolves the string itself with context.getString and passes the resulting String to
            // addDescriptionWithText, rather than handing a resource id to addDescription. No
            // button is added.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_message)
                    .addDescriptionWithText(context.getString(R.string.ErrorLayout_description_empty_notice_chat))
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_CHAT_BLOCK_USER {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Wraps a single appended string in a SpannableStringBuilder with no spans. It is
            // passed to the same addDescriptionWithText that other constants call with a plain
            // String or a Spanned, so the text shown matches the resource.
            val desc = SpannableStringBuilder()
            desc.append(context.getString(R.string.ErrorLayout_description_chat_block_user_not_exist))
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescriptionWithText(desc)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_CHAT_BLOCK_CAFE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Same construction as EMPTY_CHAT_BLOCK_USER, with the string resource for a missing
            // cafe instead of a missing user.
            val desc = SpannableStringBuilder()
            desc.append(context.getString(R.string.ErrorLayout_description_chat_block_cafe_not_exist))
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescriptionWithText(desc)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Passes addButton an explicit view id, error_layout_button_write, together with the
            // write label and the listener. EMPTY_BOARD makes the same call, so one listener can
            // serve both screens.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_article)
                    .addButton(R.id.error_layout_button_write, R.string.write, listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_BOARD {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_board)
                    .addButton(R.id.error_layout_button_write, R.string.write, listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_FANMAGAZINE_BOARD {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Shares the write icon with EMPTY_BOARD but adds no write button, so the listener is
            // ignored.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_fanmagazine_board)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_COMMENT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Shares its description resource with EMPTY_COMMENTED_ARTICLE; of the two, only this
            // one adds a reload button.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_comment)
                    .addReLoadButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_COMMENTED_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_comment)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    /**
     * The mixed-case spelling is part of the constant's name, and valueOf and name() match the
     * exact declared spelling, so renaming it changes any lookup by string.
     */
    EMPTY_All_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_all_article)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_FOLLOWING {
        // EMPTY_FOLLOWING, EMPTY_FOLLOWER and EMPTY_BLOCK all use the friend icon with no button
        // and differ only in description.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_friend)
                    .addDescription(R.string.ErrorLayout_description_empty_following)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_FOLLOWER {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_friend)
                    .addDescription(R.string.ErrorLayout_description_empty_follower)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_BLOCK {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_friend)
                    .addDescription(R.string.ErrorLayout_description_empty_block)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_DRAFT_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Calls addButton before addDescription, the reverse of most constants, so the builder
            // receives the button first. DRAFT_LIST_LOAD_ERROR uses the same order and the same
            // retry id and label, and differs only in its string.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addButton(R.id.error_layout_button_retry, R.string.ErrorLayout_button_retry, listener)
                    .addDescription(R.string.DraftListActivity_empty_list)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    DRAFT_LIST_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addButton(R.id.error_layout_button_retry, R.string.ErrorLayout_button_retry, listener)
                    .addDescription(R.string.DraftListActivity_error_load_list)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_MANAGE_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_write)
                    .addDescription(R.string.ErrorLayout_description_empty_manage_article)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    NO_RESULT_FILTERED {
        // Search icon with no button; NO_SEARCH_RESULT_PLACE below is built the same way with a
        // different string.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_search)
                    .addDescription(R.string.ErrorLayout_description_no_result_filtered)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    NO_SEARCH_RESULT_PLACE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_search)
                    .addDescription(R.string.ErrorLayout_description_no_search_result_place)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    CAFE_NOT_EXIST {
        // Exception icon, a fixed string resource and addBackButton(listener). Many constants from
        // here on follow this shape, and the listener is the only hook they give the caller.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_cafe_not_exist)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MCAFE_NOT_AUTHORIZED {
        // The three MCAFE_ constants use string resources whose names match the constant names;
        // they share the exception icon and back button.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.MCAFE_NOT_AUTHORIZED)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MCAFE_CAFE_RESTRICT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.MCAFE_CAFE_RESTRICT)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MCAFE_CAFE_RESTRICT_NOT_SELECTABLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.MCAFE_CAFE_RESTRICT_NOT_SELECTABLE)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MCAFE_LONG_TIME_NO_VISIT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.MCAFE_LONG_TIME_NO_VISIT)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    CAFE_NON_PUBLIC {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The chain starts on the constructor line; this has the same call order as the
            // multi-line chains elsewhere.
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_cafe_non_public)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    CAFE_INSPECT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The builder is kept in a local so the description step can branch before the back
            // button is appended. For example, after setDesc with a non-empty text, that text is
            // shown; after setDesc(null), or if setDesc was never called, the cafe_inspect
            // resource is used.
            val builder = ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
            if (CafeTextUtils.isNotEmpty(desc)) {
                // The !! depends on CafeTextUtils.isNotEmpty having rejected null for the same
                // field read just before.
                builder.addDescriptionWithText(desc!!)
            } else {
                builder.addDescription(R.string.ErrorLayout_description_cafe_inspect)
            }
            return builder.addBackButton(listener).build()
        }

        // The field belongs to the constant, which exists once per process. A description set for
        // one screen is used by every later createContent on CAFE_INSPECT until setDesc replaces
        // it.
        private var desc: Spanned? = null

        override fun setDesc(desc: Spanned?) {
            // Only the reference is stored, and it is read when createContent runs. Calling
            // setDesc after createContent has no effect on a view that was already built.
            this.desc = desc
        }
    },

    CAFE_STOP {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_cafe_stop)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    CAFE_STOP_NOT_SELECTABLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_cafe_stop_not_selectable)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    CAFE_BAN {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_cafe_ban)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },


    FAVCAFE_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_search)
                .addDescription(R.string.favorite_cafe_empty_title)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    FAVBOARD_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_search)
                .addDescription(R.string.favorite_board_empty_title)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    SELECTABLE_BOARD_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_has_not_selectable_board)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    BOARD_NOT_VALID {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Same fallback as CAFE_INSPECT: custom text when present, otherwise the
            // board_not_valid resource. The local named view holds the builder, and build() runs
            // only on return.
            val view = ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
            if (CafeTextUtils.isNotEmpty(_desc)) {
                view.addDescriptionWithText(_desc!!)
            } else {
                view.addDescription(R.string.ErrorLayout_description_board_not_valid)
            }
            return view.addBackButton(listener)
                .build()
        }

        // Not marked private, yet it can be reached only inside this body, because the constant's
        // static type, ErrorLayoutType, does not declare the property. Outside code can change it
        // only through setDesc.
        var _desc: Spanned? = null

        override fun setDesc(desc: Spanned?) {
            _desc = desc
        }
    },

    BOARD_BLOCKED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_board_blocked)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    ARTICLE_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_article_not_exist)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    ARTICLE_NO_PERMISSION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_article_no_permission)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    POPULAR_ARTICLE_NO_PERMISSION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // One of the few constants with no icon: it has only a description and a join button
            // wired to the listener.
            return ErrorLayoutBuilder(context)
                .addDescription(R.string.ErrorLayout_description_popular_no_permission)
                .addJoinButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    ARTICLE_BLOCKED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_article_blocked)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    COMMENT_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Unlike the other not-exist constants, this one offers a reload button instead of a
            // back button.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_comment_not_exist)
                .addReLoadButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MEMBER_NOT_JOIN_MEMBER {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The join button receives the listener. POPULAR_ARTICLE_NO_PERMISSION and
            // NO_PERMISSION_FOR_GUEST also add one.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.ErrorLayout_description_member_not_join_member)
                    .addJoinButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    MEMBER_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_member_not_exist)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    NO_PERMISSION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The target of getNoPermLayout, which stores RoleHelper's text here just before
            // returning this constant. When that text is non-empty it replaces the generic
            // no_permission resource; the back button is added in either case.
            val view = ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
            if (CafeTextUtils.isNotEmpty(_desc)) {
                view.addDescriptionWithText(_desc!!)
            } else {
                view.addDescription(R.string.ErrorLayout_description_no_permission)
            }
            return view.addBackButton(listener).build()
        }

        // Holds the text last passed to setDesc, by getNoPermLayout or any other caller, and is
        // read on every createContent until replaced.
        private var _desc: Spanned? = null

        override fun setDesc(desc: Spanned?) {
            _desc = desc
        }
    },

    NO_PERMISSION_FOR_GUEST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Same fallback resource as NO_PERMISSION, but it ends with a join button instead of a
            // back button. Its _desc is a separate field, so text stored by getNoPermLayout never
            // reaches it.
            val view = ErrorLayoutBuilder(context).addIcon(R.drawable.ico_56_exception)
            if (CafeTextUtils.isNotEmpty(_desc)) {
                view.addDescriptionWithText(_desc!!)
            } else {
                view.addDescription(R.string.ErrorLayout_description_no_permission)
            }
            return view.addJoinButton(listener).build()
        }

        private var _desc: Spanned? = null

        override fun setDesc(desc: Spanned?) {
            _desc = desc
        }
    },

    UNKNOWN {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Generic fallback: fixed unknown-error text with a retry button that receives the
            // listener.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_unknown)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    INTERNAL {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescriptionWithText(context.getString(R.string.ErrorLayout_description_internal_server, if (desc != null) desc.toString() else "-1"))
                .addRetryButton(listener)
                .build()
        }

        // Set through setDesc, kept across createContent calls like the other stored descriptions,
        // and read only when formatting the message.
        private var desc: Spanned? = null


        override fun setDesc(desc: Spanned?) {
            this.desc = desc
        }
    },

    OTABLE_RESTRICTED_TABLE_BY_TEMP {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // OTABLE_RESTRICTED_TABLE_BY_TEMP and OTABLE_RESTRICTED_TABLE_BY_ADMIN show
            // exception-icon text with no button, so there is nothing for the listener to attach
            // to.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_otable_restricted_table_by_temp)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OTABLE_RESTRICTED_TABLE_BY_ADMIN {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_otable_restricted_table_by_admin)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OTABLE_SUSPEND_PROFILE_LIST_EMPTY {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // From here to EMPTY_SHOT_SEARCH, each constant is an icon plus one description and no
            // button; they differ only in icon and string.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_friend)
                .addDescription(R.string.ErrorLayout_description_otable_suspend_profile_list_empty)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_NO_LATEST_POST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_write)
                .addDescription(R.string.ErrorLayout_description_ocafe_no_latest_post)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_NO_POPULAR_ARTICLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_write)
                .addDescription(R.string.ErrorLayout_description_ocafe_no_popular_article)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_SHOT_RECENT_QUERY {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_search)
                .addDescription(R.string.ErrorLayout_description_empty_shot_recent_query)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_PROFILE_NO_POST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_write)
                .addDescription(R.string.ErrorLayout_description_ocafe_profile_no_post)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_PROFILE_NO_COMMENT {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_message)
                .addDescription(R.string.ErrorLayout_description_ocafe_profile_no_comment)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_PROFILE_NO_CREATED_TABLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_cafe)
                .addDescription(R.string.ErrorLayout_description_ocafe_profile_no_created_table)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_PROFILE_NO_JOINED_TABLE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_cafe)
                .addDescription(R.string.ErrorLayout_description_ocafe_profile_no_joined_table)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OCAFE_PROFILE_NO_BLOCKED_USER {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_friend)
                .addDescription(R.string.ErrorLayout_description_ocafe_profile_no_blocked_user)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    EMPTY_SHOT_SEARCH {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_search)
                .addDescription(R.string.ErrorLayout_description_empty_shot_search)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    BAD_NETWORK {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // BAD_NETWORK and SEARCH_CONTENT_BAD_NETWORK share the same string; this one adds a
            // retry button, the other a reload button.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_bad_network)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    SEARCH_CONTENT_BAD_NETWORK {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.ErrorLayout_description_bad_network)
                    .addReLoadButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    INTERNAL_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // INTERNAL_ERROR and INTERNAL_ERROR_02 have identical bodies; only their names and
            // ordinals tell them apart.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_common_exception_dao)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    INTERNAL_ERROR_02 {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_common_exception_dao)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    ARTICLE_ADMIN_DEL_IM {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The retry button receives the listener even though the description comes from an
            // MCAFE_ title resource.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.MCAFE_ARTICLE_ADMIN_DEL_IM_TITLE)
                    .addRetryButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    API_RESULT_EXCEPTION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescriptionWithText(desc ?: "")
                .addBackButton(listener)
                .build()
        }

        // Shared per process like the other stored descriptions; the last value passed to setDesc
        // is used until replaced.
        private var desc: Spanned? = null
        override fun setDesc(desc: Spanned?) {
            this.desc = desc
        }
    },

    API_RESULT_CONTENT_TYPE_EXCEPTION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // API_RESULT_CONTENT_TYPE_EXCEPTION and API_RESULT_JSON_PARSE_EXCEPTION build the same
            // view as BAD_NETWORK: same icon, same string and a retry button.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.ErrorLayout_description_bad_network)
                    .addRetryButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    API_RESULT_JSON_PARSE_EXCEPTION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.ErrorLayout_description_bad_network)
                    .addRetryButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    API_RESULT_EXCEPTION_NOT_LOGINED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The only constant that adds a login button; the listener is attached to it.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_exception)
                    .addDescription(R.string.ErrorLayout_description_login)
                    .addLoginButton(listener)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    KEYWORD_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // KEYWORD_NOT_EXIST and ALARM_KEYWORD_NOT_EXIST use the alarm icon with no button;
            // only their string resources differ.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_alarm)
                .addDescription(R.string.KEYWORD_NOT_EXIST)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    HOTPLY_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Two-part option description with the feed image, laid out like
            // EMPTY_MY_FAV_BOARD_APPHOME: type_1 at 15f, then type_3 at 13f with the extra
            // argument 4.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.img_howto_feed)
                .addDescriptionWithOption(R.string.ErrorLayout_description_hotply_not_exist, R.color.type_1, 15f)
                .addDescriptionWithOption(R.string.ErrorLayout_description_hotply_not_exist_desc, R.color.type_3, 13f, 4)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    HOTPLY_NOT_JOINED_ANY_CAFE {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Search button with the cafe icon, matching the EMPTY_MY_CAFE layout but with its own
            // string.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_cafe)
                .addDescription(R.string.ErrorLayout_description_hotply_not_joined_any_cafe)
                .addSearchButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    ALARM_KEYWORD_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.ico_56_alarm)
                    .addDescription(R.string.ALARM_KEYWORD_NOT_EXIST)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    KEYWORD_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // No icon: only the load-error text and a retry button. INTEREST_FEED_LIST_LOAD_ERROR
            // below has the same shape.
            return ErrorLayoutBuilder(context)
                .addDescription(R.string.KEYWORD_LOAD_ERROR)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    INTEREST_FEED_LIST_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_alarm)
                .addDescription(R.string.InterestArticleSettingFragment_interest_feed_list_not_exist)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    INTEREST_FEED_LIST_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addDescription(R.string.InterestArticleSettingFragment_interest_feed_list_load_error)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    BOOKMARK_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Retry button under the exception icon, the usual shape for load failures in this
            // enum.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.bookmark_error_cannot_load_bookmark_list)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    BOOKMARK_TAG_FILTER_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The only constant that uses the tag icon; it adds no button, so the listener is
            // ignored.
            return ErrorLayoutBuilder(context)
                    .addIcon(R.drawable.comm_ico_tag_default)
                    .addDescription(R.string.bookmark_error_empty_tagged_bookmark_list)
                    .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    APPLY_DUPLICATED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // The five APPLY_ constants share the exception icon and back button and differ only
            // in their ApplyBoard_ error string.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ApplyBoard_error_terminate_duplicated)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    APPLY_BOARD_DELETED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ApplyBoard_error_board_deleted)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    APPLY_ARTICLE_DELETED {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ApplyBoard_error_article_deleted)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    APPLY_BOARD_NEED_PERMISSION {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ApplyBoard_error_have_not_permission)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    APPLY_WRITE_OVER_WRITE_PERIOD {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ApplyBoard_error_end_of_limitation)
                .addBackButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    /**
     * The OPENCAHT spelling is part of the constant's name; valueOf and name() use it exactly as
     * declared, so a rename changes lookups by string.
     */
    OPENCAHT_EMPTY_LIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_chating)
                .addDescription(R.string.open_chat_list_empty_description)
                .addReLoadButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    OPENCAHT_LOAD_ERROR {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Retry rather than reload: the empty-list constant above reloads, while this load
            // failure retries.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.open_chat_list_error_cannot_load_list)
                .addRetryButton(listener)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    SUBSCRIBE_NOT_EXIST {
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            // Same two-part option description and feed image as HOTPLY_NOT_EXIST, with
            // subscription strings and no button.
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.img_howto_feed)
                .addDescriptionWithOption(R.string.ErrorLayout_description_subscribe_not_exist, R.color.type_1, 15f)
                .addDescriptionWithOption(R.string.ErrorLayout_description_subscribe_not_exist_desc, R.color.type_3, 13f, 4)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    },

    // The older cafe chat's member list with no member to show.
    EMPTY_CHAT_MEMBER {
        // Exception icon and fixed text only; the listener is not used.
        override fun createContent(context: Context, listener: View.OnClickListener?): View? {
            return ErrorLayoutBuilder(context)
                .addIcon(R.drawable.ico_56_exception)
                .addDescription(R.string.ErrorLayout_description_empty_chat_member)
                .build()
        }

        override fun setDesc(desc: Spanned?) {}
    };

    /**
     * Returns null only from NONE. Every other constant returns the result of its builder's
     * build(). The listener may be null, and each constant passes it on to its button call as
     * given.
     */
    abstract fun createContent(context: Context, listener: View.OnClickListener?): View?

    // Entries that show a custom description keep it; the others ignore it.
    abstract fun setDesc(desc: Spanned?)

    /**
     * Holds the one helper that chooses a constant and fills it before returning.
     */
    companion object {
        // Always returns NO_PERMISSION, never NO_PERMISSION_FOR_GUEST, whatever the arguments are.
        // cafeInfo, board, member and permType are passed on to RoleHelper.getReadNoPermString
        // unchanged.
        fun getNoPermLayout(cafeInfo: CafeInfo?, board: Board?, member: Member?, permType: Int): ErrorLayoutType {
            // This is the shared constant rather than a copy, so the setDesc below changes what
            // every later NO_PERMISSION.createContent shows.
            val layout = NO_PERMISSION
            // The application context is used here rather than a caller's context, so building the
            // message needs no Activity. Whatever RoleHelper returns, including null,
            // replaces the previous description.
            layout.setDesc(RoleHelper.getReadNoPermString(MainApplication.getInstance().applicationContext, cafeInfo, board, member, permType))
            // Because each call overwrites the same field, a caller should build its view with
            // createContent before another getNoPermLayout call replaces the description.
            return layout
        }
    }
}

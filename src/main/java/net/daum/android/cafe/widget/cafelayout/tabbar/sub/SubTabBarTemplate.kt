/*
 * Enumerates preset sub tab bars. Each constant builds its bar through SubTabBarBuilder with a
 * fixed background and button set and returns it ready to attach. Callers pick a preset by name
 * through the companion lookup, then call create with a context and click listener.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.sub

import net.daum.android.cafe.R

import android.content.Context
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar.SubTabBarBuilder
import unnamed.OnSubTabBarClickListener

@Deprecated("CafeBottomTabBarComposeView 사용을 고려하세요.")
enum class SubTabBarTemplate {
    NONE {
        override fun create(context: Context, listener: OnSubTabBarClickListener?) =
            SubTabBarBuilder(context, listener).build()
    },
	/**
	 * Red ripple background with one white-text button carrying a right-side icon; the null skips
	 * the left drawable.
	 */
	APPLY_MEMBER_CAN_APPLY {
		override fun create(context: Context, listener: OnSubTabBarClickListener?) =
			SubTabBarBuilder(context, listener)
                .setBackgroundDrawable(R.drawable.ripple_item_btnred)
                .addStretchButton(
                    TabBarButton.Type.APPLY_START,
                    R.string.TabBar_button_applyboard_apply_start,
					R.color.type_only_white,
					null,
                    R.drawable.ico_26_hand,
                )
                .build()
	},
	/**
	 * The builder has no enabled option, so the button is disabled on the finished bar; the button
	 * is still shown but its enabled state is off.
	 */
	APPLY_MEMBER_TERMINATED {
		override fun create(context: Context, listener: OnSubTabBarClickListener?): SubTabBar =
			SubTabBarBuilder(context, listener)
                .setBackgroundDrawable(R.drawable.ripple_item_btnred)
                .addStretchButton(TabBarButton.Type.APPLY_TERMINATED, R.string.TabBar_button_applyboard_apply_terminated)
                .build()
				.apply { findButtonByType(TabBarButton.Type.APPLY_TERMINATED)?.isEnabled = false }
	},
	/**
	 * No background setter is called, so this and the later presets get the builder's default
	 * background.
	 */
	APPLY_ADMIN_CAN_TERMINATION {
		override fun create(context: Context, listener: OnSubTabBarClickListener?) =
				SubTabBarBuilder(context, listener)
                .addStretchButton(
                    TabBarButton.Type.APPLY_TERMINATED,
                    R.string.TabBar_button_applyboard_apply_admin_close,
					)
                .build()
	},
	APPLY_ADMIN_TERMINATED {
		override fun create(context: Context, listener: OnSubTabBarClickListener?): SubTabBar =
				SubTabBarBuilder(context, listener)
                .addStretchButton(
                    TabBarButton.Type.APPLY_TERMINATED,
                    R.string.TabBar_button_applyboard_apply_terminated,
					)
                .build()
				.apply { findButtonByType(TabBarButton.Type.APPLY_TERMINATED)?.isEnabled = false }
	},
	/**
	 * build() chains the two buttons side by side: EDIT from the parent start, DELETE to the
	 * parent end.
	 */
	APPLY_MODIFY {
		override fun create(context: Context, listener: OnSubTabBarClickListener?) =
				SubTabBarBuilder(context, listener)
                .addStretchButton(
                    TabBarButton.Type.EDIT,
                    R.string.TabBar_button_applyboard_apply_edit,
					)
                .addStretchButton(
                    TabBarButton.Type.DELETE,
                    R.string.TabBar_button_applyboard_apply_delete,
					)
                .build()
	};

	/**
	 * Each call builds a new builder and bar, so one returned bar is never shared between calls.
	 */
	abstract fun create(context: Context, listener: OnSubTabBarClickListener?): SubTabBar

    companion object {
        /**
         * Matches the exact constant name, case-sensitive; a null or unknown name yields NONE, a
         * bar with no buttons but the default background and padding.
         */
        fun getTemplateByName(name: String?) = values().find { it.name == name } ?: NONE
    }
}

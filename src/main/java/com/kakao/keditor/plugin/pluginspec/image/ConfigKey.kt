/*
 * Holds two constant string keys for looking up image configuration values.
 */
package com.kakao.keditor.plugin.pluginspec.image

const val ENABLE_IMAGE_EDIT = "enable_image_edit"

const val IMAGE_STYLE = "image_style"

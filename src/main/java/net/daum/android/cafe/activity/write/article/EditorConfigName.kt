/*
 * Names the JSON config file that KeditorConfigurer hands to the editor builder's config call.
 */
package net.daum.android.cafe.activity.write.article

internal val EditorConfigName: () -> String = { "ke_config_cafe.json" }

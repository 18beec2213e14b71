/*
 * Lists the ways an error can be shown: alert, toast, or none.
 */
package net.daum.android.cafe.v5.presentation.model.error

enum class DisplayErrorMethod {
    Alert, Toast, None;
}

/*
 * Marks a model that carries a numeric table id callers may reassign.
 */
package net.daum.android.cafe.v5.data.model

interface TableIdHolder {
    var tableId: Long
}

package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.table.view.TableStyle

/**
 * This is an event class for table style picker button click.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
class OnTableStylePickerClicked : Event {

    /**
     * Defaults to STYLE0 and stays nullable, although newInstance only accepts a non-null style,
     * so null only arrives through direct assignment.
     */
    var tableStyle: TableStyle? = TableStyle.STYLE0

    companion object {
        @JvmStatic
        fun newInstance(tableStyle: TableStyle): OnTableStylePickerClicked {
            return OnTableStylePickerClicked().apply { this.tableStyle = tableStyle }
        }
    }

}

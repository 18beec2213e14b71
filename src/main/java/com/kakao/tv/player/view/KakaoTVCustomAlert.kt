/*
 * Immutable record of an alert message plus optional OK and cancel button labels and their click
 * Runnables, copied from a Builder at construction. Changing the Builder afterwards does not
 * affect alerts already built.
 */
package com.kakao.tv.player.view

/**
 * customAlert 를 보여주기 위한 정보. [Builder] 로 생성한다.
 */
internal class KakaoTVCustomAlert(builder: Builder) {
    internal val message: String = builder.message
    internal val okButton: String? = builder.okButton
    internal val onClickOkButtonListener: Runnable? = builder.onClickOkButtonListener
    internal val cancelButton: String? = builder.cancelButton
    internal val onClickCancelButtonListener: Runnable? = builder.onClickCancelButtonListener

    /**
     * Only the message is required, and buttons that are never set stay null.
     */
    internal class Builder(internal val message: String) {
        internal var onClickOkButtonListener: Runnable? = null
        internal var onClickCancelButtonListener: Runnable? = null
        internal var okButton: String? = null
        internal var cancelButton: String? = null

        /**
         * The label and listener are set together, calling this again replaces both, and either
         * may be null.
         */
        fun okButton(okButton: String?, onClickOkButtonListener: Runnable?): Builder {
            this.okButton = okButton
            this.onClickOkButtonListener = onClickOkButtonListener
            return this
        }

        fun cancelButton(cancelButton: String?, onClickCancelButtonListener: Runnable?): Builder {
            this.cancelButton = cancelButton
            this.onClickCancelButtonListener = onClickCancelButtonListener
            return this
        }

        fun build(): KakaoTVCustomAlert {
            return KakaoTVCustomAlert(this)
        }
    }
}

/*
 * A sealed set of screens the player view can show, from none, cover and data alert through
 * preparing and video to finish and error. Finish and Error are sealed groups whose subclasses
 * carry what each screen needs, such as the message and links of an error. Being sealed, a when
 * over these states can list every case.
 */
package com.kakao.tv.player.view.models

import com.kakao.tv.common.model.KatzError

internal sealed  class PlayerViewState {
	object None : PlayerViewState()
	object Cover : PlayerViewState()
	object DataAlert : PlayerViewState()
	object Preparing : PlayerViewState()
	object Video : PlayerViewState()
	sealed class Finish : PlayerViewState() {
		object Clip : Finish()
		object Purchase : Finish()
		class Live(val fromError:Boolean) : Finish()
	}

	sealed class Error : PlayerViewState() {
		class Normal(
			val buttonType: Int,
			val errorMessage: String,
			val linkLabel: String? = null,
			val link: String? = null
		) : Error()

		class Alert(
			val type: AlertType,
			val message: String? = null
		) : Error()

		class Adult(
			val code: String, val url: String, val message: String
		) : Error()
		class Purchase(
			val message: String,
			val checkUrl: String?,
			val metaUrl:String?
		) : Error() {
			/**
			 * Builds the purchase error directly from a KatzError's message, checkUrl and metaUrl.
			 */
			constructor(data: KatzError) :
					this(data.message, data.checkUrl, data.metaUrl)
		}
	}
}

package net.daum.android.cafe.util.setting

import androidx.compose.runtime.Stable
import kotlinx.coroutines.launch
import unnamed.JobHandle
import unnamed.MutableLoadState

object UserDataStoreManager {
	@Stable
	data class FlowConnector(
		// 플로우 커넥터 : 플로우 이름 연결해서 간단하게 사용 하기 위해서. 목적지 플로우 와 소스 정의 하고
		val destValueFlow: MutableLoadState,
		val defValue: Any?,
		val connectJob: JobHandle?, // 커넥트 잡
	) {
		@Stable
		companion object {
			/**
			 * Collection starts at creation; the returned connectJob is the only handle for
			 * stopping it.
			 */
			fun <T> create(
				destValueFlow: MutableLoadState,
				name: String,
				defValue: T,
			): FlowConnector {
				return FlowConnector(
					destValueFlow = destValueFlow,
					defValue       = defValue,
					connectJob     = initScope.launch {
						srcValueFlow(
							name = name,
							defValue = defValue,
						).collect {
							// Each value the source emits overwrites destValueFlow, so it mirrors
							// the stored setting until connectJob is cancelled.
							destValueFlow.value = it
						}
					}
				)
			}
		}
	}
}

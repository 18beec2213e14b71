/*
 * Forwards each Boolean to the downstream collector negated, with an unchecked cast to T.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.FlowCollector

class GetShouldShowMainTutorialUseCaseMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(!value as T)
    }
}

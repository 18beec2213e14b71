/*
 * A lazily created main-immediate scope, where SupervisorJob keeps one child's failure from
 * cancelling the others.
 */
package net.daum.mf.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val mainImmediateLoginScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) }

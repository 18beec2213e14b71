/*
 * A Kotlin no-argument function whose call does nothing and returns Unit.
 */
package net.daum.android.cafe.activity.comment;

import kotlin.jvm.functions.Function0;

final public class LoadNextMemoFunction implements Function0 {

	@Override
	public final Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}

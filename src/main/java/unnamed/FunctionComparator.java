package unnamed;

import kotlin.jvm.functions.Function2;

import com.naver.ads.video.player.ResolvedCompanionAdViewGroup;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
	public final int kind;
	public final Function2 function;

	public FunctionComparator(Function2 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final int compare(Object a, Object b) {
		// Kind 0 lets the ad view group compare through the function; other kinds call it directly
		switch (this.kind) {
			case 0:
				return ResolvedCompanionAdViewGroup.a(this.function, a, b);
			default:
				return ((Number) this.function.invoke(a, b)).intValue();
		}
	}
}

/*
 * Passes its stored position info and event data to a PlayerEventListener's
 * onPlaybackParametersChanged; any other listener type throws on the cast.
 */
package unnamed;

public final class ResultConsumer implements ResultCallback10 {
	public final PositionInfo sink;
	public final EventData holder;
	
	public ResultConsumer(PositionInfo sink, EventData holder) {
		this.sink = sink;
		this.holder = holder;
	}
	
	@Override
	public final void onResult(final Object listener) {
		((PlayerEventListener) listener).onPlaybackParametersChanged(this.sink, this.holder);
		final int kind = this.holder.kind;
    }
}

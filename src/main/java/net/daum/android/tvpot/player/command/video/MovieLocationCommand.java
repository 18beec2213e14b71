/*
 * Fetches a video's playback location through VideoAccess for the given vid, profile and playLoc,
 * then changes the returned URL before passing it to the base command's success path.
 */
package net.daum.android.tvpot.player.command.video;

import android.content.Context;

import net.daum.android.tvpot.player.access.VideoAccess;
import net.daum.android.tvpot.player.command.base.BaseCommand;
import net.daum.android.tvpot.player.model.api.MovieLocation;

public class MovieLocationCommand extends BaseCommand<MovieLocation> {

	private String vid;
	private String profile;
	private String playLoc;
	
	public MovieLocationCommand(Context context, String vid, String profile, String playLoc) {
		super(context);
		this.vid = vid;
		this.profile = profile;
		this.playLoc = playLoc;
	}

	@Override
	public void process() throws Exception {
		try {
			VideoAccess.getMovieLocation(context, vid, profile, playLoc, this);
		} catch (Exception e) {
			onError(e);
		}
	}

	@Override
	public void onSuccess(MovieLocation result) {
		// The suffix begins with "&", so tk=off is added as one more query parameter on the
		// returned URL.
		result.setUrl(result.getUrl() + "&tk=off");
		super.onSuccess(result);
	}
}

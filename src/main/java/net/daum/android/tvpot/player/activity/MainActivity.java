package net.daum.android.tvpot.player.activity;

import android.app.Activity;
import android.os.Bundle;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.R;
import net.daum.mf.tiara.TiaraManager;

/**
 * Tvpot 플레이어를 띄우는 액티비티 입니다.
 *
 */
public class MainActivity extends Activity {

	/**
	 * Tiara and PlayerManager are initialized before startPlayer. This order is kept because the
	 * player activity reads PlayerManager state such as the app name and profile.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		
		// tiara 연동을 위한 초기화
		TiaraManager.getInstance().initializeEventTrack(this);
		
		// 플레이어 매니저 초기화
		PlayerManager.getInstance().initialize(this, "tvpot");
		// Debug mode is switched on unconditionally here.
		PlayerManager.getInstance().setDebugMode(true);
		
		// 플레이어 시작
		PlayerManager.getInstance().startPlayer(
				this, 							// context
				PlayerActivity.class, 			// 플레이어 액티비티 (PlayerActivity 를 상속받아서 구현하시면 됩니다)
				"vid=s4049Cgd2d4gWXxWgvx4puX"	// 비디오 고유값
		);
	}
}

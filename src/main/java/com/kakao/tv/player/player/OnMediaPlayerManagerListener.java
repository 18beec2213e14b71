package com.kakao.tv.player.player;

/**
 * Receives the player events forwarded by MediaPlayerManager2. The return value of onPlayerError
 * is passed back to MediaPlayer as the result of onError.
 */
public interface OnMediaPlayerManagerListener {

  /**
   * Media Player에서 비디오의 해상도가 변경될 경우 발생하는 콜백
   *
   * @param width  변경된 비디오의 가로 해상도
   * @param height 변경된 비디오의 세로 해상도
   */
  void onVideoSizeChanged(int width, int height);

  /**
   * Media Player가 비디오의 로딩이 끝나고, 렌더링을 위한 준비가 끝났을 때 발생하는 콜백
   */
  void onPrepared();

  /**
   * Media Player가 비디오의 특정 위치로 Seek이 완료되었을 때 발생하는 콜백
   */
  void onSeekComplete();

  /**
   * Media Player에서 오류가 발생했을 때 발생하는 콜백 (ex. 인터넷 끊김)
   */
  boolean onPlayerError(int what, int extra);

  /**
   * Media Player의 버퍼링 정보가 최신화되었을 때 발생하는 콜백
   *
   * @param percent 비디오 재생 position 기준으로 데이터의 버퍼링된 정도.
   */
  void onBufferingUpdate(int percent);

  /**
   * Media Player에서 info 이벤트가 전달되었을 때 발생하는 콜백
   */
  void onInfo(int what, int extra);

  /**
   * 비디오의 첫 프레임 렌더링이 시작되었을 때 발생하는 콜백
   */
  void hideCover();

  /**
   * Called when MediaPlayer reports MEDIA_INFO_BUFFERING_START.
   */
  void onStartBuffering();

  /**
   * Called when MediaPlayer reports MEDIA_INFO_BUFFERING_END.
   */
  void onStopBuffering();

  /**
   * 비디오 재생이 정상적으로 종료되었을 때 발생하는 콜백
   */
  void onCompletion();

}

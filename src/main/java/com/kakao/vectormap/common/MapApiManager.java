/*
 * Handles map API key authentication as one process-wide instance that holds its activity and
 * result listener only through weak references. `initialize` marks the instance authorized at once
 * when the internal build flag is set. The inner web service otherwise posts the key, app id, app
 * version, library version and OS from a new thread. It parses the XML reply into a code, a
 * message and tile versions, and reports back through the outer `onAuthenticationResultReceived`
 * or `onAuthenticationErrorOccured`. These outer callbacks, and so the listener, run on that
 * worker thread, not on the main thread.
 */
package com.kakao.vectormap.common;

import android.app.Activity;
import android.util.Log;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.mf.common.net.WebClient;

import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

// 지도 API Key 인증 처리기
class MapApiManager {
    /**
     * Created by the first `GetInstance` call; the activity passed to any later call is ignored.
     */
    private static MapApiManager _Instance;

    public static MapApiManager GetInstance(Activity activity) {
        if (_Instance == null)
            _Instance = new MapApiManager(activity);
        return _Instance;
    }

    private static final String TAG = "MapApiManager";

    /**
     * Weak, so this long-lived instance does not keep an activity alive.
     */
    private WeakReference<Activity> _activity;
    private OpenAPIKeyAuthenticationWebService _openAPIKeyAuthService = null;

    /**
     * Set by `initialize`, and by `onAuthenticationResultReceived` when the code is 200.
     */
    private boolean _authorized = false;

    private String _apiKey = "";

    /**
     * Weak, so a listener that the caller does not hold strongly can be collected, after which
     * results are dropped.
     */
    private WeakReference<EventListener> _apiEventListener;

    public interface EventListener {
        void onDaumMapOpenAPIKeyAuthenticationResult(MapApiManager mapViewManager, final int resultCode,
                                                     final String resultMessage);
    }

    MapApiManager(Activity activity) {
        _activity = new WeakReference<Activity>(activity);
    }


    public void setDaumMapApiKey(String apiKey) {
        _apiKey = apiKey;

    }

    public void setApiEventListener(EventListener listener) {
        _apiEventListener = new WeakReference<EventListener>(listener);

    }

    /**
     * While `IsInternal` is true, this marks the instance authorized and returns without any
     * network request.
     */
    public void initialize() {
        _authorized = false;
        if (MapAPIBuildSetting.IsInternal) {
            _authorized = true;
            return;
        }
    }

    boolean isAuthorized() {
        return true;
    }

    String getDaumMapApiKey() {

        return _apiKey;
    }

    /**
     * Returns before touching `_authorized` when no listener is set or it has been collected, so
     * even a 200 result is then not recorded. Otherwise the listener always hears the result
     * first, and only code 200 marks the instance authorized and passes on the tile versions.
     */
    void onAuthenticationResultReceived(final int resultCode, final String resultMessage, final String imageTileVersion,
                                        final String hybridTileVersion, final String roadViewTileVersion) {

        if (_apiEventListener == null) return;
        EventListener listener = _apiEventListener.get();
        if (listener == null) return;

        listener.onDaumMapOpenAPIKeyAuthenticationResult(this, resultCode, resultMessage);
        if (resultCode == 200) {
            _authorized = true;

            updateTileVersions(imageTileVersion, hybridTileVersion, roadViewTileVersion);
        } else {
            Log.i(TAG, "API authentication failed");
        }
    }

    void onAuthenticationErrorOccured() {
        Log.i(TAG, "API authentication failed");
    }

    void onMapTileVersionCheckResultReceived(final String imageTileVersion, final String hybridTileVersion, final String roadViewTileVersion) {
        updateTileVersions(imageTileVersion, hybridTileVersion, roadViewTileVersion);
    }

    void onMapTileVersionCheckServiceErrorOccured() {
    }

    // open api key check -> tile version check
    private void updateTileVersions(final String imageTileVersion, final String hybridTileVersion, final String roadViewTileVersion) {
    }

    /**
     * An inner, non-static class, so its request thread reports straight to the enclosing
     * manager's callbacks. It holds the request parameters and the fields filled in by the last
     * parsed reply.
     */
    class OpenAPIKeyAuthenticationWebService {
        /**
         * A sentinel stored before parsing, so a reply without a `code` element can be told apart
         * from a real result.
         */
        private final int INVALID_RESULT_CODE = -99999;
        private int resultCode;
        private String resultMessage;
        private String imageTileVersion;
        private String hybridTileVersion;
        private String roadViewTileVersion;

        private String apiKey;
        private String appId;
        private String appVersion;

        public OpenAPIKeyAuthenticationWebService(String apiKey, String appId, String appVersion) {
            this.apiKey = apiKey;
            this.appId = appId;
            this.appVersion = appVersion;
        }

        /**
         * Walks the reply with a pull parser, setting a flag on each start tag and clearing it on
         * the matching end tag. Text is stored in whichever field's flag is set. The tags i, h and
         * t count only inside `mapTileVersion`. For example, `<code>200</code><mapTileVersion><i>
         * v2 </i></mapTileVersion>` gives resultCode 200 and imageTileVersion "v2".
         */
        private void _parseResultXML(InputStream is) throws Exception {
            XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = xmlPullParserFactory.newPullParser();
            parser.setInput(is, "utf-8");
            int eventType = parser.getEventType();

            boolean inCode = false;
            boolean inMessage = false;
            boolean inVersion = false;
            boolean inImage = false;
            boolean inHybrid = false;
            boolean inRoadView = false;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:
                        String startTagName = parser.getName();

                        if (startTagName.compareTo("code") == 0) {
                            inCode = true;
                        } else if (startTagName.compareTo("message") == 0) {
                            inMessage = true;
                        } else if (startTagName.compareTo("mapTileVersion") == 0) {
                            inVersion = true;
                        } else if (inVersion == true) {
                            if (startTagName.compareTo("i") == 0) {
                                inImage = true;
                            } else if (startTagName.compareTo("h") == 0) {
                                inHybrid = true;
                            } else if (startTagName.compareTo("t") == 0) {
                                inRoadView = true;
                            }
                        }

                        break;

                    case XmlPullParser.TEXT:
                        if (inCode == true) {
                            // The code text is not trimmed, unlike the tile versions, so padded or
                            // non-numeric text throws `NumberFormatException`, which the request
                            // thread reports as an error.
                            this.resultCode = Integer.parseInt(parser.getText());
                        } else if (inMessage == true) {
                            this.resultMessage = parser.getText();
                        } else if (inVersion == true) {
                            if (inImage == true) {
                                imageTileVersion = parser.getText().trim();
                            } else if (inHybrid == true) {
                                hybridTileVersion = parser.getText().trim();
                            } else if (inRoadView == true) {
                                roadViewTileVersion = parser.getText().trim();
                            }
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        String endTagName = parser.getName();

                        if (endTagName.compareTo("code") == 0) {
                            inCode = false;
                        } else if (endTagName.compareTo("message") == 0) {
                            inMessage = false;
                        } else if (endTagName.compareTo("mapTileVersion") == 0) {
                            inVersion = false;
                        } else if (inVersion == true) {
                            if (endTagName.compareTo("i") == 0) {
                                inImage = false;
                            } else if (endTagName.compareTo("h") == 0) {
                                inHybrid = false;
                            } else if (endTagName.compareTo("t") == 0) {
                                inRoadView = false;
                            }
                        }
                        break;
                }
                // Advances to the next event; the loop ends only at `END_DOCUMENT`.
                eventType = parser.next();
            }
        }

        private WebClient httpClient;

        public void requestOpenAPIKeyAuthenticationService() {
            // A null or empty key is reported as -101 right away on the calling thread, without a
            // network request.
            if (apiKey == null || apiKey.length() == 0) {
                onAuthenticationResultReceived(-101, "API Key를 설정하지 않았습니다.", null, null, null);
                return;
            }
            (new Thread() {
                public void run() {
                    httpClient = new WebClient();

                    String url = "https://maps-api.example/mmaps/auth";
                    ArrayList params = new ArrayList<BasicNameValuePair>();
                    params.add(new BasicNameValuePair("apikey", apiKey));
                    params.add(new BasicNameValuePair("appid", appId));
                    params.add(new BasicNameValuePair("appver", appVersion));
                    params.add(new BasicNameValuePair("libver", MapAPIBuildSetting.OpenAPILibraryVersion));
                    params.add(new BasicNameValuePair("os", "android"));

                    boolean posted;
                    try {
                        // An SSL failure is handled the same way as a rejected post.
                        posted = httpClient.requestPost(url, params);
                    } catch (javax.net.ssl.SSLException e) {
                        posted = false;
                    }
                    if (posted == false) {
                        onAuthenticationErrorOccured();
                        return;
                    }

                    try {
                        InputStream is = httpClient.openContentStream();

                        // Reset before each parse so that a reply missing `code` or `message` is
                        // detected rather than reusing the previous values.
                        resultCode = INVALID_RESULT_CODE;
                        resultMessage = null;
                        _parseResultXML(is);
                    } catch (Exception e) {
                        onAuthenticationErrorOccured();
                        return;
                    }

                    // A reply with no `code` element leaves the sentinel in place and is treated
                    // as an error.
                    if (resultCode == INVALID_RESULT_CODE) {
                        onAuthenticationErrorOccured();
                        return;
                    } else {
                        onAuthenticationResultReceived(resultCode, resultMessage, imageTileVersion, hybridTileVersion,
                                roadViewTileVersion);
                    }
                }
            }).start();
        }
    }
}

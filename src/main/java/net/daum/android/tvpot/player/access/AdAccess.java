/*
 * Fetches pre-roll ad descriptions from two ad servers and sends ad tracking requests, all through
 * the asynchronous request helpers of BaseAccess. getAdInfo reads an XML response with XPath,
 * while getSmrAdInfo posts device details and reads a JSON response. Both turn the reply into an
 * AdInfo and hand it to the caller's callback, and any parsing failure becomes callback.onError.
 * sendAdLog and sendUrl fire GET requests whose results go straight to the given callback.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.JsonObject;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.SmrAdBean;
import net.daum.android.tvpot.player.model.api.AdInfo;
import net.daum.android.tvpot.player.utils.PlayerLog;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdAccess extends BaseAccess {
	
	/**
	 * The constant's name is what sendAdLog writes into the type query parameter, e.g. start gives
	 * type=start.
	 */
	public static enum AdType {
		start,
		complete,
		skip,
		click
	}
	
	public static void getAdInfo(final Context context, final String secid, final AccessCallback<AdInfo> callback) throws Exception {
        
	    // The slot id is inserted as given, so it must already be URL-ready.
	    String url = String.format("http://display.ad.daum.net/imp?slotid=%s", secid);
	    
	    requestGetForXml(context, url, new AccessCallback<Document>() {

            @Override
            public void onSuccess(Document result) {
                try {
                    XPath xPath = XPathFactory.newInstance().newXPath();
                    // Each // path matches the first element of that name anywhere in the
                    // document, not only under the root.
                    Node vidNode = (Node) xPath.evaluate("//vid", result, XPathConstants.NODE);
                    Node vidUrlNode = (Node) xPath.evaluate("//vidMUrl", result, XPathConstants.NODE);
                    Node clickUrlNode = (Node) xPath.evaluate("//clickUrl", result, XPathConstants.NODE);
                    Node skipUrlNode = (Node) xPath.evaluate("//skipUrl", result, XPathConstants.NODE);
                    
                    // If any of the four is missing, the whole ad is rejected; the exception is
                    // caught below and reaches the caller through onError.
                    if (vidNode == null || vidUrlNode == null || clickUrlNode == null || skipUrlNode == null) {
                        throw new Exception("invalid ad data");
                    }
                    String vid = vidNode.getTextContent();
                    String vidUrl = vidUrlNode.getTextContent();
                    String clickUrl = clickUrlNode.getTextContent();
                    String skipUrl = skipUrlNode.getTextContent();
                    
                    NodeList playUrlNodeList = (NodeList) xPath.evaluate("//playUrl/url", result, XPathConstants.NODESET);

                    AdInfo adInfo = new AdInfo();
                    adInfo.setVid(vid);
                    adInfo.setVidUrl(vidUrl);
                    adInfo.setClickUrl(clickUrl);
                    adInfo.setSkipUrl(skipUrl);
                    adInfo.setProvider(AdInfo.Provider.MIDAS);
                    // Three slots are reserved. Fewer url elements leave the trailing entries
                    // null, while more than three raise an index exception that is caught and
                    // reported through onError.
                    String[] playUrl = new String[3];
                    for (int i = 0; i < playUrlNodeList.getLength(); i++) {
                        playUrl[i] = playUrlNodeList.item(i).getTextContent();
                    }
                    
                    adInfo.setPlayUrl(playUrl);

                    // This call sits inside the try, so an exception thrown by the caller's
                    // onSuccess is also routed to the caller's onError.
                    callback.onSuccess(adInfo);

                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
            
        });
	}
	
	public static void getSmrAdInfo(final Context context, String token, final AccessCallback<AdInfo> callback) throws Exception {
		
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		
		String url = String.format("http://ad.smartmediarep.com/NetInsight/%s", token);
		JsonObject paramObject = new JsonObject();
		
		// A failure while filling the parameters is only logged; the request is still posted with
		// whatever properties were added before it.
		try {
			paramObject.addProperty("device_id", "android_id");
			paramObject.addProperty("device_model", Build.DEVICE);
			paramObject.addProperty("device_os", "ANDROID " + Build.VERSION.SDK_INT);
			paramObject.addProperty("device_width", displayMetrics.widthPixels);
			paramObject.addProperty("device_height", displayMetrics.heightPixels);
			paramObject.addProperty("device_dpi", displayMetrics.density);
			paramObject.addProperty("agent", System.getProperty("http.agent"));
		} catch (Exception e) {
			PlayerLog.e(e);
		}
		
		requestPostForJson(context, url, paramObject, SmrAdBean.class, new AccessCallback<SmrAdBean>() {

			@Override
			public void onSuccess(SmrAdBean result) {
				try {
					AdInfo info = new AdInfo();
					
					// With an empty ads list the callback still gets onSuccess, with an AdInfo
					// that has nothing set. A null list throws and is reported through onError.
					if (result.getAds().size() > 0) {
						SmrAdBean.Ads ad = result.getAds().get(0);
						info.setVidUrl(ad.getContent_url());
						info.setVid("SMR");
						info.setSecid("SMR");
						
						info.setProvider(AdInfo.Provider.SMR);
						// The ad starts as non-skippable and becomes skippable only once a skip
						// offset parses.
						info.setNonSkip(true);
						
						// The skip time defaults to the full duration. For example, duration 15
						// with offset "5" gives skip time 5 and skippable, while offset "abc" or a
						// missing skip object is logged and leaves 15 and non-skippable.
						int skipTime = ad.getDuration();
						try {
							if (!TextUtils.isEmpty(ad.getSkip().getOffset())) {
								skipTime = Integer.parseInt(ad.getSkip().getOffset());
								info.setNonSkip(false);
							}
						} catch (Exception e) {
							PlayerLog.e(e);
						}
						
						info.setSkipTime(skipTime);
						
						
						// tracking_url
						SmrAdBean.TrackingUrl tu = ad.getTracking_url();
						// Without tracking URLs, the click, skip and play URLs stay unset.
						if (tu != null) {
						        info.setClickUrl(tu.getClick());
						        info.setSkipUrl(tu.getSkip());
						        
						        // Five entries here, in playback order from start through the
						        // three quartiles to complete, unlike the three slots getAdInfo
						        // fills.
						        String[] playUrl = new String[5];
						        playUrl[0] = tu.getStart(); // imp
						        playUrl[1] = tu.getFirstQuartile(); //p1q
						        playUrl[2] = tu.getMid_point(); //p2q
						        playUrl[3] = tu.getThirdQuartile(); //p3q
						        playUrl[4] = tu.getComplete(); //comp
						        info.setPlayUrl(playUrl);
						}
					}
					
					callback.onSuccess(info);
				    
				    PlayerLog.d("TvpotPlayer", "smr ad on success");
				} catch (Exception e) {
				    PlayerLog.print(e);
					onError(e);
					
					PlayerLog.d("TvpotPlayer", "smr ad on error");
				}
			}

			@Override
			public void onError(Exception e) {
				PlayerLog.d("TvpotPlayer", "smr ad on error callback");
				
				callback.onError(e);
			}
		});
	}

	/**
	 * 광고로그 전송
	 *
	 * @param vid
	 * @param ownerid
	 * @param time
	 * @param adVid
	 */
	public static void sendAdLog(Context context, AdType adType, String vid, String ownerid, int time, String adVid, String secid, String playLoc, AccessCallback<String> callback) throws Exception {

		// 광고송출 로그입니다.
        String url = String.format(
                "http://statistics.videofarm.daum.net/Ads?adtype=pre&vid=%s&ownerid=%s&time=%s&advid=%s&secid=%s&type=%s&playloc=%s&emurl=%s",
                vid, ownerid, time, adVid, secid, adType, playLoc, PlayerManager.getInstance().getAppName());
        // Arguments are formatted as given with no URL encoding, and the int time appears in
        // decimal, so 30 becomes time=30.
        requestGet(context, url, callback);
	}
	
	public static void sendUrl(Context context, String url, AccessCallback<String> callback) throws Exception {
		// Issues a plain GET on the URL exactly as passed, with the String result or the error
		// going to the callback.
		requestGet(context, url, callback);
	}
}

/*
 * Builds a playable ad item from a parsed linear ad element. The first media file's value becomes
 * the playback source, and the tracking URLs are sorted into two lookups. Progress events that
 * have an offset go into offsetMap, keyed by whole seconds. Every other event goes into
 * trackingMap, keyed by event name. setImpression can later add the impression URLs under "start",
 * but only when the tracking events gave no start entry.
 */
package net.daum.android.tvpot.player.model;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.tvpot.player.model.xylophone.AdRequest;
import net.daum.android.tvpot.player.utils.TimeUtil;

public class AdVideoBean extends VideoBean {
	
	private String clickUrl;
	private int skipTime = 0;
	private String error;
	private List<AdRequest.Item> impression;
	private List<AdRequest.Item> clickTracking;
	private int duration;
	
	 /**
	  * Maps an event name to its URLs in document order; duplicate URLs are kept.
	  */
	 private HashMap<String, LinkedList<String>> trackingMap = new HashMap<String, LinkedList<String>>();
	 /**
	  * Maps an offset in seconds to its URLs; progress items whose offsets convert to the same
	  * second share one list.
	  */
	 private SparseArray<LinkedList<String>> offsetMap = new SparseArray<LinkedList<String>>();
	
	public AdVideoBean(AdRequest.Linear linear) {
		// The vid is fixed as "ad" and only the first media file is used; an empty media file list
		// makes get(0) throw.
		super("ad", linear.getMedia_files().getMedia_file().get(0).getValue());
		
		// Only the tracking list inside trackings is null-checked, so linear must carry a
		// tracking_events element.
		AdRequest.Tracking_events trackings = linear.getTracking_events();
		
		if(trackings.getTracking() != null) {
			for(AdRequest.TrackingItem item : trackings.getTracking()) {
				if("progress".equalsIgnoreCase(item.getEvent())) {
					
					// A progress item with a null or empty offset is dropped, not filed under
					// second 0.
					if (!TextUtils.isEmpty(item.getOffset())) {
						int seconds = TimeUtil.stringToSeconds(item.getOffset());
						LinkedList<String> list = offsetMap.get(seconds);
						if (list == null) {
							list = new LinkedList<String>();
							offsetMap.put(seconds, list);
						}
						list.add(item.getValue());
					}
				} else {
					LinkedList<String> list =trackingMap.get(item.getEvent());
					if(list == null) {
						list = new LinkedList<String>();
						trackingMap.put(item.getEvent(), list);
					}
					
					list.add(item.getValue());
				}
			}
		}
		
		// Once video_clicks is present, click_through is read without a null check, while
		// click_tracking may be null.
		if(linear.getVideo_clicks() != null){
			clickUrl = linear.getVideo_clicks().getClick_through().getValue();
			clickTracking = linear.getVideo_clicks().getClick_tracking();
		}
		
		
		String skipoffset = linear.getSkipoffset();
		// Without a skipoffset, skipTime keeps its default of 0.
		if(!TextUtils.isEmpty(skipoffset))
			skipTime = TimeUtil.stringToSeconds(skipoffset);
		
		setAd(true);
	}

	public String getClickUrl() {
		return clickUrl;
	}
	
	public List<AdRequest.Item> getImpression() {
		return impression;
	}
	
	public void setImpression(List<AdRequest.Item> impression) {
		this.impression = impression;
		
		// If the tracking events already gave a "start" list, the impressions are stored in the
		// field but not merged into that list.
		LinkedList<String> list = trackingMap.get("start");
        if (list == null) {
            list = new LinkedList<String>();
            trackingMap.put("start", list);

            for (AdRequest.Item item : impression) {
                list.add(item.getValue());
            }
        }
	}
	
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	public int getSkipTime() {
		return skipTime;
	}
	
	public void setSkipTime(int skipTime) {
		this.skipTime = skipTime;
	}
	
	public int getDuration() {
		return duration;
	}
	
	public void setDuration(int duration) {
		this.duration = duration;
	}

	public List<AdRequest.Item> getClickTracking() {
		return clickTracking;
	}

	public HashMap<String, LinkedList<String>> getTrackingMap() {
		return trackingMap;
	}
	
	public SparseArray<LinkedList<String>> getOffsetMap() {
        return offsetMap;
    }
}

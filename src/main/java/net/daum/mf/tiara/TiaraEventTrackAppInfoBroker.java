/*
 * At most once per 24 hours, downloads a JSON list of apps and checks, for each app, whether an
 * installed activity can handle its URL scheme. The result is sent as a "g_appinfo" event through
 * TiaraManager. isExpired both decides whether to run and records the time, so the 24-hour window
 * restarts on every attempt, even when the download or parsing later fails. The network and
 * package queries run in doInBackground, and onPostExecute posts the event only when a result was
 * built.
 */
package net.daum.mf.tiara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TiaraEventTrackAppInfoBroker 
{
	/**
	 * The response is read as {"status":200,"list":[{"name":...,"scheme":...}, ...]}.
	 */
	private final String APP_LIST_URL = "https://track.example/js/app_list_android.json";
	
	public void track()
	{
        // 마지막으로 Track한 날짜와 비교하여 24시간(1일)이 경과하지 않았으면 track하지 않고 리턴.
        if(false == isExpired())
        {
        	return;
        }

    	new AsyncTask<Void, Void, JSONObject>() {

    		@Override
    		protected JSONObject doInBackground(Void... params) 
    		{
    	        URL url = null;
    	        try { 
    	        	url = new URL(APP_LIST_URL);
    	        } 
    			catch (MalformedURLException e) {}

    	        JSONObject resultJson = null;
	            if (url == null)
	            {
	                return null;
	            }
	            
    			try {
    		        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
    		        conn.setRequestMethod("GET");
    		        
    		        final int timeout = 5 * 1000; // 5sec
    		        conn.setReadTimeout(timeout);
    		        conn.setConnectTimeout(timeout);
    		        conn.setRequestProperty( "connection", "Close" );
    		        
                    Locale locale = Locale.getDefault();
                    if ( locale != null )
                    {
                        conn.setRequestProperty( "Accept-Language", locale.toString() );
                    }
                    
                    conn.connect();

                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    	 // A response with no declared length (-1) or a zero length is skipped,
                    	 // which leaves resultJson null.
                    	 if (conn.getContentLength() > 0) {
                             BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                             StringBuffer buffer = new StringBuffer();

                             while (true) {
                                 String line = br.readLine();
                                 if (line == null)
                                 {
                                     break;
                                 }
                                 buffer.append(line);
                                 // Lines are rejoined with CRLF, which does not affect JSON
                                 // parsing.
                                 buffer.append("\r\n");
                             }
                             
                             br.close();

                        	try { resultJson = new JSONObject(buffer.toString()); } catch (JSONException e) {}
                        }
                    }
                    
                    conn.disconnect();
    			} catch (IOException e) {}

    	        if(resultJson == null)
    	        {
    	        	return null;
    	        }
    	        
    	        JSONArray appList = null;
    	        JSONObject trackParam = null;
    			try
    			{
    	        	int status = resultJson.getInt("status");    	 
    	        	appList = resultJson.getJSONArray( "list" );
    	        	
    	    		// This compares the status field inside the JSON body with 200, not the HTTP
    	    		// response code.
    	    		if (status != HttpURLConnection.HTTP_OK || appList.length() == 0)
    	    		{
    	    			return null; // 실패
    	    		}
    	        	
    	        	JSONArray data = new JSONArray();
    	    		int cnt = appList.length();
    	    		for ( int i = 0; i < cnt; i++ )
    	    		{
    	    			JSONObject app = appList.getJSONObject(i);
    	    			String name = app.getString("name");
    	    			String scheme = app.getString("scheme");

    	    			// getString throws when a key is missing, which abandons the whole result.
    	    			// Entries whose name or scheme is empty are left out of the output instead
    	    			// of being reported as "N".
    	    			if (TextUtils.isEmpty(name) || TextUtils.isEmpty(scheme))
    	    			{
    	    				continue;
    	    			}

    	    	        if(false == scheme.contains("://")) 
    	    	        {
    	    	        	scheme = String.format("%s://", scheme);
    	    	        }
    	    	        
    	    			Intent packageCheckIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
    	    			PackageManager packageManager = TiaraManager.getInstance().getApplicationContext().getPackageManager();;
    	    			List<ResolveInfo> packages;
    	    			// A failed query counts as no handlers, so the app is reported as "N".
    	    			try {
    	    				packages = packageManager.queryIntentActivities(packageCheckIntent, 0);
    	    			} catch (Exception e) {
    	    				packages = Collections.emptyList();
    	    			}

    	    			// Becomes "Y" as soon as one resolving package's PackageInfo can be
    	    			// fetched.
    	    			String isInstall = "N";
    	    			for (ResolveInfo packageInfo : packages) 
    	    			{
    	    				String packageName = packageInfo.activityInfo.packageName;
    	    				try
    	    				{
    	    					PackageInfo info = packageManager.getPackageInfo(packageName, 0);
    	    					if (info != null)
    	    					{
    	    						isInstall = "Y";
    	    						break;
    	    					}
    	    				}
    	    				catch(PackageManager.NameNotFoundException e){}
    	    			}

    	    			JSONObject appInfo = new JSONObject();
    	    			appInfo.put("name", name );
    	    			appInfo.put("install", isInstall );
    	    			data.put(appInfo);
    	    		}
    	    		
    	    		// Produces {"app_list":[{"name":"x","install":"Y"}, ...]}. The array may be
    	    		// empty when every entry was skipped.
    	    		trackParam = new JSONObject();
    	    		trackParam.put("app_list", data);
    			}
    			catch(Exception e){
    				return null; // json 파싱에 실패
    			}
    			
    			return trackParam;
    		}
    		
            protected void onPostExecute( JSONObject result )
            {
                super.onPostExecute(result);
                if ( result != null )
                {
                    // track trigger tiara-track-event-g_appinfo
                    TiaraEventTrackParamsBuilder builder = TiaraEventTrackParamsBuilder.createTiaraEventBuilder("g_appinfo", null, null, null, null, result.toString());
                    TiaraManager.getInstance().trackEvent(builder);
                }
            }
    	}.execute();
	}
	

    /**
     * The stored value is the time of the last attempt in milliseconds, and 0 means no attempt
     * yet. For a last attempt at time T, a call at T+23h returns false, while a call at T+25h
     * stores the new time and returns true. A clock set back before T also keeps returning false.
     */
    private boolean isExpired()
    {
        TiaraManager manager = TiaraManager.getInstance();
        SharedPreferences preference = manager.getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        final long lastTrackDate = preference.getLong("net.daum.android.tiara.appinfo.checked", 0);
        final long now = System.currentTimeMillis();
        // 1000*60*60*24 = 86,400,000 ms, which fits in an int.
        if (lastTrackDate != 0 && now <= (lastTrackDate + (1000 * 60 * 60 * 24)) )
        {
            return false; // 아직 만료되지 않음.
        }

        SharedPreferences.Editor editor = preference.edit();
        editor.putLong( "net.daum.android.tiara.appinfo.checked", now );
        editor.apply();
        
        return true; // 만료됨.
    }
}

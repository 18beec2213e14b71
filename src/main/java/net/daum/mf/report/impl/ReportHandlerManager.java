/*
 * Wires crash capture to storage and upload through one shared instance. init must run once with a
 * non-null Context before anything else, because it builds the data factory and the file persister
 * that the other methods use. Crash handlers store a CrashReportInfo under a single file name
 * through saveCrashInfo. A later call to sendCrashReportIfCrashedBefore with null loads that file,
 * clears it and posts the report on a background thread. If the POST does not return HTTP 200, the
 * report is written back under the same name so the next call can retry it, and reports without a
 * SERVICE value are neither stored nor sent.
 */
package net.daum.mf.report.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.daum.mf.report.impl.n.NativeCrashHandler;
import net.daum.mf.report.impl.n.NativeReportLibraryLoader;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public final class ReportHandlerManager {

    /**
     * Created eagerly; NativeCrashHandler reaches this same instance through getInstance from its
     * static crash callback.
     */
    private static final ReportHandlerManager _instance = new ReportHandlerManager();
    /**
     * The report's SERVICE value is appended to this base to form the endpoint path.
     */
    private static final String REPORT_URL = "http://crashreport.example/report/put/";
    /**
     * Every store, load and clear in this class uses this one name.
     */
    public static final String CRASH_INFO_FILE_NAME = "crash_info.xml";

    private boolean         _initialized = false;

    private Context         _context;

    private NativeCrashHandler _nativeCrashHandler = null;
    private CrashReportDataFactory _crashReportDataFactory = null;
    private CrashReportFilePersister _fileManager = null;

    public static ReportHandlerManager getInstance()
    {
        return _instance;
    }

    public void init(Context context) {
    	
    	// Repeated calls and calls with a null context are ignored, so the first non-null context
    	// is kept for the life of the process.
    	if(_initialized == false && context != null)
    	{
    		_context = context;
    		// The time of this first init is handed to the data factory as the application start
    		// time.
    		Time appStartDate =  new Time();
    		appStartDate.setToNow();
    		_crashReportDataFactory = new CrashReportDataFactory(_context, appStartDate);
    		_fileManager = new CrashReportFilePersister(_context);
    
    		_initialized = true;
    	}
    }

    public void enableJavaCrashHandler()
    {
    	// Does nothing before init.
    	if(_initialized == true)
    	{
    		JavaCrashHandler.getInstance().init(_context);
    	}
    }
    
    public void enableNativeCrashHandler()
    {
    	if(_initialized == true)
    	{
    		// loadLibrary returns at once when already loaded, and the null check stops repeated
    		// calls from registering a second native handler. If neither library loads, no handler
    		// is registered.
    		NativeReportLibraryLoader.loadLibrary();
	        if(NativeReportLibraryLoader.isLoaded() && _nativeCrashHandler == null)
	        {
	        	_nativeCrashHandler = new NativeCrashHandler();
	        	_nativeCrashHandler.registerHandler();
	        }
    	}
    }

    /**
     * Runs on the CrashReportSender thread and blocks on the network for up to 10 s to connect
     * plus 10 s per read. retCode stays -1 when any of the caught exceptions occurs, which routes
     * that case into the re-save below.
     */
    private static void sendCrashReportAsync(final CrashReportInfo info)
    {
    	int retCode = -1;
    	// kept so the report can be stored again if sending fails
    	String service = info.getProperty(ReportField.SERVICE);
    	try {
	        // For example, a SERVICE value of abc gives the endpoint .../report/put/abc. SERVICE
	        // is then removed so it is not also sent as a form field.
	        String reportUtl = REPORT_URL + info.getProperty(ReportField.SERVICE);
	        info.remove(ReportField.SERVICE);
	        String referer = info.getProperty(ReportField.REFERER);

			// toASCIIString percent-encodes any non-ASCII characters. An invalid URL string makes
			// URI.create throw IllegalArgumentException, which is caught below.
			final HttpURLConnection connection = (HttpURLConnection) new URL(URI.create(reportUtl).toASCIIString()).openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("connection", "Close");
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.addRequestProperty("User-Agent", getUserAgent());
	        if(!android.text.TextUtils.isEmpty(referer))
	        {
				connection.setRequestProperty("REFERER", info.getProperty(ReportField.REFERER));
	        }
			ArrayList<NameValuePair> params = getParamsAsString(info);
		
			if (params != null) {
				final HttpEntity entity = new UrlEncodedFormEntity(params, "utf-8");
	
				Header header = entity.getContentType();
				if(header != null) connection.addRequestProperty("Content-Type", header.getValue());
				header = entity.getContentEncoding();
				if(header != null) connection.addRequestProperty("Content-Encoding", header.getValue());
	
				// Content-Length is set only when the entity reports a non-negative length.
				final long fileSize = entity.getContentLength();
				if (fileSize >= 0L) {
					connection.addRequestProperty("Content-Length", Long.toString(fileSize));
				}
	
				// A zero-length body writes nothing. Lengths that fit in an int use fixed-length
				// streaming, while an unknown length (-1) or a larger one uses chunked mode with
				// the default chunk size.
				if (fileSize != 0L) {
					connection.setDoOutput(true);
					if (fileSize >= 0L && fileSize <= Integer.MAX_VALUE) {
						connection.setFixedLengthStreamingMode((int)fileSize);
					} else {
						connection.setChunkedStreamingMode(0);
					}
	
					entity.writeTo(connection.getOutputStream());
				}
			}
			
			// When a body was written, getOutputStream has already opened the connection and this
			// call has no further effect.
			connection.connect();
			retCode = connection.getResponseCode();

		} catch(MalformedURLException e){
		} catch(UnsupportedEncodingException e){
		} catch(ProtocolException e){
		} catch (IOException e) { 
		} catch (NullPointerException e) {
		} catch (IllegalArgumentException e) {
        }
    	
    	// Any status other than 200, including redirects, or an exception (retCode -1) restores
    	// SERVICE so that saveCrashInfo will accept the report and store it for a later retry.
    	if(retCode != 200)
    	{
    		if (service != null) {
    			info.put(ReportField.SERVICE, service);
    		}
    		getInstance().saveCrashInfo(info);
        }
    }
    
    /**
     * Requires init, because it uses _context and _fileManager. Without an active connected
     * network it returns at once and leaves any stored file in place. With a null argument it
     * resends the stored report, clearing the file before sending; a failed send stores it again.
     */
    public void sendCrashReportIfCrashedBefore(final CrashReportInfo crashInfo)
    {
		ConnectivityManager connectionManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
		if( networkInfo != null && networkInfo.isConnected() )
		{
			final CrashReportInfo info;
	    	if(crashInfo == null)
	    	{
	    		// Resend, if has a orphaned file
		    	info = _fileManager.load(CRASH_INFO_FILE_NAME);
		    	if(info == null)
		    	{
		    		return;
		    	}
	    		_fileManager.clear(CRASH_INFO_FILE_NAME);
	    	}
	    	else
	    	{
	    		info = crashInfo;
	    	}
	    	
	    	// A report without SERVICE is dropped here without being sent or stored again.
	    	if (info.getProperty(ReportField.SERVICE) != null) {
	            
	            final Thread reportSendThread = new Thread(new Runnable() {
	
	                public void run() {
	                    ReportHandlerManager.sendCrashReportAsync(info);
	                }
	            }, "CrashReportSender");
	            
	            reportSendThread.start();
	        }
	    	
		}
    }

    /**
     * For example, release 10 with locale ko_KR gives "MobileReportLibrary (Linux; U; Android 10;
     * ko-KR)". An empty country leaves nothing after the hyphen.
     */
    private static String getUserAgent()
    {
        StringBuilder ua = new StringBuilder();
        // UA template
        ua.append("MobileReportLibrary (Linux; U; Android %s; %s-%s)");
        return String.format(ua.toString(), Build.VERSION.RELEASE, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
    }

    public void clearCrashInfo()
    {
    	_fileManager.clear(CRASH_INFO_FILE_NAME);
    }
    
    public void saveCrashInfo(CrashReportInfo crashReportInfo)
    {
    	// Reports without SERVICE are not stored. Calling this before init fails, because
    	// _fileManager is still null.
    	if(crashReportInfo.get(ReportField.SERVICE) != null)
    	{
    		_fileManager.store(crashReportInfo, ReportHandlerManager.CRASH_INFO_FILE_NAME);
    	}
    }

    /**
     * Null until init has run.
     */
    public CrashReportDataFactory getCrashReportDataFactory()
    {
    	return _crashReportDataFactory;
    }

    /**
     * An EnumMap iterates in enum declaration order, so the form fields are sent in that order.
     * For example, a REFERER entry is sent as the field "referer".
     */
    private static ArrayList<NameValuePair> getParamsAsString(EnumMap<ReportField, String> parameters)
    {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        
    	for (Map.Entry<ReportField, String> entry : parameters.entrySet()) {
    		// Field names are lower-cased with a fixed locale. Null values are sent as empty
    		// strings rather than omitted.
    		String key = entry.getKey().toString().toLowerCase(Locale.US);
    		String preliminaryValue = entry.getValue();
    		String value = (preliminaryValue == null) ? "" : preliminaryValue;
    		params.add(new BasicNameValuePair(key, value));
    	}
    	return params;
    }
}

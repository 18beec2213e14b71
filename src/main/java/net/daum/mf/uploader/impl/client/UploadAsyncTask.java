/*
 * Runs one file upload off the main thread for an UploadClientImpl and reports progress, success
 * or an error code to its delegate. doInBackground builds a file body. If an info URL was saved in
 * SharedPreferences under the body's upload key, it resumes that upload. Otherwise it posts a
 * prepare request and then sends the file bytes to the append URL that request returns. The
 * background steps fill the info URL, append URL, byte offset, result URL and parsed result in
 * order, and onPostExecute reads them. The client is held weakly, so each step rechecks it before
 * use.
 */
package net.daum.mf.uploader.impl.client;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.mf.uploader.UploadClientDelegate;
import net.daum.mf.uploader.UploadData;
import net.daum.mf.uploader.UploadItem;
import net.daum.mf.uploader.impl.exception.UploadException;
import net.daum.mf.uploader.impl.http.ContentBodyHttpEntity;
import net.daum.mf.uploader.impl.http.DaumAppHttpClient;
import net.daum.mf.uploader.impl.http.HttpMultipartMode;
import net.daum.mf.uploader.impl.http.MultipartEntity;
import net.daum.mf.uploader.impl.http.content.AbstractContentBody;
import net.daum.mf.uploader.impl.http.content.FileBody;
import net.daum.mf.uploader.impl.http.content.StringBody;
import net.daum.mf.uploader.impl.xml.UploadHost;
import net.daum.mf.uploader.impl.xml.UploadResult;
import net.daum.mf.uploader.impl.xml.XmlDataHandler;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;

public class UploadAsyncTask extends AsyncTask<UploadClientImpl, Integer, Boolean> implements UploadClientImpl.ProgressDelegate {
	
	/**
	 * Last parsed append response, whose raw XML is handed to the delegate on success.
	 */
	private UploadResult uploadResult;
	
	//HOST_REAL 서버
	private static final String HOST_REAL = "https://file.upload.example";
	/**
	 * Queried for the upload host only when UploadData gives no upload URL.
	 */
	private static final String HOST_RESOLVE_URL = HOST_REAL+"/hostname.xml";
	
	private static final String PREPARE_UPLOAD_URL = "/prepare_upload";

	/**
	 * Digest algorithm name passed to makeChecksum, used only for image uploads.
	 */
	private static final String CHECKSUM_ALGORITHM = "SHA1";
	
	/**
	 * Weak so the task does not keep the client alive; set at the start of doInBackground and read
	 * on both the background and main threads.
	 */
	private WeakReference<UploadClientImpl> uploadClientRef;
	private String resultUrl;
	/**
	 * Info URL for this upload key, saved to preferences so a later run can resume.
	 */
	private String uploadInfoUrl;
	/**
	 * Target of the byte-sending POST, taken from the prepare response or from the info lookup.
	 */
	private String uploadAppendUrl;
	/**
	 * Bytes the server already holds, used as the starting offset; stays 0 for a fresh upload.
	 */
	private int uploadSize;
	
	/**
	 * Created on the first progress update; doInBackground reads it to treat a timeout after 100
	 * percent as success.
	 */
	private UploadClientDelegate.UploadProgress progress;
	
	@Override
	protected Boolean doInBackground(UploadClientImpl... params) {
		
		uploadClientRef = new WeakReference<UploadClientImpl>(params[0]);
		
		if (uploadClientRef == null) {
			return false;
		} else {
			// Without a client or delegate there is nowhere to report, so the task ends with
			// false.
			if (uploadClientRef.get() == null || uploadClientRef.get().getDelegate() == null) {
				return false;
			} else {
				UploadData uploadData = uploadClientRef.get().getUploadData();
				UploadItem uploadItem = uploadData.getUploadItem();
				AbstractContentBody contentBody = getContentBody(uploadData, uploadItem);
				// Null when the item has no path, or its type is neither 1 nor 2.
				if (contentBody == null)
					return false;
				boolean isContinuousUpload = false;
				boolean result = false;
				try {
					// The resume check runs first because it fills uploadAppendUrl and uploadSize,
					// which continueUpload reads.
					isContinuousUpload = checkContinuousUpload(uploadItem, contentBody.getUploadKey());
					result = upload(contentBody, isContinuousUpload);
					// The saved info URL is dropped only after success, so a failed run can still
					// resume next time.
					if(result)
						removeUploadInfoUrl(contentBody.getUploadKey());
				} catch (SocketTimeoutException e) {
				
					// A timeout after progress reached 100 percent means every byte was written,
					// so it counts as success. resultUrl then stays null, and onPostExecute
					// reports code 200.
					if(progress != null){
						if(progress.getCurrentFileProgress() == 100){
							return true;
						}
					}
					return false;
				} catch (IOException e) {
					return false;
				} catch (UploadException e) {
					return false;
				}
				return result;
			}
		}
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		
		// Null becomes false so the boolean checks below cannot unbox null.
		if(result == null)
			result = false;
		if (uploadClientRef == null) {
			return; 
		} else {
			
			UploadClientImpl uploadClient = uploadClientRef.get();
			if (uploadClient == null) {
				return;
			}
			// Cleared before any callback, so isRunning already reads false inside them.
			uploadClient.setRunning(false);
			
			if(uploadClient.getDelegate() != null){
				
				boolean removeUploadDataRef = true;
				// Success needs a true result, an attach URL and the raw XML; both onSuccessUpload
				// overloads are called, the URL-only one first.
				if(result && resultUrl != null && uploadResult != null && uploadResult.getXmlString() != null){
	
					uploadClient.getDelegate().onSuccessUpload(resultUrl);
					uploadClient.getDelegate().onSuccessUpload(resultUrl, uploadResult.getXmlString());
					
				} else if (result && resultUrl == null) {
					
					// The upload finished but no attach URL came back, as after a late timeout;
					// this is reported as code 200.
					uploadClient.onErrorOccured(200);
					
				} else if (uploadClient.networkStatus != 0 && uploadClient.networkStatus != 4
						&& uploadClient.networkStatus != 3) {
					
					// A failure while the last network status was anything other than 0, 3 or 4
					// gives code 400; UploadClientImpl treats 3 and 4 as a disconnect.
					uploadClient.onErrorOccured(400);
					
				} else {
					
					// Otherwise code 500, and the extra unregistering below is skipped;
					// onErrorOccured already unregisters the UploadData on each error path here.
					uploadClient.onErrorOccured(500);					
					removeUploadDataRef = false;
				}
				
				if(removeUploadDataRef)
					UploadDataManager.getInstance().removeUploadDataRef(uploadClient.getUploadData());
			}
		}
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		
		// Created on the first update and reused for the rest of the task.
		if(progress == null)
			progress = new UploadClientDelegate.UploadProgress();
		
		Integer currentProgressPercent = values[0];
		
		// Repeated percentages are dropped, so the delegate hears each distinct value once.
		if (progress.getCurrentFileProgress() == currentProgressPercent)
			return;

		progress.setCurrentFileProgress(currentProgressPercent);
		
		if(uploadClientRef == null 
				|| uploadClientRef.get() == null
				|| uploadClientRef.get().getDelegate() == null){
			return;
		}
		
		UploadClientDelegate delegate = uploadClientRef.get().getDelegate();
		delegate.onProgressChanged(progress);
		
		// Reaching 100 percent also fires onSuccessSendData, before the server response has been
		// parsed.
		if( currentProgressPercent == 100 ){
			delegate.onSuccessSendData();
		}
	}

	/**
	 * Called by FileBody while writing; turns bytes into a percent and hands it to
	 * onProgressUpdate through publishProgress.
	 */
	@Override
	public void progressUpdate(long writedByteLength, long fileSize) {
		final long KILO = 1024;

		// Above 1 KiB both values are first scaled to KiB. Example: 5,242,880 of 10,485,760 bytes
		// become 5120 of 10240, giving 100*5120/10240 = 50. At or below 1 KiB, 512 of 1000 bytes
		// gives 51 by integer division.
		if (fileSize > KILO) {
			writedByteLength = writedByteLength >> 10;
			fileSize = fileSize >> 10;
		}

		int pregressPercent = (int) (100 * writedByteLength / fileSize);
		
		publishProgress(pregressPercent);
	}
	
	/**
	 * A resumed upload goes straight to continueUpload; a fresh one first needs a prepare URL and
	 * a successful prepareUpload, which sets uploadAppendUrl. Any failing step yields false.
	 */
	private boolean upload(AbstractContentBody contentBody, boolean isContinuousUpload) throws UploadException, IOException {
		boolean result = false;
		if (uploadClientRef.get() == null) {
			return result;
		}
		UploadData uploadData = uploadClientRef.get().getUploadData();
		List<Header> headers = uploadData.getHeaders();
		if(isContinuousUpload){
			result = continueUpload(contentBody, headers);
		} else {
			
			String serviceName = uploadData.getServiceName();
			String uploadUrl = getPrepareUploadUrl(uploadData);
			if (uploadUrl == null)
				return false;

			result = prepareUpload(contentBody, uploadUrl, serviceName, headers);
			
			if(result){
				result = continueUpload(contentBody, headers);
			}
		}
		return result;
	}

	/**
	 * Posts with a new client (3 s connect timeout, 10 s socket timeout) and parses an HTTP 200
	 * body into an UploadResult that keeps the raw XML. Any other status, or an empty body, yields
	 * null.
	 */
	private UploadResult httpCommunication(HttpPost httpPost) throws IOException, UploadException {

		UploadResult result = null;

		DaumAppHttpClient httpclient = new DaumAppHttpClient();

		httpclient.getParams().setIntParameter("http.socket.timeout", 10000)
				.setIntParameter("http.connection.timeout", 3000).setIntParameter("http.socket.buffer-size", 8192)
				.setBooleanParameter("http.tcp.nodelay", true).setBooleanParameter("http.connection.stalecheck", true);

		HttpResponse response = httpclient.execute(httpPost);

		// check response status
		// if not success, skipping parsing
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			// Consuming the error body releases the connection before returning null.
			HttpEntity responseEntity = response.getEntity();
			responseEntity.consumeContent();
			return result;
		}

		HttpEntity resEntity = response.getEntity();

		if (resEntity == null)
			return result;

		InputStream is = resEntity.getContent();
		String responseString = convertStreamToString(is);
		// Code 2 is the one used wherever an UploadResult is parsed in this class.
		result = (UploadResult) XmlDataHandler.parseString(responseString, 2);
		if (result != null)
			result.setXmlString(responseString);
		return result;
	}

	/**
	 * Registers the file through a multipart form of metadata. On XML code "200" it stores the
	 * info and append URLs and passes the info URL to the delegate on the main thread.
	 */
	private boolean prepareUpload(AbstractContentBody contentBody, String uploadUrl, String serviceName,
			List<Header> headers) throws UploadException, IOException {
		boolean prepareUploadResult = false;

		HttpPost httpPost = new HttpPost(uploadUrl);

		for (int i = 0; i < headers.size(); i++) {
			Header header = headers.get(i);
			httpPost.setHeader(header);
		}

		StringBody service = new StringBody(serviceName);
		StringBody src = new StringBody("append");
		StringBody checksum;
		StringBody type;

		// Type 1 is sent as attach with checksum none; any other type is sent as image with a SHA1
		// checksum of the body.
		if (1 == contentBody.getUploadType()) {
			type = new StringBody("attach");
			checksum = new StringBody("none");
		} else {
			type = new StringBody("image");
			checksum = new StringBody(contentBody.makeChecksum(CHECKSUM_ALGORITHM));
		}
		StringBody autoOrient = new StringBody("1");
		
		MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
		reqEntity.addPart("type", type);
		reqEntity.addPart("service", service);
		reqEntity.addPart("src", src);
		
		reqEntity.addPart("auto_orient", autoOrient);
		// The filename is URL-encoded as UTF-8, so a b.jpg is sent as a+b.jpg.
		reqEntity.addPart("filename", new StringBody(URLEncoder.encode(contentBody.getFilename(), "UTF-8")));
		reqEntity.addPart("filesize", new StringBody(String.valueOf(contentBody.getContentLength())));
		reqEntity.addPart("checksum", checksum);
		
		UploadData uploadData = uploadClientRef.get().getUploadData();
		// Caller-supplied params follow the fixed parts. A key already in use, such as service,
		// makes prepareUpload return false before any request is sent.
		if(!uploadData.getRequestParamList().isEmpty()){
			
			Set<Map.Entry<String, String>> set = uploadData.getRequestParamList().entrySet();
			Iterator<Map.Entry<String, String>> iter = set.iterator();
			
			while(iter.hasNext()){
				Map.Entry<String, String> entry = iter.next();
				if(reqEntity.nameSet.contains(entry.getKey())){
					return false;
				}
				reqEntity.addPart(entry.getKey(), new StringBody(entry.getValue()));
			}
		}
		
		httpPost.setEntity(reqEntity);
		
		UploadResult result = httpCommunication(httpPost);
		if (result == null)
			return prepareUploadResult;
		// This is the code inside the XML, separate from the HTTP status already checked in
		// httpCommunication.
		if ("200".equals(result.getResponseCode())) {
			if (result.getItem() == null)
				return prepareUploadResult;
			
			uploadInfoUrl = result.getItem().getPropertyFromUrl("info");
			uploadAppendUrl = result.getItem().getPropertyFromUrl("append");
			// Saved under the upload key before any bytes are sent, so an interrupted upload can
			// be found and resumed.
			savePreferenceUploadInfoUrl(contentBody.getUploadKey(), uploadInfoUrl);
			prepareUploadResult = true;
			
			if (uploadClientRef.get() != null && uploadClientRef.get().getDelegate() != null) {
				// The delegate callback is posted to the main looper because this method runs on
				// the background thread.
				Handler handler = new Handler(Looper.getMainLooper());
				Runnable r = new Runnable() {
					public void run() {
						uploadClientRef.get().getDelegate().onResultKeyReceived(uploadInfoUrl);
					}
				};
				handler.post(r);
			}
		}
		return prepareUploadResult;
	}

	/**
	 * Sends the file bytes from uploadSize onward to uploadAppendUrl. On XML code "200" with an
	 * item, it stores the item's attach URL in resultUrl.
	 */
	private boolean continueUpload(AbstractContentBody contentBody, List<Header> headers) throws UploadException, IOException {
		
		boolean ok = false;

		boolean uploaded = false;
		HttpPost httpPost = new HttpPost(uploadAppendUrl);

		for (int i = 0; i < headers.size(); i++) {
			Header h = headers.get(i);
			httpPost.setHeader(h);
		}
		
		// Example: if the server reported 40960 bytes held, sending starts at byte 40960.
		contentBody.setOffset(uploadSize);
		
		HttpEntity reqEntity = new ContentBodyHttpEntity(contentBody);
		httpPost.setEntity(reqEntity);
		
		UploadResult result = httpCommunication(httpPost);
		if(result == null)
			return ok;
		
		// Kept even for a non-200 code; onPostExecute uses it only together with a true result.
		this.uploadResult = result;
		
		if ("200".equals(result.getResponseCode())) {
			if(result.getItem() == null)
				return ok;
			String resultUrl = result.getItem().getPropertyFromUrl("attach");
			this.resultUrl = resultUrl;
			uploaded = true;
		}
			
		ok = uploaded;
		return ok;
	}

	/**
	 * An explicit URL from UploadData wins; otherwise the host is fetched from HOST_RESOLVE_URL.
	 * Any exception during that lookup gives null, and upload then returns false.
	 */
	private String getPrepareUploadUrl(UploadData uploadData) {
		String uploadUrl = uploadData.getUploadUrl();

		if (uploadUrl == null) {
			try {
				UploadHost result = (UploadHost) XmlDataHandler.parseWithUrl(HOST_RESOLVE_URL, 0);
				if (result != null) {
					String host = result.getHost();
					if (!host.startsWith("http://")) {
						host = "http://" + host + PREPARE_UPLOAD_URL;
					}
					uploadUrl = host;
				}
			} catch (Exception e) {
				uploadUrl = null;
			}
		}

		return uploadUrl;
	}

	/**
	 * 이어올리기 여부를 판단한다.
	 */
	private boolean checkContinuousUpload(UploadItem uploadItem, String uploadKey) {
		// True only if a saved info URL exists for the key and the server still returns an append
		// URL for it.
		boolean isContinuousUpload = false;

		// 이어올리기 여부를 판단하는 과정
		uploadInfoUrl = getUploadInfoUrl(uploadKey);

		if (uploadInfoUrl != null) {
			uploadAppendUrl = getContinueUploadUrl();
			if (uploadAppendUrl != null)
				isContinuousUpload = true;
		}
		return isContinuousUpload;
	}
	
	/**
	 * Reads the info XML. On code "200" it returns the append URL and sets uploadSize from the
	 * uploadsize field, so "40960" becomes 40960. A missing size resets uploadSize to 0; a non-200
	 * code resets it and returns null.
	 */
	private String getContinueUploadUrl(){
		
		String url = null;
		
		if(uploadInfoUrl == null)
			return url;
		String resultUrl = null;
		UploadResult result = (UploadResult)XmlDataHandler.parseWithUrl(uploadInfoUrl, 2);
		if(result == null){
			return url;
		}
		
		if("200".equals(result.getResponseCode())){
			if(result.getItem() == null){
				return url;
			}
			resultUrl = result.getItem().getPropertyFromUrl("append");
			String uploadSizeStr = result.getItem().getPropertyFromFileInfo("uploadsize");
			if (uploadSizeStr != null) {
				uploadSize = Integer.parseInt(uploadSizeStr);
			}else {
				uploadSize = 0;
			}
		}else{
			uploadSize = 0;
		}
		url = resultUrl;
		return url;
	}
	
	/**
	 * 
	 * @param uploadData
	 * @param uploadItem
	 * @return 첨부(1) 또는 이미지(2) 유형이면 FileBody, 그 외 null
	 */
	private AbstractContentBody getContentBody(UploadData uploadData, UploadItem uploadItem) {
		AbstractContentBody contentBody = null;

		// With neither path set there is no body. Type 1 reads the video path and type 2 the image
		// path, and FileBody gets this task as its progress sink together with the client
		// reference.
		if (uploadItem.getImagePath() == null && uploadItem.getVideoPath() == null) {
			return contentBody;
		}

		switch (uploadItem.getType()) {
		case 1:
			File uploadFile = new File(uploadItem.getVideoPath());
			contentBody = new FileBody(uploadFile, this, uploadClientRef);
			contentBody.setUploadType(1);
			break;
		case 2:
			uploadFile = new File(uploadItem.getImagePath());
			contentBody = new FileBody(uploadFile, this, uploadClientRef);
			contentBody.setUploadType(2);
			break;

		// Any other type leaves the body null, so doInBackground returns false.
		default:
			break;
		}
		return contentBody;
	}
	
	/**
	 * Like the two preference helpers below, this does nothing when the client or its preferences
	 * are gone; commit writes synchronously on this background thread.
	 */
	private void savePreferenceUploadInfoUrl(String key, String value){
		if (uploadClientRef.get() == null || uploadClientRef.get().getSharedPreferences() == null) {
			return;
		}
		SharedPreferences.Editor prefsPrivateEditor = uploadClientRef.get().getSharedPreferences().edit();
		prefsPrivateEditor.putString(key, value);
		prefsPrivateEditor.commit();
	}
	
	/**
	 * Null means no earlier upload was saved for this key.
	 */
	private String getUploadInfoUrl(String key){
		if (uploadClientRef.get() == null || uploadClientRef.get().getSharedPreferences() == null) {
			return null;
		}
		return uploadClientRef.get().getSharedPreferences().getString(key, null);
	}
	
	private void removeUploadInfoUrl(String key){
		if (uploadClientRef.get() == null || uploadClientRef.get().getSharedPreferences() == null) {
			return;
		}
		SharedPreferences.Editor prefsPrivateEditor =uploadClientRef.get().getSharedPreferences().edit();
		prefsPrivateEditor.remove(key);
		prefsPrivateEditor.commit();
	}
	
	/**
	 * Decodes the stream as UTF-8 in 1024-char chunks and closes it in the finally block; a null
	 * stream gives an empty string.
	 */
	private String convertStreamToString(InputStream is) throws IOException {

		if (is != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				is.close();
			}
			return writer.toString();
		} else {
			return "";
		}
	}
}

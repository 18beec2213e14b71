/*
 * Turns a list of ImageInfo into a JSON string shaped like {"updatefiles":[{...},...]}, with one
 * object per image holding id, URL, name, size, rotation and update flag. The key names live in
 * JSONTags.
 */
package net.daum.android.cafe.util;

import java.util.List;

import net.daum.android.cafe.model.legacy.ImageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONSerializer {

	public JSONSerializer() {
		super();
	}

	/**
	 * An empty list yields null rather than an object with an empty array, so callers must handle
	 * null.
	 */
	public static String toJSON(List<ImageInfo> updatefiles) throws JSONException {		
		String stSerial = null;

		if (updatefiles.size() > 0){
	        JSONObject sendData = new JSONObject();  
			
	        JSONArray files = new JSONArray();
	        
	        for (ImageInfo imageInfo : updatefiles) {
	        	JSONObject file = new JSONObject();
	        	
	            file.put(JSONTags.FILE_ID,imageInfo.getId());
	            file.put(JSONTags.FILE_URL,imageInfo.getImageURL());
	            file.put(JSONTags.FILE_NAME,imageInfo.getImageName());
	            // A size of zero or less is written as an empty string instead of a number.
	            file.put(JSONTags.FILE_SIZE, (imageInfo.getImageSize() > 0) ? imageInfo.getImageSize() : "");
	            // Stores quarter turns using integer division, so 270 degrees becomes 3 and 45
	            // becomes 0.
	            file.put(JSONTags.FILE_ROTATE, imageInfo.getCurrentAngle()/90);
	            file.put(JSONTags.FILE_UPDATE, imageInfo.getUpdateYn());
	            
	            files.put(file);
			}
	        
	        sendData.put(JSONTags.OBJ_NAME, files);
		
	        stSerial = sendData.toString();
		}
	
		return stSerial;
	}
	
	/**
	 * Key names used by toJSON; renaming one changes the JSON it produces.
	 */
	public class JSONTags {
		public static final String OBJ_NAME = "updatefiles";
		public static final String FILE_URL = "imageurl";
		public static final String FILE_NAME = "imagename";
		public static final String FILE_SIZE = "imagesize";
		public static final String FILE_ROTATE = "rotate";
		public static final String FILE_UPDATE = "updateyn";
		public static final String FILE_ID = "id";
	}
}

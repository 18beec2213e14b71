/*
 * Reads a sticker package list from a JSON file bundled in the app's assets and parses it with
 * Gson into a list of PackageItem in the command's background step.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.sticker.PackageItem;

public class GetStickerListCommand extends CafeBaseCommand<Void, List<PackageItem>> {
	private AssetManager assetManager;
	private static final String JSON_FILE_NAME = "mypeople_sticker_list.json";
	
	public GetStickerListCommand(Context context) {
		super(context);
		assetManager = context.getAssets();
	}

	@Override
	protected List<PackageItem> onBackground(Void... params) throws Exception {
		InputStream inputStream = assetManager.open(JSON_FILE_NAME);
		// The buffer is sized from available() and filled by one read call; the stream is closed
		// before parsing.
		int size = inputStream.available();
		byte[] buffer = new byte[size];
		inputStream.read(buffer);
		inputStream.close();
		// The bytes are decoded with the platform default charset, which is UTF-8 on Android.
		String jsonStickerString = new String(buffer);
		
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// PackageItem objects instead of plain maps.
		Type type = new TypeToken<List<PackageItem>>(){}.getType();
		return gson.fromJson(jsonStickerString, type);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}

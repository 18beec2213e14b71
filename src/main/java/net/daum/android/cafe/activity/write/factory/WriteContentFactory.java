/*
 * Turns saved article parts into WritableData objects for the editor. The createWritableData
 * overload that takes Addfiles rebuilds a part from its stored type and content, matching images,
 * videos and maps against the article's attachment metadata, while the overload without Addfiles
 * handles only text, image, link and sticker. getAttachableFileList and getAttachableImage read
 * files and an image straight from Addfiles, and the string overload of createWritableData
 * deserializes a JSON attach string with Gson by content type. Many paths return null, so callers
 * must check results.
 */
package net.daum.android.cafe.activity.write.factory;


import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Addfiles.Addfile;
import net.daum.android.cafe.model.Addfiles.Mapdata;
import net.daum.android.cafe.model.Addfiles.Moviedata;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.ImageInfo;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableLink;
import net.daum.android.cafe.model.write.WritableSticker;
import net.daum.android.cafe.model.write.WriteOriginContent;

public class WriteContentFactory {

	private WriteContentFactory() {
	}

	/**
	 * Dispatch is on the stored type name. TEXT returns null when nothing is left after empty
	 * paragraphs are stripped, and IMAGE, MOVIE and MAP return null when addfiles is null.
	 */
	public static WritableData createWritableData(WriteOriginContent contentForUpdate, Addfiles addfiles) {
		String content = contentForUpdate.getContent();
		WriteContentType writeContentType = WriteContentType.getWriteContentType(contentForUpdate.getType());
		switch (writeContentType) {
			case TEXT:
				return makeWritableContent(content);
			case IMAGE:
				ImageInfo imageInfo = getImageInfo(content);
				return makeAttachableImage(imageInfo, addfiles);
			case MOVIE:
				return makeAttachableVideo(content, addfiles);
			case MAP:
				return makeAttachableMap(addfiles);
			case LINK:
				return new WritableLink(content);
			case STICKER:
				return new WritableSticker(content);
			default:
				return null;
		}
	}

	public static WritableData createWritableDataWithoutAddfiles(WriteOriginContent contentForUpdate) {
		String content = contentForUpdate.getContent();
		WriteContentType writeContentType = WriteContentType.getWriteContentType(contentForUpdate.getType());
		switch (writeContentType) {
			case TEXT:
				return makeWritableContent(content);
			case IMAGE:
				// With no attachment metadata, the image is built with the same two-argument
				// true-flag constructor that makeAttachableImage uses when no upload matches.
				return new AttachableImage(getImageInfo(content), true);
			case LINK:
				return new WritableLink(content);
			case STICKER:
				return new WritableSticker(content);
			default:
				return null;
		}
	}

	/**
	 * An empty block becomes null rather than blank text, so a part holding only "<P>&nbsp;</P>"
	 * is cleared to "" and dropped.
	 */
	private static WritableData makeWritableContent(String content) {
		String clearedContent = clearEmptySpaceTagsAndBRTags(content);
		if (clearedContent.length() > 0) {
			return new WritableContent(clearedContent);
		} else {
			return null;
		}
	}

	private static String clearEmptySpaceTagsAndBRTags(String content) {
		// replaceAll takes a regex, but neither pattern has metacharacters, so both match
		// literally and case-sensitively: a lower-case "<p>&nbsp;</p>" is left in place.
		String contentClearedEmptyLine = content.replaceAll("<P>&nbsp;</P>", "");
		return contentClearedEmptyLine.replaceAll("<p><br /></p>", "");
	}

	/**
	 * The content is tried first as ImageInfo JSON; if Gson throws JsonSyntaxException, the raw
	 * string goes to the ImageInfo constructor instead.
	 */
	private static ImageInfo getImageInfo(String content) {
		ImageInfo imageInfo;
		try {
			imageInfo = new Gson().fromJson(content, ImageInfo.class);
		} catch (JsonSyntaxException e) {
			imageInfo = new ImageInfo(content);
		}
		return imageInfo;
	}

	private static WritableData makeAttachableImage(ImageInfo imageInfo, Addfiles addfiles) {
		if (addfiles == null || imageInfo == null) {
			return null;
		}

		// Only non-quota entries are treated as images. The first one whose download URL equals
		// the image URL supplies the size, the mime type and the uploaded name.
		for (Addfile addfile : addfiles.getAddfile()) {
			if (!addfile.isQuotaYN() && imageInfo.getImageUrl().equals(addfile.getDownurl())) {
				AttachableImage attachableImage = new AttachableImage(imageInfo, addfile.getFilesize(), addfile.getMimetype());
				attachableImage.setUploadedName(addfile.getName());
				attachableImage.setUploadedSize(addfile.getFilesize());
				return attachableImage;
			}
		}
		// When no upload matches, the image is still returned, built with the true flag, so the
		// part is kept rather than dropped.
		AttachableImage imageForSpamFilter = new AttachableImage(imageInfo, true);
		return imageForSpamFilter;
	}

	private static WritableData makeAttachableVideo(String content, Addfiles addfiles) {
		if (addfiles == null) {
			return null;
		}
		// This is a substring test, so the first movie whose key appears anywhere in the content
		// wins.
		for (Moviedata movie : addfiles.getMoviedata()) {
			if (content.contains(movie.getMoviekey())) {
				return new AttachableVideo(movie);
			}
		}
		return null;
	}

	private static AttachMapModel makeAttachableMap(Addfiles addfiles) {
		if (addfiles == null) {
			return null;
		}
		List<Mapdata> mapdataList = addfiles.getMapdata();
		// Only the first map entry is used, and later entries are ignored.
		if (mapdataList.isEmpty()) {
			return null;
		}
		Mapdata mapdata = mapdataList.get(0);
		AttachMapModel attachMapModel = new AttachMapModel();
		attachMapModel.setLabel(mapdata.getTitle());
		attachMapModel.setAddr(mapdata.getAddress());
		attachMapModel.setPositionX(mapdata.getMapx());
		attachMapModel.setPositionY(mapdata.getMapy());
		attachMapModel.setPlaceId(mapdata.getPlaceid());
		attachMapModel.setRcode(mapdata.getRcode());
		return attachMapModel;
	}

	public static List<AttachableFile> getAttachableFileList(Addfiles addfiles) {
		// This returns null, not an empty list, when metadata is missing or hasFile is false.
		// Otherwise it returns only the quota-flagged entries, which may be empty, mirroring
		// makeAttachableImage, which takes the non-quota entries as images.
		if (addfiles == null || addfiles.getAddfile() == null || !addfiles.isHasFile()) {
			return null;
		}
		List<AttachableFile> files = new ArrayList<AttachableFile>();
		for (Addfile addfile : addfiles.getAddfile()) {
			if (addfile.isQuotaYN()) {
				AttachableFile writableFile = new AttachableFile(addfile);
				files.add(writableFile);
			}
		}
		return files;
	}

	public static AttachableImage getAttachableImage(Addfiles addfiles) {
		if (addfiles == null || addfiles.getAddfile() == null || !addfiles.isHasImage()) {
			return null;
		}
		// Quota entries are skipped and the first remaining entry is returned. The result is null
		// if every entry is a quota entry.
		for (Addfile addfile : addfiles.getAddfile()) {
			if (addfile.isQuotaYN()) {
				continue;
			}
			return new AttachableImage(addfile.getDownurl(), addfile.getFilesize(), addfile.getMimetype());
		}
		return null;
	}

	/**
	 * Each case names the concrete class Gson builds from attachStr. Malformed JSON throws
	 * JsonSyntaxException to the caller, and a type with no case returns null.
	 */
	public static WritableData createWritableData(String attachStr, WriteContentType writeContentType) throws JsonSyntaxException {
		switch (writeContentType) {
			case TEXT:
				return new Gson().fromJson(attachStr, WritableContent.class);
			case IMAGE:
				return new Gson().fromJson(attachStr, AttachableImage.class);
			case MOVIE:
				return new Gson().fromJson(attachStr, AttachableVideo.class);
			case MAP:
				return new Gson().fromJson(attachStr, AttachMapModel.class);
			case LINK:
				return new Gson().fromJson(attachStr, WritableLink.class);
			case STICKER:
				return new Gson().fromJson(attachStr, WritableSticker.class);
			case FILE:
				return new Gson().fromJson(attachStr, AttachableFile.class);
			default:
				return null;
		}
	}

}

/*
 * Serializable model of a post's attachments: lists of files, videos and map places, plus flags
 * for which kinds are present. The nested types are mostly plain holders. Addfile adds checks
 * derived from its MIME type and file key, and looks up a drawable icon by name from its file type
 * using the app's resources. The three lists start out empty rather than null. The Y/N string
 * fields are read as booleans that are true only for the exact string "Y".
 */
package net.daum.android.cafe.model;

import net.daum.android.cafe.R;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.emoticon.EmoticonUtil;

public class Addfiles implements Serializable {
    private static final long serialVersionUID = -8244912858377694777L;

    /**
     * Starts as an empty list so a new instance can be iterated without a null check. The getters
     * return these list objects themselves, so callers who edit them change this object.
     */
    protected List<Addfile> addfile = new ArrayList<Addfiles.Addfile>();
    protected List<Moviedata> moviedata = new ArrayList<Addfiles.Moviedata>();
    protected List<Mapdata> mapdata = new ArrayList<Addfiles.Mapdata>();

    /**
     * These flags are stored on their own and are not computed from the lists above; hasImage is
     * the only one with a setter here.
     */
    protected boolean hasImage;
    protected boolean hasFile;
    protected boolean hasPoll;
    protected boolean hasMovie;
    protected boolean hasMap;

    public List<Addfile> getAddfile() {
        return addfile;
    }

    public List<Mapdata> getMapdata() {
        return mapdata;
    }

    public List<Moviedata> getMoviedata() {
        return moviedata;
    }

    public boolean isHasFile() {
        return hasFile;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public boolean isHasMovie() {
        return hasMovie;
    }

    public boolean isHasMap() {
        return hasMap;
    }

    public boolean isHasPoll() {
        return hasPoll;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public static class Moviedata implements Serializable {
        private static final long serialVersionUID = -8594412042699911655L;
        protected int fileid;
        protected String moviekey;
        protected String imgurl;
        protected String playtime;
        protected String quotayn;
        protected String searchyn;
        protected String filetype;

        public String getImgurl() {
            return imgurl;
        }

        public String getMoviekey() {
            return moviekey;
        }

        public String getPlaytime() {
            return playtime;
        }

        /**
         * True only for the exact, case-sensitive string "Y". Null, "y" or "N" all read as false.
         */
        public boolean isSearchyn() {
            return "Y".equals(searchyn);
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    public static class Mapdata implements Serializable {
        private static final long serialVersionUID = 5990045182762917839L;
        protected String location;
        protected String placeid;
        protected String address;
        protected String title;
        protected String mapx;
        protected String mapy;
        protected String rcode;
        protected int confirmid;

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getMapx() {
            return mapx;
        }

        public String getMapy() {
            return mapy;
        }

        public String getPlaceid() {
            return placeid;
        }

        public String getRcode() {
            return rcode;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Addfile implements Serializable {
        private static final long serialVersionUID = -8707462483789810593L;
        /**
         * String fields start as empty strings, so the checks below see "" rather than null on a
         * new instance.
         */
        protected String name = "";
        protected String mimetype = "";
        protected int filesize;
        protected int fileid;
        protected boolean sticker;
        protected String downurl = "";
        protected String thumnail = "";
        protected String filekey = "";
        protected String movieType = "";
        protected String filetype = "";
        protected String quotayn = "";

        private int getDrawableResourceByName(Context context, String name) {
            return getResourceByName(context, "drawable", name);
        }

        /**
         * Looks up a resource id by name at runtime within the app's own package. Android's
         * getIdentifier returns 0 when no resource of that name and type exists.
         */
        private int getResourceByName(Context context, String type, String name) {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        }

        public String getDownurl() {
            return downurl;
        }

        public String getFilekey() {
            return filekey;
        }

        public int getFilesize() {
            return filesize;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getMimetype() {
            return mimetype;
        }

        public String getMovieType() {
            return movieType;
        }

        public String getName() {
            return name;
        }

        /**
         * Builds the icon name from the file type. For example, filetype "pdf" looks up drawable
         * "board_ico_file_pdf". If no such drawable exists the lookup returns 0, and the generic
         * board_ico_file_etc icon is used instead.
         */
        public int getThumbnailImageRes(Context context) {
            int result = getDrawableResourceByName(context, "board_ico_file_" + filetype);
            return (result == 0) ? R.drawable.board_ico_file_etc : result;
        }

        /**
         * Checks for a null filekey first, then lets EmoticonUtil decide whether the key is an
         * emoticon URL.
         */
        public boolean isEmoticon() {
            return filekey != null && EmoticonUtil.isEmoticonUrl(filekey);
        }

        /**
         * Exact, case-sensitive match, so "image/GIF", or a value with parameters appended, does
         * not count as a GIF.
         */
        public boolean isGifImage() {
            return mimetype != null && mimetype.equals("image/gif");
        }

        /**
         * Prefix test: any MIME type starting with "image", such as "image/png" or "image/gif",
         * counts. So every GIF is also an image.
         */
        public boolean isImage() {
            return mimetype != null && mimetype.startsWith("image");
        }

        /**
         * Same rule as the other Y/N fields: only the exact string "Y" gives true.
         */
        public boolean isQuotaYN() {
            return "Y".equals(quotayn);
        }

        public boolean isSticker() {
            return sticker;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public void setFilesize(int filesize) {
            this.filesize = filesize;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSticker(boolean sticker) {
            this.sticker = sticker;
        }

    }
}

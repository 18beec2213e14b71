/*
 * Plain holder for the details of one uploaded file: name, size, attachment and image URLs, MIME
 * type, and width and height. Values are set and read through getters and setters, with no checks.
 */
package net.daum.android.cafe.model.write;

public class UploadFarmData {
    private String filename = "";
    /**
     * Numeric fields start at 0 and String fields at "", so an unset value reads as zero or empty
     * rather than null.
     */
    private long filesize;
    private String attachurl = "";
    private String imageurl = "";
    private String filemime = "";
    private int actualwidth;
    private int actuahheight;

    public UploadFarmData() {

    }

    public int getActuahheight() {
        return actuahheight;
    }

    public int getActualwidth() {
        return actualwidth;
    }

    public String getAttachurl() {
        return attachurl;
    }

    public String getFilemime() {
        return filemime;
    }

    public String getFilename() {
        return filename;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setActuahheight(int actuahheight) {
        this.actuahheight = actuahheight;
    }

    public void setActualwidth(int actualwidth) {
        this.actualwidth = actualwidth;
    }

    public void setAttachurl(String attachurl) {
        this.attachurl = attachurl;
    }

    public void setFilemime(String filemime) {
        this.filemime = filemime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}

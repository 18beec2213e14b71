/*
 * Mirrors the "property" object of an upload response. Gson binds each field to its JSON key
 * through SerializedName. Numbers are boxed Integers, so a key that is absent stays null instead
 * of becoming zero. The empty IData and MmData types stand for the nested "i_data" and "mm_data"
 * objects. Getters and setters only read and write the fields, without any checks.
 */
package net.daum.android.cafe.model.uploader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property {

    /**
     * cDate (key "c_date") and cdate (key "cdate") are two separate fields whose keys differ only
     * by the underscore. Their SerializedName strings must stay distinct, or Gson rejects the
     * class for declaring the same JSON key twice.
     */
    @SerializedName("c_date")
    @Expose
    private Integer cDate;
    @SerializedName("c_desc")
    @Expose
    private String cDesc;
    @SerializedName("c_result")
    @Expose
    private Integer cResult;
    @SerializedName("c_trackid")
    @Expose
    private String cTrackid;
    @SerializedName("c_version")
    @Expose
    private String cVersion;
    /**
     * Not the same as cDate above; its getter getCdate differs from getCDate only in letter case.
     */
    @SerializedName("cdate")
    @Expose
    private Integer cdate;
    @SerializedName("check_ts")
    @Expose
    private Integer checkTs;
    /**
     * The wire key contains a hyphen, so the field name cannot mirror it and only the SerializedName string
     * links them.
     */
    @SerializedName("content-type")
    @Expose
    private String contentType;
    @SerializedName("edate")
    @Expose
    private Integer edate;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Because this is an Integer, a number outside the int range, or a fractional one, makes Gson
     * fail the whole parse instead of wrapping or truncating.
     */
    @SerializedName("filesize")
    @Expose
    private Integer filesize;
    /**
     * When the key holds an object, Gson creates an empty IData and drops that object's members;
     * when the key is absent, the field stays null.
     */
    @SerializedName("i_data")
    @Expose
    private IData iData;
    @SerializedName("i_result")
    @Expose
    private Integer iResult;
    /**
     * mDate (key "m_date") and mdate (key "mdate") are also two distinct fields. Their getters
     * getMDate and getMdate differ only in case, so choose the accessor by its wire key.
     */
    @SerializedName("m_date")
    @Expose
    private Integer mDate;
    @SerializedName("m_desc")
    @Expose
    private String mDesc;
    @SerializedName("m_name")
    @Expose
    private String mName;
    @SerializedName("m_result")
    @Expose
    private Integer mResult;
    @SerializedName("m_version")
    @Expose
    private String mVersion;
    @SerializedName("md5")
    @Expose
    private String md5;
    @SerializedName("mdate")
    @Expose
    private Integer mdate;
    /**
     * Treated like iData: the field is null when "mm_data" is missing, and the nested members are
     * discarded when it is present.
     */
    @SerializedName("mm_data")
    @Expose
    private MmData mmData;
    @SerializedName("mm_result")
    @Expose
    private Integer mmResult;
    @SerializedName("origin")
    @Expose
    private String origin;
    /**
     * The wire key uses snake_case while the field uses camelCase; the SerializedName string links them.
     */
    @SerializedName("state_reason")
    @Expose
    private String stateReason;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * version is numeric, while c_version and m_version are strings, so moving values between them
     * needs a conversion.
     */
    @SerializedName("version")
    @Expose
    private Integer version;

    /**
     * Accessor names capitalize the first letter of the field, so cDate becomes getCDate. Gson
     * reads and writes the fields directly, so renaming these methods does not change parsing.
     */
    public Integer getCDate() {
        return cDate;
    }

    public void setCDate(Integer cDate) {
        this.cDate = cDate;
    }

    public String getCDesc() {
        return cDesc;
    }

    public void setCDesc(String cDesc) {
        this.cDesc = cDesc;
    }

    public Integer getCResult() {
        return cResult;
    }

    public void setCResult(Integer cResult) {
        this.cResult = cResult;
    }

    public String getCTrackid() {
        return cTrackid;
    }

    public void setCTrackid(String cTrackid) {
        this.cTrackid = cTrackid;
    }

    public String getCVersion() {
        return cVersion;
    }

    public void setCVersion(String cVersion) {
        this.cVersion = cVersion;
    }

    public Integer getCdate() {
        return cdate;
    }

    public void setCdate(Integer cdate) {
        this.cdate = cdate;
    }

    public Integer getCheckTs() {
        return checkTs;
    }

    public void setCheckTs(Integer checkTs) {
        this.checkTs = checkTs;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer getEdate() {
        return edate;
    }

    public void setEdate(Integer edate) {
        this.edate = edate;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public IData getIData() {
        return iData;
    }

    public void setIData(IData iData) {
        this.iData = iData;
    }

    public Integer getIResult() {
        return iResult;
    }

    public void setIResult(Integer iResult) {
        this.iResult = iResult;
    }

    public Integer getMDate() {
        return mDate;
    }

    public void setMDate(Integer mDate) {
        this.mDate = mDate;
    }

    public String getMDesc() {
        return mDesc;
    }

    public void setMDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public Integer getMResult() {
        return mResult;
    }

    public void setMResult(Integer mResult) {
        this.mResult = mResult;
    }

    public String getMVersion() {
        return mVersion;
    }

    public void setMVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Integer getMdate() {
        return mdate;
    }

    public void setMdate(Integer mdate) {
        this.mdate = mdate;
    }

    public MmData getMmData() {
        return mmData;
    }

    public void setMmData(MmData mmData) {
        this.mmData = mmData;
    }

    public Integer getMmResult() {
        return mmResult;
    }

    public void setMmResult(Integer mmResult) {
        this.mmResult = mmResult;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getStateReason() {
        return stateReason;
    }

    public void setStateReason(String stateReason) {
        this.stateReason = stateReason;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}

/*
 * Gson model of the "property" object inside an upload result; getters and setters only pass
 * values through. Each field is tied to one JSON key by @SerializedName, so the key strings must
 * match the response exactly, while Java names can change. A key absent from the JSON leaves its
 * field null. For any Integer field, a JSON number outside int range or with a fraction makes Gson
 * reject the whole response.
 */
package net.daum.android.cafe.uploader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property {
    /**
     * version is an Integer, while c_version and m_version are separate keys held as Strings.
     */
    @SerializedName("version")
    @Expose
    private Integer version;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("content-type")
    @Expose
    private String contentType;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("state_reason")
    @Expose
    private String stateReason;
    @SerializedName("check_ts")
    @Expose
    private Integer checkTs;
    /**
     * c_date and cdate are two different keys, held in cDate and cdate; their getters getCDate and
     * getCdate differ only in the case of one letter, so pick carefully.
     */
    @SerializedName("c_date")
    @Expose
    private Integer cDate;
    @SerializedName("c_version")
    @Expose
    private String cVersion;
    /**
     * The four result keys (c_result, m_result, i_result, mm_result) are Integers with no default,
     * so a missing result reads as null, not 0; check for null before unboxing.
     */
    @SerializedName("c_result")
    @Expose
    private Integer cResult;
    @SerializedName("c_trackid")
    @Expose
    private String cTrackid;
    @SerializedName("c_desc")
    @Expose
    private String cDesc;
    /**
     * Likewise m_date is separate from mdate, read through getMDate versus getMdate.
     */
    @SerializedName("m_date")
    @Expose
    private Integer mDate;
    @SerializedName("m_version")
    @Expose
    private String mVersion;
    @SerializedName("m_result")
    @Expose
    private Integer mResult;
    @SerializedName("m_name")
    @Expose
    private String mName;
    @SerializedName("m_desc")
    @Expose
    private String mDesc;
    @SerializedName("i_result")
    @Expose
    private Integer iResult;
    /**
     * IData declares no fields, so Gson reads this object but keeps none of its contents; the
     * field is non-null only when the key holds an object, and a non-object value there makes the
     * parse fail.
     */
    @SerializedName("i_data")
    @Expose
    private IData iData;
    @SerializedName("mm_result")
    @Expose
    private Integer mmResult;
    /**
     * As with i_data, MmData has no fields, so only the presence of the object survives parsing.
     */
    @SerializedName("mm_data")
    @Expose
    private MmData mmData;
    /**
     * Unlike the "filesize" key of Tenth2UploadResult, which is an object with two sizes, this key
     * is a single integer.
     */
    @SerializedName("filesize")
    @Expose
    private Integer filesize;
    /**
     * Kept as a string exactly as sent; nothing here checks its format or length.
     */
    @SerializedName("md5")
    @Expose
    private String md5;
    @SerializedName("cdate")
    @Expose
    private Integer cdate;
    @SerializedName("mdate")
    @Expose
    private Integer mdate;
    @SerializedName("edate")
    @Expose
    private Integer edate;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStateReason() {
        return stateReason;
    }

    public void setStateReason(String stateReason) {
        this.stateReason = stateReason;
    }

    public Integer getCheckTs() {
        return checkTs;
    }

    public void setCheckTs(Integer checkTs) {
        this.checkTs = checkTs;
    }

    public Integer getCDate() {
        return cDate;
    }

    public void setCDate(Integer cDate) {
        this.cDate = cDate;
    }

    public String getCVersion() {
        return cVersion;
    }

    public void setCVersion(String cVersion) {
        this.cVersion = cVersion;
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

    public String getCDesc() {
        return cDesc;
    }

    public void setCDesc(String cDesc) {
        this.cDesc = cDesc;
    }

    public Integer getMDate() {
        return mDate;
    }

    public void setMDate(Integer mDate) {
        this.mDate = mDate;
    }

    public String getMVersion() {
        return mVersion;
    }

    public void setMVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public Integer getMResult() {
        return mResult;
    }

    public void setMResult(Integer mResult) {
        this.mResult = mResult;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public String getMDesc() {
        return mDesc;
    }

    public void setMDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public Integer getIResult() {
        return iResult;
    }

    public void setIResult(Integer iResult) {
        this.iResult = iResult;
    }

    public IData getIData() {
        return iData;
    }

    public void setIData(IData iData) {
        this.iData = iData;
    }

    public Integer getMmResult() {
        return mmResult;
    }

    public void setMmResult(Integer mmResult) {
        this.mmResult = mmResult;
    }

    public MmData getMmData() {
        return mmData;
    }

    public void setMmData(MmData mmData) {
        this.mmData = mmData;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Integer getCdate() {
        return cdate;
    }

    public void setCdate(Integer cdate) {
        this.cdate = cdate;
    }

    public Integer getMdate() {
        return mdate;
    }

    public void setMdate(Integer mdate) {
        this.mdate = mdate;
    }

    public Integer getEdate() {
        return edate;
    }

    public void setEdate(Integer edate) {
        this.edate = edate;
    }
}

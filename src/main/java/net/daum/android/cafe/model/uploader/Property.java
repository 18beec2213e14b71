package net.daum.android.cafe.model.uploader;

import e5.a_2;
import e5.c_2;

/**
 * All numbers are boxed Integers, so absent keys stay null; values beyond the int range cannot map
 * here.
 */
public class Property {

    /**
     * c_date and cdate, and m_date and mdate, are distinct keys mapped to separate fields.
     */
    @c_2("c_date")
    @a_2
    private Integer cDate;
    @c_2("c_desc")
    @a_2
    private String cDesc;
    @c_2("c_result")
    @a_2
    private Integer cResult;
    @c_2("c_trackid")
    @a_2
    private String cTrackid;
    @c_2("c_version")
    @a_2
    private String cVersion;
    /**
     * Separate from cDate above; the two differ only in case in Java.
     */
    @c_2("cdate")
    @a_2
    private Integer cdate;
    @c_2("check_ts")
    @a_2
    private Integer checkTs;
    /**
     * The wire key contains a hyphen, so the field name cannot mirror it and only the c_2 string
     * links them.
     */
    @c_2("content-type")
    @a_2
    private String contentType;
    @c_2("edate")
    @a_2
    private Integer edate;
    @c_2("filename")
    @a_2
    private String filename;
    /**
     * An Integer, unlike the long sizes used for movies, so it tops out at 2147483647.
     */
    @c_2("filesize")
    @a_2
    private Integer filesize;
    /**
     * IData declares no fields, so only whether the key was present is kept.
     */
    @c_2("i_data")
    @a_2
    private IData iData;
    @c_2("i_result")
    @a_2
    private Integer iResult;
    @c_2("m_date")
    @a_2
    private Integer mDate;
    @c_2("m_desc")
    @a_2
    private String mDesc;
    @c_2("m_name")
    @a_2
    private String mName;
    @c_2("m_result")
    @a_2
    private Integer mResult;
    @c_2("m_version")
    @a_2
    private String mVersion;
    @c_2("md5")
    @a_2
    private String md5;
    @c_2("mdate")
    @a_2
    private Integer mdate;
    /**
     * MmData declares no fields, so nothing from mm_data is kept.
     */
    @c_2("mm_data")
    @a_2
    private MmData mmData;
    @c_2("mm_result")
    @a_2
    private Integer mmResult;
    @c_2("origin")
    @a_2
    private String origin;
    /**
     * The wire key uses snake_case while the field uses camelCase; the c_2 string links them.
     */
    @c_2("state_reason")
    @a_2
    private String stateReason;
    @c_2("userid")
    @a_2
    private String userid;
    @c_2("version")
    @a_2
    private Integer version;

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

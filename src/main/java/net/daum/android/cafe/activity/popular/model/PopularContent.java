/*
 * Content of one popular card or list entry: group and article ids, rank, title, thumbnail fields,
 * link and icon. It may also hold a nested list of entries, which ListCardVH renders as rows.
 */
package net.daum.android.cafe.activity.popular.model;

import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import net.daum.android.cafe.util.CafeStringUtil;

public class PopularContent {

    private String grpcode;
    private String grpid;
    private String grpname;
    private String fldid;
    private String dataid;

    private int rnum;
    private String bgcolor;

    private String title;
    private String id;
    private String type;
    private String contents;
    private Icon icon;

    private String thumbYN;
    private String imgurl;

    private String link;

    private List<PopularContent> list;

    public String getBgcolor() {
        return bgcolor;
    }

    public List<PopularContent> getList() {
        return list;
    }

    public String getLink() {
        return link;
    }

    public String getThumbYN() {
        return thumbYN;
    }

    /**
     * thumbYN is dereferenced, so it must be present. The result is true only when thumbYN is
     * exactly "Y" and imgurl is non-empty.
     */
    public boolean hasThumb() {
        return (getThumbYN().equals("Y") && CafeStringUtil.isNotEmpty(imgurl));
    }

    public String getGrpname() {
        return grpname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getDataid() {
        return dataid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    private int getRnum() {
        return rnum;
    }

    /**
     * Pads the rank to at least two digits: 7 gives "07", 12 gives "12" and 123 gives "123".
     */
    public String getTwoDigitRnum() {
        return  String.format(Locale.KOREA, "%02d", getRnum());
    }

    /**
     * Converts the stored HTML to plain text on each call, so "A &amp; B" becomes "A & B" and tags
     * are dropped.
     */
    public String getTitle() {
        return Html.fromHtml(title).toString();
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContents() {
        return contents;
    }
    public Icon getIcon() {
        return icon;
    }

    /**
     * The Gson annotations map the JSON strings "HOT", "AD" and "NEW" onto these constants.
     */
    public enum Icon {
        @SerializedName("HOT")
        HOT,
        @SerializedName("AD")
        AD,
        @SerializedName("NEW")
        NEW;
    }
}

/*
 * Holds a content's id, source code, channel and title, and serializes them into a URL query
 * string under the keys c_id, c_source, c_ch and c_title. Values are UTF-8 URL-encoded. Only the
 * id is always written; the other keys appear only when set.
 */
package net.daum.mf.tiara;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CatContentInfo {
            
    private static final String KEY_ID = "c_id";               // content uid
    private static final String KEY_SOURCE = "c_source";       // content 의 내부제공처 코드    
    private static final String KEY_CH = "c_ch";               // content 채널        
    private static final String KEY_TITLE = "c_title";         // content 제목
    
    private String id;
    private String source;
    private String ch;
    private String title;
        
    /**
     * 아이디를 기반으로 하는 CatContentInfo를 생성한다. <code>id</code>는 Content의 UID이다.
     * 
     * @param id  Content의 UID
     */
    public CatContentInfo(String id) {
        super();
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * 동영상에 대한 파라미터 값을 문자열로 반환한다.
     * 
     * @return
     * <code>
     * {@code
     * // 예)
     * c_id={Content의 UID}&c_source={Content의 내부제공처 코드}&c_ch={Content채널}&c_title={Content의 제목} 
     * }
     * </code>
     */
    public String toParameterValue() {
                
        StringBuilder sb = new StringBuilder();
        
        try {                    
            // The id is always written, so it must be non-null: URLEncoder.encode throws
            // NullPointerException for null, and this catch does not handle that.
            sb.append(KEY_ID).append("=").append(URLEncoder.encode(this.id, "utf-8")); 
            
            // Null or empty optional fields are skipped. Example: id "a b" and title "x" give
            // "c_id=a+b&c_title=x".
            if(!TextUtils.isEmpty(this.source)) {
                sb.append("&").append(KEY_SOURCE).append("=").append(URLEncoder.encode(this.source, "utf-8"));
            }
            
            if(!TextUtils.isEmpty(this.ch)) {
                sb.append("&").append(KEY_CH).append("=").append(URLEncoder.encode(this.ch, "utf-8"));
            }
            
            if(!TextUtils.isEmpty(this.title)) {
                sb.append("&").append(KEY_TITLE).append("=").append(URLEncoder.encode(this.title, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path is not expected; if it ran, the
            // part built so far would be returned.
            Log.e("CatContentInfo", null, e);            
        }
        
        return sb.toString();
    }
}

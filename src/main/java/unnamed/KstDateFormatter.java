/*
 * Wraps one SimpleDateFormat fixed to DateUtil.KST, so formatting and parsing use that zone
 * instead of the device default. SimpleDateFormat keeps mutable state between calls, so both
 * methods synchronize on the instance and threads sharing one formatter take turns.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import net.daum.android.cafe.util.DateUtil;

// 한국 시간대(KST)로 날짜를 포맷하고 파싱하는 유틸리티 클래스
public class KstDateFormatter {
    public final SimpleDateFormat format;

    public KstDateFormatter(String pattern) {
        this.format = new SimpleDateFormat(pattern);
        this.format.setTimeZone(DateUtil.KST);
    }

    public KstDateFormatter(String pattern, Locale locale) {
        this.format = new SimpleDateFormat(pattern, locale);
        this.format.setTimeZone(DateUtil.KST);
    }

    public synchronized String formatKST(Date date) {
        return this.format.format(date);
    }

    public synchronized Date parseKST(String source) throws ParseException {
        return this.format.parse(source);
    }
}

package com.kakao.adfit.ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kakao.adfit.ads.R;

import org.junit.Test;

public class PopupOptionTest {

    @Test
    public void exitOptionDropsItsActionWhileTheOthersReportTheirClicks() {
        // The exit option is built through the default-argument constructor (mask 2), so it
        // reports no click action; the close and "done today" options carry theirs.
        assertNull(PopupOption.ExitOption.INSTANCE.getAction());
        assertEquals(R.string.adfit_popup_option_exit, PopupOption.ExitOption.INSTANCE.getLabelRes());
        assertEquals("close_click", PopupOption.CloseOption.INSTANCE.getAction());
        assertEquals("dismiss_today_click", PopupOption.DoneTodayOption.INSTANCE.getAction());
        assertEquals(R.string.adfit_popup_option_done_today, PopupOption.DoneTodayOption.INSTANCE.getLabelRes());
    }
}

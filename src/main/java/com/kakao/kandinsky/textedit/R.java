package com.kakao.kandinsky.textedit;

public final class R {

    private R() { }

    public static final class drawable {

        private drawable() { }


        public static int style_align_center=2131232598;

        public static int style_align_left=2131232599;

        public static int style_align_right=2131232600;

        public static int style_bold=2131232601;

        public static int style_italic=2131232602;

        public static int style_underline=2131232603;

        public static int tab_backgound_color=2131232604;

        public static int tab_fold=2131232609;

        public static int tab_fontstyle=2131232610;

        public static int tab_fontstyle_on=2131232611;

        public static int tab_keypad=2131232616;

        public static int tab_keypad_on=2131232617;

        public static int tab_text_color=2131232619;

        public static int tab_text_color_on=2131232620;

        public static int tab_watermark=2131232621;

        public static int tab_watermark_on=2131232622;
    }


    public static final class string {

        private string() { }


        public static int cd_menu_background_color=2131953417;

        public static int cd_menu_fold=2131953418;

        public static int cd_menu_keyboard=2131953419;

        public static int cd_menu_text_color=2131953420;

        public static int cd_menu_text_style=2131953421;

        public static int cd_menu_watermark=2131953422;

        public static int menu_background_color=2131954361;

        public static int menu_font=2131954368;

        public static int menu_text_color=2131954376;
    }

}

package com.example.qrcode;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int scan_frame_green_color = 2131100465;
        public static int scan_line_color = 2131100466;
        public static int scan_view_bg = 2131100467;
        public static int scan_view_tip_color = 2131100468;
    }
    public static final class dimen {
        private dimen() {}

        public static int scanner_view_corner_thick = 2131166790;
        public static int scanner_view_corner_width = 2131166791;
        public static int scanner_view_focus_line_thick = 2131166792;
        public static int scanner_view_tip_size = 2131166793;
        public static int scanner_view_tip_top = 2131166794;
    }
    public static final class drawable {
        private drawable() {}

        public static int backimgshow = 2131230844;
        public static int ic_arrow_back_white_24dp = 2131230891;
        public static int progressbar_drawable = 2131231087;
        public static int weixinxianxianxain = 2131231132;
        public static int weixinxianxianxain1 = 2131231133;
        public static int weixinxianxianxain2 = 2131231134;
    }
    public static final class id {
        private id() {}

        public static int backLay = 2131361907;
        public static int barcode_image = 2131361914;
        public static int bt_encode = 2131361945;
        public static int encode_barcode = 2131362083;
        public static int et_input_content = 2131362091;
        public static int progress = 2131362464;
        public static int rb_code_128 = 2131362490;
        public static int rb_qr_code = 2131362491;
        public static int rg_code_type = 2131362503;
        public static int scan_from_picture = 2131362533;
        public static int scan_view = 2131362534;
        public static int surface = 2131362629;
        public static int tv = 2131362726;
        public static int web_content = 2131362804;
        public static int xianImg = 2131362818;
    }
    public static final class layout {
        private layout() {}

        public static int layout_activity_barcode = 2131558506;
        public static int layout_activity_scanner = 2131558507;
        public static int layout_activity_show_result = 2131558508;
    }
    public static final class menu {
        private menu() {}

        public static int menu_scan = 2131689472;
    }
    public static final class raw {
        private raw() {}

        public static int beep = 2131886080;
    }
    public static final class string {
        private string() {}

        public static int app_name = 2131951655;
        public static int scanner_view_tip_text = 2131951913;
    }
    public static final class style {
        private style() {}

        public static int MyAppTheme = 2132017473;
        public static int OverflowMenuStyle = 2132017477;
        public static int ToolbarPopupTheme = 2132017926;
    }
}

package com.torberen.urduvoicetyping.urduphonetickeyboard;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_left = 2130772006;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int candidate_background = 2131034158;
        public static final int candidate_normal = 2131034159;
        public static final int candidate_other = 2131034160;
        public static final int candidate_recommended = 2131034161;
        public static final int colorPrimary = 2131034167;
        public static final int colorPrimaryDark = 2131034168;
        public static final int colorPrimaryLight = 2131034169;
        public static final int cream_white = 2131034181;
        public static final int dark_gray = 2131034182;
        public static final int dark_grey = 2131034183;
        public static final int dark_keyboard = 2131034184;
        public static final int grey = 2131034231;
        public static final int grey_active = 2131034232;
        public static final int grey_dark = 2131034233;
        public static final int grey_light = 2131034234;
        public static final int key_color = 2131034237;
        public static final int purple_200 = 2131034730;
        public static final int purple_500 = 2131034731;
        public static final int purple_700 = 2131034732;
        public static final int teal_200 = 2131034746;
        public static final int teal_700 = 2131034747;
        public static final int trans = 2131034753;
        public static final int white = 2131034754;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100490;
        public static final int activity_vertical_margin = 2131100491;
        public static final int candidate_font_height = 2131100495;
        public static final int candidate_vertical_padding = 2131100496;
        public static final int canvasKeyY = 2131100497;
        public static final int canvasTextSize = 2131100498;
        public static final int editor_size = 2131100562;
        public static final int fab_margin = 2131100563;
        public static final int gnt_ad_indicator_bar_height = 2131100567;
        public static final int gnt_ad_indicator_bottom_margin = 2131100568;
        public static final int gnt_ad_indicator_height = 2131100569;
        public static final int gnt_ad_indicator_text_size = 2131100570;
        public static final int gnt_ad_indicator_top_margin = 2131100571;
        public static final int gnt_ad_indicator_width = 2131100572;
        public static final int gnt_default_margin = 2131100573;
        public static final int gnt_media_view_weight = 2131100574;
        public static final int gnt_medium_cta_button_height = 2131100575;
        public static final int gnt_medium_template_bottom_weight = 2131100576;
        public static final int gnt_medium_template_top_weight = 2131100577;
        public static final int gnt_no_margin = 2131100578;
        public static final int gnt_no_size = 2131100579;
        public static final int gnt_small_cta_button_height = 2131100580;
        public static final int gnt_text_row_weight = 2131100581;
        public static final int gnt_text_size_large = 2131100582;
        public static final int gnt_text_size_small = 2131100583;
        public static final int key_height = 2131100594;
        public static final int large_margin = 2131100604;
        public static final int nav_header_height = 2131100998;
        public static final int nav_header_vertical_spacing = 2131100999;
        public static final int normal_margin = 2131101000;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int appicon = 2131165272;
        public static final int appicon1 = 2131165273;
        public static final int ba_button = 2131165276;
        public static final int ba_right = 2131165277;
        public static final int bg = 2131165278;
        public static final int bg_box = 2131165279;
        public static final int bg_gray = 2131165280;
        public static final int black_keyboard = 2131165281;
        public static final int boxshape = 2131165282;
        public static final int chat = 2131165291;
        public static final int circle_bg = 2131165292;
        public static final int circle_shape = 2131165293;
        public static final int cursor_color = 2131165313;
        public static final int del = 2131165314;
        public static final int dropdownp = 2131165320;
        public static final int enter = 2131166165;
        public static final int fl_ad = 2131166166;
        public static final int fl_af = 2131166167;
        public static final int fl_al = 2131166168;
        public static final int fl_am = 2131166169;
        public static final int fl_au = 2131166170;
        public static final int fl_az = 2131166171;
        public static final int fl_ba = 2131166172;
        public static final int fl_bd = 2131166173;
        public static final int fl_bg = 2131166174;
        public static final int fl_by = 2131166175;
        public static final int fl_cn = 2131166176;
        public static final int fl_co = 2131166177;
        public static final int fl_cz = 2131166178;
        public static final int fl_de = 2131166179;
        public static final int fl_dk = 2131166180;
        public static final int fl_ee = 2131166181;
        public static final int fl_es = 2131166182;
        public static final int fl_esperanto = 2131166183;
        public static final int fl_et = 2131166184;
        public static final int fl_fi = 2131166185;
        public static final int fl_fr = 2131166186;
        public static final int fl_frisian = 2131166187;
        public static final int fl_galician = 2131166188;
        public static final int fl_gb = 2131166189;
        public static final int fl_gb_sct = 2131166190;
        public static final int fl_gb_wls = 2131166191;
        public static final int fl_ge = 2131166192;
        public static final int fl_gr = 2131166193;
        public static final int fl_hawaiian = 2131166194;
        public static final int fl_hr = 2131166195;
        public static final int fl_ht = 2131166196;
        public static final int fl_hu = 2131166197;
        public static final int fl_id = 2131166198;
        public static final int fl_ie = 2131166199;
        public static final int fl_il = 2131166200;
        public static final int fl_in = 2131166201;
        public static final int fl_ir = 2131166202;
        public static final int fl_is = 2131166203;
        public static final int fl_it = 2131166204;
        public static final int fl_jp = 2131166205;
        public static final int fl_kg = 2131166206;
        public static final int fl_kh = 2131166207;
        public static final int fl_kp = 2131166208;
        public static final int fl_kr = 2131166209;
        public static final int fl_kurdish = 2131166210;
        public static final int fl_kz = 2131166211;
        public static final int fl_la = 2131166212;
        public static final int fl_latin = 2131166213;
        public static final int fl_lk = 2131166214;
        public static final int fl_ls = 2131166215;
        public static final int fl_lt = 2131166216;
        public static final int fl_lu = 2131166217;
        public static final int fl_lv = 2131166218;
        public static final int fl_mg = 2131166219;
        public static final int fl_mk = 2131166220;
        public static final int fl_mm = 2131166221;
        public static final int fl_mn = 2131166222;
        public static final int fl_mt = 2131166223;
        public static final int fl_mw = 2131166224;
        public static final int fl_my = 2131166225;
        public static final int fl_ng = 2131166226;
        public static final int fl_nl = 2131166227;
        public static final int fl_no = 2131166228;
        public static final int fl_np = 2131166229;
        public static final int fl_nz = 2131166230;
        public static final int fl_ph = 2131166231;
        public static final int fl_pk = 2131166232;
        public static final int fl_pl = 2131166233;
        public static final int fl_pt = 2131166234;
        public static final int fl_ro = 2131166235;
        public static final int fl_rs = 2131166236;
        public static final int fl_ru = 2131166237;
        public static final int fl_sa = 2131166238;
        public static final int fl_se = 2131166239;
        public static final int fl_si = 2131166240;
        public static final int fl_sk = 2131166241;
        public static final int fl_so = 2131166242;
        public static final int fl_sundanese = 2131166243;
        public static final int fl_th = 2131166244;
        public static final int fl_tj = 2131166245;
        public static final int fl_tr = 2131166246;
        public static final int fl_tw = 2131166247;
        public static final int fl_tz = 2131166248;
        public static final int fl_ua = 2131166249;
        public static final int fl_us = 2131166250;
        public static final int fl_uz = 2131166251;
        public static final int fl_vn = 2131166252;
        public static final int fl_ws = 2131166253;
        public static final int fl_za = 2131166254;
        public static final int fl_zw = 2131166255;
        public static final int globe = 2131166256;
        public static final int graybox = 2131166259;
        public static final int ic_aboutusicon = 2131166260;
        public static final int ic_brush = 2131166262;
        public static final int ic_capsoff = 2131166263;
        public static final int ic_capson = 2131166264;
        public static final int ic_clear_24 = 2131166265;
        public static final int ic_language_change = 2131166286;
        public static final int ic_launcher_background = 2131166288;
        public static final int ic_launcher_foreground = 2131166289;
        public static final int ic_mic = 2131166293;
        public static final int ic_mic_24 = 2131166294;
        public static final int ic_priority = 2131166300;
        public static final int ic_settings = 2131166301;
        public static final int ic_share_white = 2131166302;
        public static final int ic_star_white = 2131166303;
        public static final int ic_swap = 2131166304;
        public static final int imo = 2131166305;
        public static final int kb_mic = 2131166306;
        public static final int keyboardlight = 2131166308;
        public static final int keys_bg_yellow = 2131166309;
        public static final int mail = 2131166319;
        public static final int messenger = 2131166330;
        public static final int progress_layout = 2131166393;
        public static final int search_background = 2131166394;
        public static final int search_icon = 2131166395;
        public static final int smiley = 2131166396;
        public static final int smily = 2131166397;
        public static final int sms = 2131166398;
        public static final int sound32 = 2131166399;
        public static final int space = 2131166400;
        public static final int space1 = 2131166401;
        public static final int translator_bottom_bg = 2131166407;
        public static final int twitter = 2131166408;
        public static final int whatsapp = 2131166409;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131230789;
        public static final int adView = 2131230793;
        public static final int baar = 2131230815;
        public static final int banner_menu = 2131230816;
        public static final int btnTransalate = 2131230833;
        public static final int btn_letgo = 2131230834;
        public static final int centrelay = 2131230846;
        public static final int chat = 2131230850;
        public static final int copy = 2131230875;
        public static final int disable_keyboard = 2131230902;
        public static final int donet = 2131230904;
        public static final int drawer_layout = 2131230913;
        public static final int edSearch = 2131230921;
        public static final int edit_layout = 2131230922;
        public static final int enable_keyboard = 2131230938;
        public static final int enable_txt = 2131230939;
        public static final int firstlay = 2131230953;
        public static final int fromLanguage = 2131230964;
        public static final int from_lang_layout = 2131230965;
        public static final int imageView = 2131230995;
        public static final int img = 2131230996;
        public static final int imgFlag = 2131230997;
        public static final int imgFrom = 2131230998;
        public static final int imgFrom1 = 2131230999;
        public static final int imgFromflag = 2131231000;
        public static final int imgSwape = 2131231001;
        public static final int imgTo = 2131231002;
        public static final int imgTo1 = 2131231003;
        public static final int imgToflag = 2131231004;
        public static final int img_logo = 2131231005;
        public static final int img_translator = 2131231006;
        public static final int img_translator1 = 2131231007;
        public static final int imo = 2131231009;
        public static final int input_layout = 2131231012;
        public static final int keyboardview = 2131231023;
        public static final int lable_txt = 2131231025;
        public static final int lable_txt1 = 2131231026;
        public static final int lable_txtdetail = 2131231027;
        public static final int layouticons1 = 2131231029;
        public static final int leftMike = 2131231031;
        public static final int line = 2131231035;
        public static final int linear = 2131231038;
        public static final int linear1 = 2131231039;
        public static final int linear_buttons = 2131231040;
        public static final int linear_customrow = 2131231041;
        public static final int linear_first = 2131231042;
        public static final int listview_background_shape = 2131231045;
        public static final int ll_bottom = 2131231046;
        public static final int loading = 2131231047;
        public static final int loading_layout = 2131231048;
        public static final int loading_text = 2131231049;
        public static final int lootieload = 2131231051;
        public static final int lstFrom = 2131231053;
        public static final int lst_recent_lang = 2131231054;
        public static final int mail = 2131231056;
        public static final int messenger = 2131231082;
        public static final int mic = 2131231083;
        public static final int mobile_navigation = 2131231086;
        public static final int nav_aboutus = 2131231118;
        public static final int nav_gallery = 2131231120;
        public static final int nav_home = 2131231121;
        public static final int nav_host_fragment = 2131231122;
        public static final int nav_privacy = 2131231124;
        public static final int nav_rate = 2131231125;
        public static final int nav_share = 2131231126;
        public static final int nav_slideshow = 2131231127;
        public static final int nav_view = 2131231128;
        public static final int parentlayout1 = 2131231164;
        public static final int progress = 2131231173;
        public static final int radLng = 2131231176;
        public static final int recycler = 2131231180;
        public static final int rightMike = 2131231185;
        public static final int select_keyboard = 2131231213;
        public static final int select_theme = 2131231214;
        public static final int sencondlay = 2131231217;
        public static final int setting = 2131231218;
        public static final int share = 2131231219;
        public static final int sms = 2131231232;
        public static final int speak_now = 2131231240;
        public static final int speaktotext = 2131231241;
        public static final int stickers = 2131231260;
        public static final int suggestion_list = 2131231265;
        public static final int suggestion_txt = 2131231266;
        public static final int textView = 2131231293;
        public static final int text_gallery = 2131231294;
        public static final int text_home = 2131231295;
        public static final int text_keyboard_input = 2131231299;
        public static final int text_slideshow = 2131231300;
        public static final int toLanguage = 2131231311;
        public static final int toolbar = 2131231313;
        public static final int trans = 2131231317;
        public static final int tv_title = 2131231326;
        public static final int twitter = 2131231327;
        public static final int txtlang = 2131231328;
        public static final int whatsapp = 2131231343;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_dictionary = 2131427356;
        public static final int activity_drawer = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_select_lnf_from = 2131427359;
        public static final int activity_speachtotext = 2131427360;
        public static final int activity_splash = 2131427361;
        public static final int activity_theme = 2131427362;
        public static final int app_bar_main = 2131427363;
        public static final int content_main = 2131427366;
        public static final int custom_row_select_from = 2131427368;
        public static final int dialog_processing_tts = 2131427384;
        public static final int emoji_listview_layout = 2131427386;
        public static final int fragment_gallery = 2131427390;
        public static final int fragment_home = 2131427391;
        public static final int fragment_slideshow = 2131427392;
        public static final int k_layout = 2131427393;
        public static final int nav_header_main = 2131427442;
        public static final int popup_layout_black = 2131427459;
        public static final int popup_layout_grey = 2131427460;
        public static final int preview = 2131427461;
        public static final int suggestion_item = 2131427468;
        public static final int themes = 2131427486;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131492864;
        public static final int drawer = 2131492865;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about = 2131820571;
        public static final int about_key = 2131820572;
        public static final int action_settings = 2131820573;
        public static final int admob_app_id = 2131820574;
        public static final int admob_banner_id = 2131820575;
        public static final int admob_interstitial_id = 2131820576;
        public static final int admob_native = 2131820577;
        public static final int app_name = 2131820579;
        public static final int ar_table_name = 2131820581;
        public static final int arabic_column = 2131820582;
        public static final int database_name = 2131820608;
        public static final int en_table_name = 2131820609;
        public static final int eng_column = 2131820610;
        public static final int english = 2131820611;
        public static final int fa_table_name = 2131820614;
        public static final int freq_column = 2131820618;
        public static final int getstarted = 2131820619;
        public static final int image = 2131820622;
        public static final int menu_gallery = 2131820664;
        public static final int menu_home = 2131820665;
        public static final int menu_slideshow = 2131820666;
        public static final int notes_table = 2131820706;
        public static final int phrase = 2131820720;
        public static final int share = 2131820729;
        public static final int speech_prompt = 2131820730;
        public static final int table_name = 2131820732;
        public static final int word_column = 2131820734;
        public static final int word_separators = 2131820735;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int AppTheme_AppBarOverlay = 2131886089;
        public static final int AppTheme_PopupOverlay = 2131886090;
        public static final int SwitchButtonStyle = 2131886458;
        public static final int Theme_UrduVoiceKeyboard = 2131886697;

        private style() {
        }
    }

    public static final class xml {
        public static final int english = 2132017152;
        public static final int keyboard_popup_template = 2132017153;
        public static final int method = 2132017154;
        public static final int numbers = 2132017155;
        public static final int popup_keyboard = 2132017156;
        public static final int qwerty = 2132017157;
        public static final int shift_symbols = 2132017158;
        public static final int shift_tamil = 2132017159;
        public static final int symbols = 2132017165;
        public static final int tamil = 2132017166;

        private xml() {
        }
    }
}

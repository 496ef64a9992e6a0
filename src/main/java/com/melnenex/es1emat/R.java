package com.melnenex.es1emat;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int bounce = 2130771980;

        public static final int fade_in = 2130771997;

        public static final int fade_out = 2130771998;

        public static final int movie_emo = 2130772010;

        public static final int rotate = 2130772014;

        public static final int slide_down = 2130772015;

        public static final int slide_up = 2130772016;

        public static final int zoom_in = 2130772017;

        public static final int zoom_out = 2130772018;
    }

    public static final class attr {
        private attr() {}

        public static final int gnt_template_type = 2130903560;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;

        public static final int colorAccent = 2131034162;

        public static final int colorGray = 2131034163;

        public static final int colorGreen = 2131034164;

        public static final int colorPrimary = 2131034165;

        public static final int colorPrimaryDark = 2131034166;

        public static final int colorRed = 2131034167;

        public static final int colorYellow = 2131034168;

        public static final int gnt_ad_green = 2131034226;

        public static final int gnt_black = 2131034227;
        public static final int gnt_blue = 2131034228;
        public static final int gnt_gray = 2131034229;
        public static final int gnt_green = 2131034230;
        public static final int gnt_outline = 2131034231;
        public static final int gnt_red = 2131034232;

        public static final int gnt_test_background_color = 2131034233;

        public static final int gnt_test_background_color_2 = 2131034234;

        public static final int gnt_white = 2131034235;

        public static final int ic_launcher_background = 2131034238;

        public static final int purple_200 = 2131034770;

        public static final int purple_500 = 2131034771;

        public static final int purple_700 = 2131034772;

        public static final int teal_200 = 2131034785;

        public static final int teal_700 = 2131034786;

        public static final int white = 2131034789;
    }

    public static final class dimen {
        private dimen() {}

        public static final int gnt_ad_indicator_bar_height = 2131099797;

        public static final int gnt_ad_indicator_bottom_margin = 2131099798;

        public static final int gnt_ad_indicator_height = 2131099799;

        public static final int gnt_ad_indicator_text_size = 2131099800;

        public static final int gnt_ad_indicator_top_margin = 2131099801;

        public static final int gnt_ad_indicator_width = 2131099802;

        public static final int gnt_default_margin = 2131099803;

        public static final int gnt_media_view_weight = 2131099804;

        public static final int gnt_medium_cta_button_height = 2131099805;

        public static final int gnt_medium_template_bottom_weight = 2131099806;

        public static final int gnt_medium_template_top_weight = 2131099807;

        public static final int gnt_no_margin = 2131099808;

        public static final int gnt_no_size = 2131099809;

        public static final int gnt_small_cta_button_height = 2131099810;

        public static final int gnt_text_row_weight = 2131099811;

        public static final int gnt_text_size_large = 2131099812;

        public static final int gnt_text_size_small = 2131099813;
    }

    public static final class drawable {
        private drawable() {}

        public static final int abtn1_border = 2131165303;

        public static final int abtn1_enabled = 2131165304;

        public static final int abtn1_lite = 2131165305;

        public static final int abtn1_pressed = 2131165306;

        public static final int abtn1_selector = 2131165307;

        public static final int abtn2_enabled = 2131165308;

        public static final int abtn2_pressed = 2131165309;

        public static final int abtn2_selector = 2131165310;

        public static final int abtn3_enabled = 2131165311;

        public static final int abtn3_lite = 2131165312;

        public static final int abtn3_lite_selector = 2131165313;

        public static final int abtn3_pressed = 2131165314;

        public static final int abtn3_selector = 2131165315;

        public static final int abtn4_enabled = 2131165316;

        public static final int abtn4_lite = 2131165317;

        public static final int abtn4_pressed = 2131165318;

        public static final int abtn4_selector = 2131165319;

        public static final int abtn5_enabled = 2131165320;

        public static final int abtn5_pressed = 2131165321;

        public static final int abtn5_selector = 2131165322;

        public static final int abtn_disabled = 2131165323;

        public static final int abtn_disabled2 = 2131165324;

        public static final int aforme1 = 2131165325;

        public static final int aforme2 = 2131165326;

        public static final int aforme3 = 2131165327;

        public static final int aforme4 = 2131165328;

        public static final int aforme5 = 2131165329;

        public static final int aforme6 = 2131165330;

        public static final int animation = 2131165331;

        public static final int appslogo = 2131165332;

        public static final int back_1 = 2131165335;

        public static final int back_2 = 2131165336;

        public static final int back_3 = 2131165337;

        public static final int back_4 = 2131165338;

        public static final int back_5 = 2131165339;

        public static final int back_6 = 2131165340;

        public static final int back_7 = 2131165341;

        public static final int back_8 = 2131165342;

        public static final int bg_notes = 2131165343;

        public static final int book = 2131165344;

        public static final int bordure_rate = 2131165345;

        public static final int bordure_title = 2131165346;

        public static final int bordure_title_orange = 2131165347;

        public static final int bordure_title_principal = 2131165348;

        public static final int ch1 = 2131165357;

        public static final int es1emat = 2131165382;

        public static final int es2efyq = 2131165383;

        public static final int es3efyq = 2131165384;

        public static final int es4efyq = 2131165385;

        public static final int field = 2131165386;

        public static final int fr1 = 2131165387;

        public static final int fr2 = 2131165388;

        public static final int fr2geo = 2131165389;

        public static final int fr3 = 2131165390;

        public static final int fr3fr = 2131165391;

        public static final int fr3geo = 2131165392;

        public static final int fr3his = 2131165393;

        public static final int fr3svt = 2131165394;

        public static final int fr4 = 2131165395;

        public static final int fr4fr = 2131165396;

        public static final int fr4svt = 2131165397;

        public static final int fr5fr = 2131165398;

        public static final int fr5svt = 2131165399;

        public static final int fr6fr = 2131165400;

        public static final int fr6svt = 2131165401;

        public static final int gnt_outline_shape = 2131165402;

        public static final int gnt_rounded_corners_shape = 2131165403;

        public static final int hm1 = 2131165406;

        public static final int hm2 = 2131165407;

        public static final int ico_f_confi1 = 2131165421;

        public static final int load1 = 2131165422;

        public static final int logohome = 2131165423;

        public static final int logohome1 = 2131165424;

        public static final int logohome2 = 2131165425;

        public static final int logohome3 = 2131165426;

        public static final int logom3 = 2131165427;

        public static final int logotitle6 = 2131165428;

        public static final int logotitle7 = 2131165429;

        public static final int my_progress_indeterminate = 2131165488;

        public static final int print = 2131165503;

        public static final int test = 2131165504;

        public static final int title = 2131165506;

        public static final int vertical_progress_bar = 2131165509;
    }

    public static final class id {
        private id() {}

        public static final int ad_frame1 = 2131230790;

        public static final int ad_notification_view = 2131230791;

        public static final int ads1 = 2131230795;

        public static final int ads10 = 2131230796;

        public static final int ads10_img = 2131230797;

        public static final int ads10_txt = 2131230798;

        public static final int ads1_img = 2131230799;

        public static final int ads1_txt = 2131230800;

        public static final int ads2 = 2131230801;

        public static final int ads2_img = 2131230802;

        public static final int ads2_txt = 2131230803;

        public static final int ads3 = 2131230804;

        public static final int ads3_img = 2131230805;

        public static final int ads3_txt = 2131230806;

        public static final int ads4 = 2131230807;

        public static final int ads4_img = 2131230808;

        public static final int ads4_txt = 2131230809;

        public static final int ads5 = 2131230810;

        public static final int ads5_img = 2131230811;

        public static final int ads5_txt = 2131230812;

        public static final int ads6 = 2131230813;

        public static final int ads6_img = 2131230814;

        public static final int ads6_txt = 2131230815;

        public static final int ads7 = 2131230816;

        public static final int ads7_img = 2131230817;

        public static final int ads7_txt = 2131230818;

        public static final int ads8 = 2131230819;

        public static final int ads8_img = 2131230820;

        public static final int ads8_txt = 2131230821;

        public static final int ads9 = 2131230822;

        public static final int ads9_img = 2131230823;

        public static final int ads9_txt = 2131230824;
        public static final int back = 2131230842;
        public static final int back2 = 2131230843;
        public static final int background = 2131230844;
        public static final int body = 2131230851;
        public static final int btn01 = 2131230862;
        public static final int btn02 = 2131230863;
        public static final int btn03 = 2131230864;
        public static final int btn04 = 2131230865;
        public static final int btn05 = 2131230866;
        public static final int btn06 = 2131230867;
        public static final int btn07 = 2131230868;
        public static final int btn08 = 2131230869;
        public static final int btn09 = 2131230870;
        public static final int btn10 = 2131230871;
        public static final int btn11 = 2131230872;
        public static final int btn12 = 2131230873;
        public static final int btn13 = 2131230874;
        public static final int btn14 = 2131230875;
        public static final int btn15 = 2131230876;
        public static final int btnNo = 2131230877;
        public static final int btnYes = 2131230878;
        public static final int btn_ar = 2131230879;
        public static final int btn_close = 2131230880;
        public static final int btn_en = 2131230881;
        public static final int btn_fr = 2131230882;
        public static final int btn_no = 2131230883;
        public static final int btn_ok = 2131230884;
        public static final int btn_yes = 2131230885;
        public static final int card_view = 2131230890;
        public static final int content = 2131230914;

        public static final int cta = 2131230922;
        public static final int dlgConfigTitle = 2131230948;

        public static final int dlgTitle = 2131230949;
        public static final int head = 2131230998;
        public static final int headline = 2131231000;
        public static final int icon = 2131231006;
        public static final int img = 2131231014;
        public static final int l1 = 2131231025;
        public static final int lAll = 2131231026;
        public static final int l_new_show = 2131231027;
        public static final int layout1 = 2131231030;
        public static final int layout_title = 2131231031;

        public static final int media_view = 2131231069;
        public static final int message = 2131231070;
        public static final int middle = 2131231071;
        public static final int my_template = 2131231104;
        public static final int native_ad_view = 2131231105;
        public static final int primary = 2131231148;
        public static final int print = 2131231149;
        public static final int rate_btn = 2131231153;
        public static final int rating_bar = 2131231154;
        public static final int recycler = 2131231157;
        public static final int row_two = 2131231166;

        public static final int secondary = 2131231202;
        public static final int share_btn = 2131231208;

        public static final int sv = 2131231248;
        public static final int textView = 2131231271;
        public static final int titleTextView = 2131231284;
        public static final int title_detail = 2131231285;
        public static final int title_general = 2131231286;
        public static final int title_lesson = 2131231287;
        public static final int web_view = 2131231315;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_lesson_detail = 2131427356;

        public static final int activity_list_lesson = 2131427357;

        public static final int activity_main = 2131427358;

        public static final int activity_start = 2131427359;

        public static final int dialog_info = 2131427379;

        public static final int dialog_info_version = 2131427380;

        public static final int dlg_confirm = 2131427381;

        public static final int dlg_lang = 2131427382;

        public static final int dlg_out_game = 2131427383;

        public static final int gnt_medium_template_view = 2131427385;

        public static final int gnt_small_template_view = 2131427386;

        public static final int item_lesson = 2131427388;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_foreground = 2131558401;

        public static final int ic_launcher_round = 2131558402;
    }

    public static final class raw {
        private raw() {}

        public static final int sndbtn1 = 2131689473;

        public static final int sndlose1 = 2131689474;

        public static final int sndloser1 = 2131689475;

        public static final int sndmenu1 = 2131689476;

        public static final int sndquestion1 = 2131689477;

        public static final int sndselection1 = 2131689478;

        public static final int sndwait1 = 2131689479;

        public static final int sndwin1 = 2131689480;

        public static final int sndwinner1 = 2131689481;
    }

    public static final class string {
        private string() {}

        public static final int TheApplicationIsNotconnected_fr = 2131755008;

        public static final int ad_attribution = 2131755036;

        public static final int appAds = 2131755038;

        public static final int appInt = 2131755039;

        public static final int appName = 2131755040;

        public static final int appNat = 2131755041;

        public static final int back = 2131755043;

        public static final int backToMainMenu_fr = 2131755044;
        public static final int btnNo_fr = 2131755051;

        public static final int btnYes_fr = 2131755052;

        public static final int byDefault_fr = 2131755053;

        public static final int cancel_fr = 2131755054;
        public static final int checkVersion_fr = 2131755058;

        public static final int choice1_fr = 2131755059;

        public static final int choice2_fr = 2131755060;

        public static final int choice3_fr = 2131755061;

        public static final int choice4_fr = 2131755062;
        public static final int chooseTheCorrectAnswer_fr = 2131755063;
        public static final int collection = 2131755065;
        public static final int completeVictory_fr = 2131755084;

        public static final int congratulationsForWinning_fr = 2131755085;
        public static final int connectToInternetToDownLoadQuestions_fr = 2131755086;

        public static final int createANewRoom_fr = 2131755089;

        public static final int default_web_client_id = 2131755090;
        public static final int deviceLevelSelection_fr = 2131755091;

        public static final int doYouReallyWantToCloseTheGame_fr = 2131755092;

        public static final int doYouReallyWantToLeaveThisTour_fr = 2131755093;

        public static final int easy_fr = 2131755094;

        public static final int equality_fr = 2131755095;
        public static final int expert_fr = 2131755099;
        public static final int expression7_fr = 2131755101;
        public static final int gcm_defaultSenderId = 2131755107;
        public static final int google_api_key = 2131755108;
        public static final int google_app_id = 2131755109;
        public static final int google_crash_reporting_api_key = 2131755110;
        public static final int google_storage_bucket = 2131755111;
        public static final int hard_fr = 2131755112;
        public static final int internetConfig_fr = 2131755115;
        public static final int medium_fr = 2131755150;
        public static final int ok_fr = 2131755214;
        public static final int problemConnectionToDB_fr = 2131755221;
        public static final int program = 2131755222;
        public static final int project_id = 2131755223;

        public static final int random_fr = 2131755224;

        public static final int ratingApp_fr = 2131755225;
        public static final int save_fr = 2131755226;

        public static final int shareApp_fr = 2131755231;
        public static final int share_fr = 2131755232;
        public static final int theEndOfTheChallenge_fr = 2131755237;
        public static final int title_main = 2131755238;

        public static final int title_share = 2131755239;

        public static final int tryAgain_fr = 2131755240;
        public static final int txtConfirmDelete_fr = 2131755241;

        public static final int version = 2131755244;

        public static final int victoryByPoints_fr = 2131755245;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131820553;

        public static final int TextViewPage5 = 2131821085;

        public static final int Widget = 2131821300;
        public static final int Widget_ProgressBar = 2131821672;
        public static final int Widget_ProgressBar_Vertical = 2131821673;
    }

    public static final class styleable {
        private styleable() {}

        public static final int TemplateView_gnt_template_type = 0;

        public static final int[] TemplateView = {
                2130903560
                };
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131951616;

        public static final int data_extraction_rules = 2131951617;

        public static final int file_paths = 2131951618;
    }
}

package com.renralin.idiomApp;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int bank_type = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int btn_blue = 2131099688;
        public static final int btn_green = 2131099689;
        public static final int btn_red = 2131099690;
        public static final int orange = 2131100370;
        public static final int purple_500 = 2131100379;
        public static final int purple_700 = 2131100380;
        public static final int shadow_gray = 2131100387;
        public static final int teal_200 = 2131100394;
        public static final int teal_700 = 2131100395;
        public static final int userbackground = 2131100398;
        public static final int white = 2131100399;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int age = 2131230839;
        public static final int bg_frame = 2131230842;
        public static final int biz = 2131230843;
        public static final int head = 2131230857;
        public static final int home = 2131230858;
        public static final int home2 = 2131230859;
        public static final int ic_launcher_background = 2131230864;
        public static final int logo = 2131230873;
        public static final int logo_m = 2131230874;
        public static final int mine = 2131230896;
        public static final int mine2 = 2131230897;
        public static final int tab1 = 2131230948;
        public static final int tab2 = 2131230949;
        public static final int tab3 = 2131230950;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_mill_ad = 2131296354;
        public static final int container = 2131296381;
        public static final int index_view = 2131296478;
        public static final int login_dlg_close_btn = 2131296496;
        public static final int main_radio = 2131296498;
        public static final int popBtn = 2131296594;
        public static final int tab1 = 2131296685;
        public static final int tab3 = 2131296686;
        public static final int user_age_btn = 2131296738;
        public static final int user_deal_btn = 2131296739;
        public static final int user_deal_close_btn = 2131296740;
        public static final int user_edit_cancel_btn = 2131296741;
        public static final int user_edit_save_btn = 2131296742;
        public static final int user_id_number = 2131296743;
        public static final int user_invited_edit = 2131296744;
        public static final int user_login_btn = 2131296745;
        public static final int user_logout_btn = 2131296746;
        public static final int user_nickname = 2131296747;
        public static final int user_password_edit = 2131296748;
        public static final int user_perm_access = 2131296749;
        public static final int user_perm_deny = 2131296750;
        public static final int user_private_btn = 2131296751;
        public static final int user_private_close_btn = 2131296752;
        public static final int user_real_btn = 2131296753;
        public static final int user_real_name = 2131296754;
        public static final int user_real_save_btn = 2131296755;
        public static final int user_real_tip = 2131296756;
        public static final int user_score = 2131296757;
        public static final int user_tel_edit = 2131296758;
        public static final int view_pager = 2131296765;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_logo = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int fragment_biz = 2131492910;
        public static final int fragment_index = 2131492911;
        public static final int fragment_user = 2131492912;
        public static final int user_age_tip = 2131492974;
        public static final int user_complete_info_dlg = 2131492975;
        public static final int user_deal_detail = 2131492976;
        public static final int user_login_dlg = 2131492977;
        public static final int user_permission = 2131492978;
        public static final int user_private_detail = 2131492979;
        public static final int user_real_dlg = 2131492980;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_sign_in = 2131755035;
        public static final int action_sign_in_short = 2131755036;
        public static final int app_name = 2131755038;
        public static final int default_header_img = 2131755050;
        public static final int invalid_password = 2131755058;
        public static final int invalid_username = 2131755059;
        public static final int login_failed = 2131755061;
        public static final int prompt_email = 2131755166;
        public static final int prompt_password = 2131755167;
        public static final int title_activity_login = 2131755175;
        public static final int title_dashboard = 2131755176;
        public static final int title_home = 2131755177;
        public static final int title_notifications = 2131755178;
        public static final int user_ali_title = 2131755179;
        public static final int user_bank_detail_title = 2131755180;
        public static final int user_bank_name_title = 2131755181;
        public static final int user_bank_no_title = 2131755182;
        public static final int user_check_code_title = 2131755183;
        public static final int user_default_tip = 2131755184;
        public static final int user_edit_btn = 2131755185;
        public static final int user_edit_cancel_btn = 2131755186;
        public static final int user_edit_save_btn = 2131755187;
        public static final int user_invited_title = 2131755188;
        public static final int user_login_btn = 2131755189;
        public static final int user_login_save_btn = 2131755190;
        public static final int user_logout_btn = 2131755191;
        public static final int user_my_invite_title = 2131755192;
        public static final int user_nickname_tip = 2131755193;
        public static final int user_real_name_title = 2131755194;
        public static final int user_score_title = 2131755195;
        public static final int user_tel_title = 2131755196;
        public static final int welcome = 2131755197;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_MyApplication = 2131821161;
        public static final int main_radio = 2131821647;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int gdt_file_path = 2131951619;
        public static final int klevin_provider_paths = 2131951620;
        public static final int mb_provider_paths = 2131951621;
        public static final int mimo_file_paths = 2131951622;
        public static final int network_security_config = 2131951623;
        public static final int sigmob_provider_paths = 2131951624;

        private xml() {
        }
    }
}

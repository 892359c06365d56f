package com.taldera.vibratetool;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ColorStateListItem = {
                16843173, 16843551, 2130903042
        };
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131492870;
        public static final int status_bar_notification_info_overflow = 2131493021;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 2131296406;
        public static final int notification_action_tombstone = 2131296407;
        public static final int notification_media_action = 2131296408;
        public static final int notification_media_cancel_action = 2131296409;
        public static final int notification_template_big_media = 2131296410;
        public static final int notification_template_big_media_custom = 2131296411;
        public static final int notification_template_big_media_narrow = 2131296412;
        public static final int notification_template_big_media_narrow_custom = 2131296413;
        public static final int notification_template_custom_big = 2131296414;
        public static final int notification_template_icon_group = 2131296415;
        public static final int notification_template_lines_media = 2131296416;
        public static final int notification_template_media = 2131296417;
        public static final int notification_template_media_custom = 2131296418;
        public static final int notification_template_part_chronometer = 2131296419;
        public static final int notification_template_part_time = 2131296420;
    }

    public static final class integer {

        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230721;
    }

    public static final class id {

        private id() {
        }

        public static final int action0 = 2131165184;
        public static final int action_container = 2131165185;
        public static final int action_divider = 2131165186;
        public static final int action_image = 2131165187;
        public static final int action_text = 2131165188;
        public static final int actions = 2131165189;
        public static final int bottom = 2131165263;
        public static final int cancel_action = 2131165269;
        public static final int chronometer = 2131165277;
        public static final int end = 2131165286;
        public static final int end_padder = 2131165287;
        public static final int icon = 2131165302;
        public static final int icon_group = 2131165303;
        public static final int info = 2131165324;
        public static final int line1 = 2131165597;
        public static final int line3 = 2131165598;
        public static final int media_actions = 2131165604;
        public static final int none = 2131165717;
        public static final int normal = 2131165718;
        public static final int notification_background = 2131165719;
        public static final int notification_main_column = 2131165720;
        public static final int notification_main_column_container = 2131165721;
        public static final int right_icon = 2131165731;
        public static final int right_side = 2131165732;
        public static final int status_bar_latest_event_content = 2131165736;
        public static final int text = 2131165740;
        public static final int text2 = 2131165741;
        public static final int time = 2131165744;
        public static final int title = 2131165745;
        public static final int top = 2131165747;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 2131099973;
        public static final int notification_bg = 2131099974;
        public static final int notification_bg_low = 2131099975;
        public static final int notification_bg_low_normal = 2131099976;
        public static final int notification_bg_low_pressed = 2131099977;
        public static final int notification_bg_normal = 2131099978;
        public static final int notification_bg_normal_pressed = 2131099979;
        public static final int notification_icon_background = 2131099980;
        public static final int notification_template_icon_bg = 2131099981;
        public static final int notification_template_icon_low_bg = 2131099982;
        public static final int notification_tile_bg = 2131099983;
        public static final int notify_panel_notification_icon_bg = 2131099984;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int notification_action_icon_size = 2131034186;
        public static final int notification_action_text_size = 2131034187;
        public static final int notification_big_circle_margin = 2131034188;
        public static final int notification_content_margin_start = 2131034189;
        public static final int notification_large_icon_height = 2131034190;
        public static final int notification_large_icon_width = 2131034191;
        public static final int notification_main_column_padding_top = 2131034192;
        public static final int notification_media_narrow_margin = 2131034193;
        public static final int notification_right_icon_size = 2131034194;
        public static final int notification_right_side_padding_top = 2131034195;
        public static final int notification_small_icon_background_padding = 2131034196;
        public static final int notification_small_icon_size_as_large = 2131034197;
        public static final int notification_subtext_size = 2131034198;
        public static final int notification_top_pad = 2131034199;
        public static final int notification_top_pad_large_text = 2131034200;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2130968657;
        public static final int notification_icon_bg_color = 2130968658;
        public static final int notification_material_background_media_default_color = 2130968659;
        public static final int primary_text_default_material_dark = 2130968660;
        public static final int ripple_material_light = 2130968661;
        public static final int secondary_text_default_material_dark = 2130968662;
        public static final int secondary_text_default_material_light = 2130968663;
    }

    public static final class attr {

        private attr() {
        }

        public static final int alpha = 2130903042;
    }
}

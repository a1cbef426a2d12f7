package com.vm.android.rate;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int airship=0x7f020000;
        public static final int bird1=0x7f020001;
        public static final int bird2=0x7f020002;
        public static final int bird3=0x7f020003;
        public static final int bird4=0x7f020004;
        public static final int blank1024=0x7f020005;
        public static final int boat=0x7f020006;
        public static final int cloud1=0x7f020007;
        public static final int cloud2=0x7f020008;
        public static final int cloudy=0x7f020009;
        public static final int facebook=0x7f02000a;
        public static final int humidity=0x7f02000b;
        public static final int meteorite=0x7f02000c;
        public static final int night=0x7f02000d;
        public static final int pressure=0x7f02000e;
        public static final int propeller=0x7f02000f;
        public static final int smoke=0x7f020010;
        public static final int stars=0x7f020011;
        public static final int temperature=0x7f020012;
        public static final int thumbnail=0x7f020013;
        public static final int twitter=0x7f020014;
    }
    public static final class id {
        public static final int btnAllApps=0x7f070004;
        public static final int btnFacebook=0x7f070005;
        public static final int btnTwitter=0x7f070006;
        public static final int buttonNotRate=0x7f070012;
        public static final int buttonRate=0x7f070010;
        public static final int buttonRateLater=0x7f070011;
        public static final int checkBoxEffect=0x7f070013;
        public static final int checkBoxPictures=0x7f070007;
        public static final int checkBoxTime=0x7f070009;
        public static final int checkBoxWeather=0x7f070008;
        public static final int imageViewStars=0x7f07000f;
        public static final int linearLayout=0x7f07000a;
        public static final int seekBarChangeFrequency=0x7f07000d;
        public static final int seekBarSpeed=0x7f070014;
        public static final int switchSliderAirship=0x7f070000;
        public static final int switchSliderBirds=0x7f070002;
        public static final int switchSliderClouds=0x7f070001;
        public static final int switchSliderMeteorite=0x7f070003;
        public static final int textView1=0x7f07000e;
        public static final int textViewChangeFrequency=0x7f07000c;
        public static final int textViewChangeFrequencyLabel=0x7f07000b;
    }
    public static final class string {
        public static final int airship=0x7f05005a;
        public static final int all_apps=0x7f050009;
        public static final int app_description=0x7f05002e;
        public static final int app_name=0x7f050000;
        public static final int automatic_weather=0x7f050045;
        public static final int birds=0x7f05005c;
        public static final int celsius=0x7f05004d;
        public static final int change_frequency=0x7f050055;
        public static final int change_frequency_setting_key=0x7f050027;
        public static final int clear=0x7f050046;
        public static final int clouds=0x7f05005b;
        public static final int cloudy=0x7f050047;
        public static final int current=0x7f05005e;
        public static final int current_time=0x7f050041;
        public static final int day=0x7f050042;
        public static final int dayAfterTomorrow=0x7f050060;
        public static final int effects_setting_key=0x7f050022;
        public static final int fahrenheit=0x7f05004e;
        public static final int five_minutes=0x7f050029;
        public static final int hour=0x7f050058;
        public static final int hours=0x7f050059;
        public static final int humidity_setting_key=0x7f05001e;
        public static final int later=0x7f050003;
        public static final int like_app=0x7f050001;
        public static final int meteorite=0x7f05005d;
        public static final int minute=0x7f050056;
        public static final int minutes=0x7f050057;
        public static final int more_from=0x7f050008;
        public static final int night=0x7f050044;
        public static final int not_ask_again=0x7f050004;
        public static final int off=0x7f050050;
        public static final int on=0x7f05004f;
        public static final int one_hour=0x7f05002c;
        public static final int one_minute=0x7f050028;
        public static final int overcast=0x7f050048;
        public static final int pressure_setting_key=0x7f05001d;
        public static final int rain=0x7f050049;
        public static final int random_pictures=0x7f050052;
        public static final int random_pictures_setting_key=0x7f050024;
        public static final int random_time=0x7f050054;
        public static final int random_time_setting_key=0x7f050026;
        public static final int random_weather=0x7f050053;
        public static final int random_weather_setting_key=0x7f050025;
        public static final int randomize_setting_key=0x7f050023;
        public static final int rate=0x7f050002;
        public static final int scale_setting_key=0x7f050019;
        public static final int scale_value_celsius=0x7f05001a;
        public static final int scale_value_fahrenheit=0x7f05001b;
        public static final int scale_value_off=0x7f05001c;
        public static final int service_name=0x7f05002f;
        public static final int settings=0x7f050030;
        public static final int settings_effects_summary=0x7f05003c;
        public static final int settings_effects_title=0x7f05003b;
        public static final int settings_humidity_summary=0x7f05003a;
        public static final int settings_humidity_title=0x7f050039;
        public static final int settings_pressure_summary=0x7f050038;
        public static final int settings_pressure_title=0x7f050037;
        public static final int settings_randomize_summary=0x7f05003e;
        public static final int settings_randomize_title=0x7f05003d;
        public static final int settings_scale_summary=0x7f050036;
        public static final int settings_scale_title=0x7f050035;
        public static final int settings_shake_summary=0x7f050040;
        public static final int settings_shake_title=0x7f05003f;
        public static final int settings_time_summary=0x7f050032;
        public static final int settings_time_title=0x7f050031;
        public static final int settings_weather_summary=0x7f050034;
        public static final int settings_weather_title=0x7f050033;
        public static final int shake_setting_key=0x7f05001f;
        public static final int six_hours=0x7f05002d;
        public static final int sleet=0x7f05004c;
        public static final int snow=0x7f05004b;
        public static final int speed=0x7f050051;
        public static final int storm=0x7f05004a;
        public static final int sunset=0x7f050043;
        public static final int ten_minutes=0x7f05002a;
        public static final int thanks=0x7f050005;
        public static final int thirty_minutes=0x7f05002b;
        public static final int time_setting_key=0x7f05000b;
        public static final int time_value_current=0x7f05000c;
        public static final int time_value_day=0x7f05000d;
        public static final int time_value_night=0x7f05000f;
        public static final int time_value_sunset=0x7f05000e;
        public static final int tomorrow=0x7f05005f;
        public static final int upgrade_btn=0x7f050007;
        public static final int upgrade_suggestion=0x7f050006;
        public static final int value_off=0x7f050021;
        public static final int value_on=0x7f050020;
        public static final int we_are_social=0x7f05000a;
        public static final int weather_setting_key=0x7f050010;
        public static final int weather_value_automatic=0x7f050011;
        public static final int weather_value_clear=0x7f050012;
        public static final int weather_value_cloudy=0x7f050013;
        public static final int weather_value_overcast=0x7f050014;
        public static final int weather_value_rain=0x7f050015;
        public static final int weather_value_sleet=0x7f050018;
        public static final int weather_value_snow=0x7f050017;
        public static final int weather_value_storm=0x7f050016;
    }
    public static final class array {
        public static final int frequency_labels=0x7f060008;
        public static final int frequency_values=0x7f060009;
        public static final int scale_labels=0x7f060004;
        public static final int scale_values=0x7f060005;
        public static final int switch_labels=0x7f060006;
        public static final int switch_values=0x7f060007;
        public static final int time_of_day_labels=0x7f060000;
        public static final int time_of_day_values=0x7f060001;
        public static final int weather_labels=0x7f060002;
        public static final int weather_values=0x7f060003;
    }
    public static final class layout {
        public static final int effects_preferences=0x7f030000;
        public static final int firstweblab=0x7f030001;
        public static final int preferences=0x7f030002;
        public static final int randomize_preference=0x7f030003;
        public static final int rate_dialog=0x7f030004;
        public static final int switch_slider=0x7f030005;
        public static final int upgrade_region=0x7f030006;
    }
    public static final class xml {
        public static final int weather=0x7f040000;
        public static final int weather_settings=0x7f040001;
    }
}

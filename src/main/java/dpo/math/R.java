package dpo.math;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int bamum_si = 0x7f020000;

        public static final int chainse_k = 0x7f020001;

        public static final int chinese = 0x7f020002;

        public static final int chinese_button = 0x7f020003;

        public static final int chinese_deer = 0x7f020004;

        public static final int chinese_deer_icon = 0x7f020005;

        public static final int chinese_dragon = 0x7f020006;

        public static final int chinese_dragon_icon = 0x7f020007;

        public static final int chinese_fire = 0x7f020008;

        public static final int chinese_fire_icon = 0x7f020009;

        public static final int chinese_monkey = 0x7f02000a;

        public static final int chinese_pearl = 0x7f02000b;

        public static final int chinese_pressed = 0x7f02000c;

        public static final int chinese_snake = 0x7f02000d;

        public static final int chinese_strike = 0x7f02000e;

        public static final int chinese_strike_icon = 0x7f02000f;

        public static final int chinese_strike_xcf = 0x7f020010;

        public static final int chinese_turtle = 0x7f020011;

        public static final int chinese_turtle_icon = 0x7f020012;

        public static final int chinese_turtle_xcf = 0x7f020013;

        public static final int chinese_wheat = 0x7f020014;

        public static final int chinese_wheat_icon = 0x7f020015;

        public static final int chinse_tiger = 0x7f020016;

        public static final int cyproit_pu = 0x7f020017;

        public static final int cyproit_pu_icon = 0x7f020018;

        public static final int cyproit_za = 0x7f020019;

        public static final int cyproit_za_icon = 0x7f02001a;

        public static final int icon = 0x7f02001b;

        public static final int japan_ke = 0x7f02001c;

        public static final int japan_red = 0x7f02001d;

        public static final int japan_spring = 0x7f02001e;

        public static final int japan_te = 0x7f02001f;

        public static final int japanese = 0x7f020020;

        public static final int japanese_autumn = 0x7f020021;

        public static final int japanese_autumn_icon = 0x7f020022;

        public static final int japanese_battle = 0x7f020023;

        public static final int japanese_button = 0x7f020024;

        public static final int japanese_cloud = 0x7f020025;

        public static final int japanese_cloud_icon = 0x7f020026;

        public static final int japanese_cow = 0x7f020027;

        public static final int japanese_cow_icon = 0x7f020028;

        public static final int japanese_green = 0x7f020029;

        public static final int japanese_green_icon = 0x7f02002a;

        public static final int japanese_hate = 0x7f02002b;

        public static final int japanese_hate_icon = 0x7f02002c;

        public static final int japanese_love = 0x7f02002d;

        public static final int japanese_now = 0x7f02002e;

        public static final int japanese_now_icon = 0x7f02002f;

        public static final int japanese_people = 0x7f020030;

        public static final int japanese_people_icon = 0x7f020031;

        public static final int japanese_pressed = 0x7f020032;

        public static final int japanese_snow = 0x7f020033;

        public static final int japanese_steel = 0x7f020034;

        public static final int japanese_violet = 0x7f020035;

        public static final int japanese_violet_icon = 0x7f020036;

        public static final int japanese_wind = 0x7f020037;

        public static final int japanese_year = 0x7f020038;

        public static final int japanese_year_icon = 0x7f020039;

        public static final int japenese_silver = 0x7f02003a;

        public static final int japenese_silver_icon = 0x7f02003b;

        public static final int lock = 0x7f02003c;

        public static final int mycenaean_de = 0x7f02003d;

        public static final int other = 0x7f02003e;

        public static final int other_button = 0x7f02003f;

        public static final int other_pressed = 0x7f020040;

        public static final int pattern = 0x7f020041;

        public static final int people = 0x7f020042;

        public static final int persian_gaf = 0x7f020043;

        public static final int question = 0x7f020044;

        public static final int random = 0x7f020045;

        public static final int random_button = 0x7f020046;

        public static final int random_pressed = 0x7f020047;

        public static final int tibetan_dha = 0x7f020048;

        public static final int tibetan_ga = 0x7f020049;

        public static final int tibetan_ga_icon = 0x7f02004a;

        public static final int tibetan_jha_icon = 0x7f02004b;

        public static final int tibetan_zha = 0x7f02004c;

        public static final int tick = 0x7f02004d;

        public static final int vai_hoo = 0x7f02004e;

        public static final int vai_hoo_icon = 0x7f02004f;
    }

    public static final class id {
        public static final int ads = 0x7f05000b;

        public static final int chinese_series_button = 0x7f050011;

        public static final int clearButton = 0x7f050003;

        public static final int completedTick = 0x7f050006;

        public static final int continueButton = 0x7f05000c;

        public static final int drawLayout = 0x7f050001;

        public static final int draweingAdLinearLayout = 0x7f050004;

        public static final int itemLevelScore = 0x7f050009;

        public static final int japanese_series_button = 0x7f050010;

        public static final int levelDesc = 0x7f050008;

        public static final int levelIcon = 0x7f050005;

        public static final int levelList = 0x7f05000d;

        public static final int levelTitle = 0x7f050007;

        public static final int linearLayout1 = 0x7f05000e;

        public static final int linearLayout2 = 0x7f05000f;

        public static final int lockIcon = 0x7f05000a;

        public static final int other_apps_button = 0x7f050014;

        public static final int other_series_button = 0x7f050012;

        public static final int random_series_button = 0x7f050013;

        public static final int rate_button = 0x7f050015;

        public static final int readyButton = 0x7f050002;

        public static final int relativeLayout1 = 0x7f050000;
    }

    public static final class layout {
        public static final int drawingboard = 0x7f030000;

        public static final int levelitem = 0x7f030001;

        public static final int levellist = 0x7f030002;

        public static final int main = 0x7f030003;

        public static final int series_choice = 0x7f030004;
    }

    public static final class string {
        public static final int age = 0x7f04002e;

        public static final int app_name = 0x7f040001;

        public static final int bamum_si = 0x7f040025;

        public static final int chinese = 0x7f040003;

        public static final int chinese_deer = 0x7f040020;

        public static final int chinese_dragon = 0x7f04001c;

        public static final int chinese_fire = 0x7f04001a;

        public static final int chinese_ice = 0x7f04001b;

        public static final int chinese_monkey = 0x7f04001f;

        public static final int chinese_snake = 0x7f04001e;

        public static final int chinese_strike = 0x7f040021;

        public static final int chinese_tiger = 0x7f04001d;

        public static final int chinese_turtle = 0x7f040023;

        public static final int chinese_wheat = 0x7f040022;

        public static final int clear = 0x7f040031;

        public static final int continueText = 0x7f040030;

        public static final int cypriot_za = 0x7f04002a;

        public static final int cyproit_pu = 0x7f040027;

        public static final int final_level_completed = 0x7f040035;

        public static final int hello = 0x7f040000;

        public static final int japanese = 0x7f040002;

        public static final int japanese_autumn = 0x7f04000d;

        public static final int japanese_battle = 0x7f040017;

        public static final int japanese_cloud = 0x7f040013;

        public static final int japanese_cow = 0x7f040007;

        public static final int japanese_green = 0x7f040018;

        public static final int japanese_hate = 0x7f040012;

        public static final int japanese_ke = 0x7f040008;

        public static final int japanese_love = 0x7f040015;

        public static final int japanese_now = 0x7f040009;

        public static final int japanese_pearl = 0x7f04000f;

        public static final int japanese_people = 0x7f04000b;

        public static final int japanese_red = 0x7f04000c;

        public static final int japanese_silver = 0x7f040014;

        public static final int japanese_snow = 0x7f040011;

        public static final int japanese_spring = 0x7f04000e;

        public static final int japanese_steel = 0x7f040016;

        public static final int japanese_te = 0x7f040006;

        public static final int japanese_violet = 0x7f040019;

        public static final int japanese_wind = 0x7f040010;

        public static final int japanese_year = 0x7f04000a;

        public static final int level = 0x7f040034;

        public static final int level_x_completed = 0x7f040036;

        public static final int level_x_failed = 0x7f040037;

        public static final int mycenaean_de = 0x7f040029;

        public static final int other = 0x7f040004;

        public static final int other_apps = 0x7f040039;

        public static final int persian_gaf = 0x7f040028;

        public static final int random = 0x7f040005;

        public static final int rate = 0x7f04003a;

        public static final int ready = 0x7f040032;

        public static final int repeatText = 0x7f040033;

        public static final int score = 0x7f04002f;

        public static final int score_message = 0x7f040038;

        public static final int tibetan_dha = 0x7f04002b;

        public static final int tibetan_ga = 0x7f040026;

        public static final int tibetan_jha = 0x7f04002d;

        public static final int tibetan_zha = 0x7f040024;

        public static final int vai_hoo = 0x7f04002c;
    }

}

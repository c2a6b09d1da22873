package com.drarotia.scareyourfriendre;

public final class R {
    public static final class array {
        public static final int sound_time=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_go=0x7f020000;
        public static final int btn_go_claro=0x7f020001;
        public static final int btn_go_event=0x7f020002;
        public static final int btn_how_to_use_event=0x7f020003;
        public static final int btn_howtouse=0x7f020004;
        public static final int btn_howtousepreto=0x7f020005;
        public static final int btn_options=0x7f020006;
        public static final int btn_options_event=0x7f020007;
        public static final int btn_optionspreto=0x7f020008;
        public static final int btn_preview=0x7f020009;
        public static final int btn_preview_claro=0x7f02000a;
        public static final int btn_preview_event=0x7f02000b;
        public static final int btn_rating=0x7f02000c;
        public static final int btn_rating_event=0x7f02000d;
        public static final int btn_ratingpreto=0x7f02000e;
        public static final int checked=0x7f02000f;
        public static final int fundo=0x7f020010;
        public static final int grande01=0x7f020011;
        public static final int grande02=0x7f020012;
        public static final int grande03=0x7f020013;
        public static final int grande04=0x7f020014;
        public static final int grande05=0x7f020015;
        public static final int grande06=0x7f020016;
        public static final int grande07=0x7f020017;
        public static final int grande08=0x7f020018;
        public static final int grande09=0x7f020019;
        public static final int grande10=0x7f02001a;
        public static final int grande11=0x7f02001b;
        public static final int grande12=0x7f02001c;
        public static final int grande13=0x7f02001d;
        public static final int grande14=0x7f02001e;
        public static final int grande15=0x7f02001f;
        public static final int grande16=0x7f020020;
        public static final int grande17=0x7f020021;
        public static final int grande18=0x7f020022;
        public static final int grande19=0x7f020023;
        public static final int grande20=0x7f020024;
        public static final int grande21=0x7f020025;
        public static final int grande22=0x7f020026;
        public static final int grande23=0x7f020027;
        public static final int how_to_use=0x7f020028;
        public static final int ic_launcher=0x7f020029;
        public static final int options=0x7f02002a;
        public static final int pequena01=0x7f02002b;
        public static final int pequena02=0x7f02002c;
        public static final int pequena03=0x7f02002d;
        public static final int pequena04=0x7f02002e;
        public static final int pequena05=0x7f02002f;
        public static final int pequena06=0x7f020030;
        public static final int pequena07=0x7f020031;
        public static final int pequena08=0x7f020032;
        public static final int pequena09=0x7f020033;
        public static final int pequena10=0x7f020034;
        public static final int pequena11=0x7f020035;
        public static final int pequena12=0x7f020036;
        public static final int pequena13=0x7f020037;
        public static final int pequena14=0x7f020038;
        public static final int pequena15=0x7f020039;
        public static final int pequena16=0x7f02003a;
        public static final int pequena17=0x7f02003b;
        public static final int pequena18=0x7f02003c;
        public static final int pequena19=0x7f02003d;
        public static final int pequena20=0x7f02003e;
        public static final int pequena21=0x7f02003f;
        public static final int pequena22=0x7f020040;
        public static final int pequena23=0x7f020041;
        public static final int text=0x7f020042;
        public static final int topo=0x7f020043;
    }
    public static final class id {
        public static final int admob=0x7f07000b;
        public static final int btn_go=0x7f07000a;
        public static final int btn_how_to_use=0x7f070003;
        public static final int btn_options=0x7f070002;
        public static final int btn_preview=0x7f070009;
        public static final int btn_rating=0x7f070004;
        public static final int checked=0x7f070001;
        public static final int container=0x7f070006;
        public static final int image_scare=0x7f07000c;
        public static final int img=0x7f070000;
        public static final int spn_sound=0x7f070007;
        public static final int spn_time=0x7f070008;
        public static final int switcher=0x7f070005;
    }
    public static final class layout {
        public static final int gallery_item=0x7f030000;
        public static final int how_to_use=0x7f030001;
        public static final int main_activity=0x7f030002;
        public static final int scare_activity=0x7f030003;
        public static final int scare_play_activity=0x7f030004;
        public static final int spinner_item=0x7f030005;
    }
    public static final class raw {
        public static final int ahhhh=0x7f040000;
        public static final int despair=0x7f040001;
        public static final int girls_screaming=0x7f040002;
        public static final int hell=0x7f040003;
        public static final int male_pain=0x7f040004;
        public static final int male_pain_2=0x7f040005;
        public static final int male_screaming=0x7f040006;
        public static final int panic=0x7f040007;
        public static final int scary_scream=0x7f040008;
        public static final int screaming1=0x7f040009;
        public static final int screaming2=0x7f04000a;
        public static final int screaming3=0x7f04000b;
        public static final int woman_panic=0x7f04000c;
        public static final int woman_screamming=0x7f04000d;
        public static final int woman_screamming_3=0x7f04000e;
    }
    public static final class string {
        public static final int admob=0x7f050000;
    }
    public static final class styleable {
        public static final int[] Gallery1 = { 0x0101004c };
        public static final int Gallery1_android_galleryItemBackground = 0;
    };
}

package com.obdedex.lib;

public final class R {
   
    
	public static final class raw {
	    public static final int access_sample=2131034113;
	}
	
	public static final class layout {
		public static final int xlistview_footer=2130903397;
		public static final int xlistview_header=2130903398;
	}
	
	public static final class id {
	    
        public static final int xlistview_footer_content=2131429006;
        public static final int xlistview_footer_hint_textview=2131429008;
        public static final int xlistview_footer_progressbar=2131429007;
        public static final int xlistview_header_arrow=2131429013;
        public static final int xlistview_header_content=2131429009;
        public static final int xlistview_header_hint_textview=2131429011;
        public static final int xlistview_header_progressbar=2131429014;
        public static final int xlistview_header_text=2131429010;
        public static final int xlistview_header_time=2131429012;
    }
    public static final class drawable {
        public static final int switch_bg_disabled_holo_dark=2130838183;
        public static final int switch_bg_disabled_holo_light=2130838184;
        public static final int switch_bg_focused_holo_dark=2130838185;
        public static final int switch_bg_focused_holo_light=2130838186;
        public static final int switch_bg_holo_dark=2130838187;
        public static final int switch_bg_holo_light=2130838188;
        public static final int switch_inner_holo_dark=2130838189;
        public static final int switch_inner_holo_light=2130838190;
        public static final int switch_thumb_activated_holo_dark=2130838191;
        public static final int switch_thumb_activated_holo_light=2130838192;
        public static final int switch_thumb_disabled_holo_dark=2130838193;
        public static final int switch_thumb_disabled_holo_light=2130838194;
        public static final int switch_thumb_holo_dark=2130838195;
        public static final int switch_thumb_holo_light=2130838196;
        public static final int switch_thumb_pressed_holo_dark=2130838197;
        public static final int switch_thumb_pressed_holo_light=2130838198;
        public static final int switch_track_holo_dark=2130838199;
        public static final int switch_track_holo_light=2130838200;
        public static final int xlistview_arrow=2130838264;
    }
    public static final class string {
        public static final int app_name=2131165188;
        public static final int hello=2131165187;
        public static final int xlistview_footer_hint_normal=2131165193;
        public static final int xlistview_footer_hint_ready=2131165194;
        public static final int xlistview_header_hint_loading=2131165191;
        public static final int xlistview_header_hint_normal=2131165189;
        public static final int xlistview_header_hint_ready=2131165190;
        public static final int xlistview_header_last_time=2131165192;
    }
    public static final class style {
        public static final int Switch=2131230724;
        public static final int Switch_Dark=2131230726;
        public static final int Switch_Light=2131230725;
    }
    public static final class styleable {
        public static final int[] Switch={
        	2130771968, 2130771969, 2130771970, 2130771971, 
        	2130771972, 2130771973, 2130771974, 2130771975
        };
        public static final int Switch_switchMinWidth=4;
        public static final int Switch_switchPadding=5;
        public static final int Switch_switchTextAppearance=3;
        public static final int Switch_textOff=1;
        public static final int Switch_textOn=0;
        public static final int Switch_thumb=6;
        public static final int Switch_thumbTextPadding=2;
        public static final int Switch_track=7;
        public static final int[] TextAppearance={
        	16842901, 16842902, 16842903, 16842904, 
        	16842905, 16842906, 16842907, 2130771976
        };
        public static final int TextAppearance_android_textColor=3;
        public static final int TextAppearance_android_textColorHighlight=4;
        public static final int TextAppearance_android_textColorHint=5;
        public static final int TextAppearance_android_textColorLink=6;
        public static final int TextAppearance_android_textSize=0;
        public static final int TextAppearance_android_textStyle=2;
        public static final int TextAppearance_android_typeface=1;
        public static final int TextAppearance_textAllCaps=7;
    }
    public static final class attr {
        public static final int switchMinWidth=2130771972;
        public static final int switchPadding=2130771973;
        public static final int switchTextAppearance=2130771971;
        public static final int textAllCaps=2130771976;
        public static final int textOff=2130771969;
        public static final int textOn=2130771968;
        public static final int thumb=2130771974;
        public static final int thumbTextPadding=2130771970;
        public static final int track=2130771975;
    }
}

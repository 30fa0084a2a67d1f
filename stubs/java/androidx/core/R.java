package androidx.core;

/**
 * Stands in for androidx.core's R, which an app build makes from the library's R.txt: the ids
 * ViewCompat reads (view tag keys), as application resource ids of a type no table here uses.
 */
public final class R {
    public static final class id {
        public static final int
            accessibility_custom_action_0 = 0x7fff0000, accessibility_custom_action_1 = 0x7fff0001,
            accessibility_custom_action_2 = 0x7fff0002, accessibility_custom_action_3 = 0x7fff0003,
            accessibility_custom_action_4 = 0x7fff0004, accessibility_custom_action_5 = 0x7fff0005,
            accessibility_custom_action_6 = 0x7fff0006, accessibility_custom_action_7 = 0x7fff0007,
            accessibility_custom_action_8 = 0x7fff0008, accessibility_custom_action_9 = 0x7fff0009,
            accessibility_custom_action_10 = 0x7fff000a, accessibility_custom_action_11 = 0x7fff000b,
            accessibility_custom_action_12 = 0x7fff000c, accessibility_custom_action_13 = 0x7fff000d,
            accessibility_custom_action_14 = 0x7fff000e, accessibility_custom_action_15 = 0x7fff000f,
            accessibility_custom_action_16 = 0x7fff0010, accessibility_custom_action_17 = 0x7fff0011,
            accessibility_custom_action_18 = 0x7fff0012, accessibility_custom_action_19 = 0x7fff0013,
            accessibility_custom_action_20 = 0x7fff0014, accessibility_custom_action_21 = 0x7fff0015,
            accessibility_custom_action_22 = 0x7fff0016, accessibility_custom_action_23 = 0x7fff0017,
            accessibility_custom_action_24 = 0x7fff0018, accessibility_custom_action_25 = 0x7fff0019,
            accessibility_custom_action_26 = 0x7fff001a, accessibility_custom_action_27 = 0x7fff001b,
            accessibility_custom_action_28 = 0x7fff001c, accessibility_custom_action_29 = 0x7fff001d,
            accessibility_custom_action_30 = 0x7fff001e, accessibility_custom_action_31 = 0x7fff001f,
            tag_accessibility_actions = 0x7fff0020, tag_accessibility_heading = 0x7fff0021,
            tag_accessibility_pane_title = 0x7fff0022, tag_on_receive_content_listener = 0x7fff0023,
            tag_on_receive_content_mime_types = 0x7fff0024, tag_screen_reader_focusable = 0x7fff0025,
            tag_state_description = 0x7fff0026, tag_unhandled_key_listeners = 0x7fff0027;
    }
}

package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 2130903213;
        public static int cardCornerRadius = 2130903214;
        public static int cardElevation = 2130903215;
        public static int cardMaxElevation = 2130903217;
        public static int cardPreventCornerOverlap = 2130903218;
        public static int cardUseCompatPadding = 2130903219;
        public static int cardViewStyle = 2130903220;
        public static int contentPadding = 2130903392;
        public static int contentPaddingBottom = 2130903393;
        public static int contentPaddingLeft = 2130903395;
        public static int contentPaddingRight = 2130903396;
        public static int contentPaddingTop = 2130903398;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131034195;
        public static int cardview_light_background = 2131034196;
        public static int cardview_shadow_end_color = 2131034197;
        public static int cardview_shadow_start_color = 2131034198;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131099740;
        public static int cardview_default_elevation = 2131099741;
        public static int cardview_default_radius = 2131099742;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2131951633;
        public static int CardView = 2131951907;
        public static int CardView_Dark = 2131951908;
        public static int CardView_Light = 2131951909;

        private style() {
        }
    }

    public static final class styleable {
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218,
                2130903219, 2130903392, 2130903393, 2130903395, 2130903396, 2130903398};

        private styleable() {
        }
    }
}

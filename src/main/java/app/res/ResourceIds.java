/*
 * Holds resource id values as static final int fields and int arrays. They are split by kind into
 * nested classes with private constructors: attributes, booleans, views, layouts, drawables,
 * dimensions, strings, styles, raw and styleables. No logic runs here. Several AttrIds values
 * reappear inside the styleable arrays. The small int constants beside those arrays count from
 * zero across each array's length, so editing an array's entries or their order changes which
 * entry each constant lands on. Every value is below Integer.MAX_VALUE (2147483647), so all of
 * them fit in int.
 */
package app.res;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * These are primitive compile-time constants, so javac copies them into every class that reads
     * them; a changed value reaches callers only after they are recompiled.
     */
    public static final class AttrIds {
        /**
         * Also the entry at position 3 of STYLEABLE_a.
         */
        public static final int ATTR_a = 2130968622;
        /**
         * ATTR_b, then ATTR_i through ATTR_l, reappear in this same order as the last five entries
         * of STYLEABLE_o.
         */
        public static final int ATTR_b = 2130969128;
        /**
         * ATTR_c through ATTR_h are consecutive (2130969130 to 2130969135) and fill positions 0 to
         * 5 of STYLEABLE_g. The value 2130969136, between ATTR_h and ATTR_i, has no field here but
         * is STYLEABLE_g's last entry.
         */
        public static final int ATTR_c = 2130969130;
        public static final int ATTR_d = 2130969131;
        public static final int ATTR_e = 2130969132;
        public static final int ATTR_f = 2130969133;
        public static final int ATTR_g = 2130969134;
        public static final int ATTR_h = 2130969135;
        public static final int ATTR_i = 2130969137;
        public static final int ATTR_j = 2130969138;
        public static final int ATTR_k = 2130969139;
        public static final int ATTR_l = 2130970015;

        private AttrIds() {
        }
    }

    /**
     * BOOL_a and BOOL_b are adjacent values, while BOOL_c and BOOL_d have 2131100390 between them
     * with no field.
     */
    public static final class BoolIds {
        public static final int BOOL_a = 2131100326;
        public static final int BOOL_b = 2131100327;
        public static final int BOOL_c = 2131100389;
        public static final int BOOL_d = 2131100391;

        private BoolIds() {
        }
    }

    /**
     * Lowercase VIEW_a to VIEW_z run consecutively from 2131361816 to 2131361841, and VIEW_A to
     * VIEW_G continue from 2131361842 to 2131361848. The uppercase-first source order therefore
     * does not follow value order.
     */
    public static final class ViewIds {
        public static final int VIEW_A = 2131361842;
        public static final int VIEW_B = 2131361843;
        public static final int VIEW_C = 2131361844;
        public static final int VIEW_D = 2131361845;
        public static final int VIEW_E = 2131361846;
        public static final int VIEW_F = 2131361847;
        public static final int VIEW_G = 2131361848;
        public static final int VIEW_H = 2131361868;
        public static final int VIEW_I = 2131361870;
        public static final int VIEW_J = 2131361872;
        public static final int VIEW_K = 2131361878;
        public static final int VIEW_L = 2131361879;
        public static final int VIEW_M = 2131361902;
        public static final int VIEW_N = 2131361932;
        public static final int VIEW_O = 2131362050;
        public static final int VIEW_P = 2131362142;
        public static final int VIEW_Q = 2131362285;
        public static final int VIEW_R = 2131362331;
        public static final int VIEW_S = 2131362332;
        public static final int VIEW_T = 2131362361;
        public static final int VIEW_U = 2131362364;
        public static final int VIEW_V = 2131362450;
        public static final int VIEW_W = 2131362452;
        public static final int VIEW_X = 2131362619;
        public static final int VIEW_Y = 2131362621;
        public static final int VIEW_Z = 2131362622;
        /**
         * Each lowercase field sits next to its 0-suffixed partner, but their values are
         * unrelated: VIEW_a is 2131361816 while VIEW_a0 is 2131362623. Every suffixed value lies
         * above VIEW_Z.
         */
        public static final int VIEW_a = 2131361816;
        public static final int VIEW_a0 = 2131362623;
        public static final int VIEW_b = 2131361817;
        public static final int VIEW_b0 = 2131362751;
        public static final int VIEW_c = 2131361818;
        public static final int VIEW_c0 = 2131362753;
        public static final int VIEW_d = 2131361819;
        public static final int VIEW_d0 = 2131362894;
        public static final int VIEW_e = 2131361820;
        public static final int VIEW_e0 = 2131362895;
        public static final int VIEW_f = 2131361821;
        public static final int VIEW_f0 = 2131362896;
        public static final int VIEW_g = 2131361822;
        public static final int VIEW_g0 = 2131362897;
        public static final int VIEW_h = 2131361823;
        public static final int VIEW_h0 = 2131362907;
        public static final int VIEW_i = 2131361824;
        public static final int VIEW_i0 = 2131362909;
        public static final int VIEW_j = 2131361825;
        public static final int VIEW_j0 = 2131362910;
        public static final int VIEW_k = 2131361826;
        public static final int VIEW_k0 = 2131362911;
        public static final int VIEW_l = 2131361827;
        public static final int VIEW_l0 = 2131362920;
        public static final int VIEW_m = 2131361828;
        public static final int VIEW_m0 = 2131362921;
        public static final int VIEW_n = 2131361829;
        public static final int VIEW_n0 = 2131362964;
        public static final int VIEW_o = 2131361830;
        public static final int VIEW_o0 = 2131362965;
        public static final int VIEW_p = 2131361831;
        public static final int VIEW_q = 2131361832;
        public static final int VIEW_r = 2131361833;
        public static final int VIEW_s = 2131361834;
        public static final int VIEW_t = 2131361835;
        public static final int VIEW_u = 2131361836;
        public static final int VIEW_v = 2131361837;
        public static final int VIEW_w = 2131361838;
        public static final int VIEW_x = 2131361839;
        public static final int VIEW_y = 2131361840;
        public static final int VIEW_z = 2131361841;

        private ViewIds() {
        }
    }

    public static final class LayoutIds {
        public static final int LAYOUT_a = 2131427382;

        private LayoutIds() {
        }
    }

    /**
     * Twelve consecutive values, 2131231088 to 2131231099, one per letter from a to l.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_a = 2131231088;
        public static final int DRAWABLE_b = 2131231089;
        public static final int DRAWABLE_c = 2131231090;
        public static final int DRAWABLE_d = 2131231091;
        public static final int DRAWABLE_e = 2131231092;
        public static final int DRAWABLE_f = 2131231093;
        public static final int DRAWABLE_g = 2131231094;
        public static final int DRAWABLE_h = 2131231095;
        public static final int DRAWABLE_i = 2131231096;
        public static final int DRAWABLE_j = 2131231097;
        public static final int DRAWABLE_k = 2131231098;
        public static final int DRAWABLE_l = 2131231099;

        private DrawableIds() {
        }
    }

    /**
     * Two consecutive runs: DIMEN_a to DIMEN_g (2131165274 to 2131165280), and fifteen values from
     * DIMEN_h to DIMEN_v (2131165837 to 2131165851).
     */
    public static final class DimenIds {
        public static final int DIMEN_a = 2131165274;
        public static final int DIMEN_b = 2131165275;
        public static final int DIMEN_c = 2131165276;
        public static final int DIMEN_d = 2131165277;
        public static final int DIMEN_e = 2131165278;
        public static final int DIMEN_f = 2131165279;
        public static final int DIMEN_g = 2131165280;
        public static final int DIMEN_h = 2131165837;
        public static final int DIMEN_i = 2131165838;
        public static final int DIMEN_j = 2131165839;
        public static final int DIMEN_k = 2131165840;
        public static final int DIMEN_l = 2131165841;
        public static final int DIMEN_m = 2131165842;
        public static final int DIMEN_n = 2131165843;
        public static final int DIMEN_o = 2131165844;
        public static final int DIMEN_p = 2131165845;
        public static final int DIMEN_q = 2131165846;
        public static final int DIMEN_r = 2131165847;
        public static final int DIMEN_s = 2131165848;
        public static final int DIMEN_t = 2131165849;
        public static final int DIMEN_u = 2131165850;
        public static final int DIMEN_v = 2131165851;

        private DimenIds() {
        }
    }

    public static final class StringIds {
        public static final int STRING_a = 2131886420;

        private StringIds() {
        }
    }

    public static final class StyleIds {
        public static final int STYLE_a = 2131952147;
        public static final int STYLE_b = 2131952148;
        public static final int STYLE_c = 2131952150;
        public static final int STYLE_d = 2131952153;
        public static final int STYLE_e = 2131952155;
        public static final int STYLE_f = 2131952504;
        public static final int STYLE_g = 2131952505;

        private StyleIds() {
        }
    }

    public static final class RawIds {
        public static final int RAW_a = 2131558487;
        public static final int RAW_b = 2131558681;
        public static final int RAW_c = 2131558682;
        public static final int RAW_d = 2131558689;
        public static final int RAW_e = 2131558690;
        public static final int RAW_f = 2131558694;
        public static final int RAW_g = 2131558695;

        private RawIds() {
        }
    }

    /**
     * Each int[] lists ids in a fixed order. The plain int fields are zero-based values that fit
     * inside one array's length; only matching ranges link a field to an array, not the code.
     */
    public static final class StyleableIds {
        /**
         * Five entries. STYLEABLE_b to STYLEABLE_f (0 to 4) span it, so STYLEABLE_e, which is 3,
         * lands on 2130968622, the ATTR_a value.
         */
        public static final int[] STYLEABLE_a = {16843173, 16843551, 16844359, 2130968622, 2130969254};
        /**
         * STYLEABLE_A to STYLEABLE_L run from 0 to 11, covering the twelve positions of
         * STYLEABLE_z further down.
         */
        public static final int STYLEABLE_A = 0;
        public static final int STYLEABLE_B = 1;
        public static final int STYLEABLE_C = 2;
        public static final int STYLEABLE_D = 3;
        public static final int STYLEABLE_E = 4;
        public static final int STYLEABLE_F = 5;
        public static final int STYLEABLE_G = 6;
        public static final int STYLEABLE_H = 7;
        public static final int STYLEABLE_I = 8;
        public static final int STYLEABLE_J = 9;
        public static final int STYLEABLE_K = 10;
        public static final int STYLEABLE_L = 11;
        /**
         * STYLEABLE_N and STYLEABLE_O (0 and 1) match the two entries of STYLEABLE_M. Every group
         * restarts from zero, so equal values in different groups say nothing about which array
         * they go with.
         */
        public static final int STYLEABLE_N = 0;
        public static final int STYLEABLE_O = 1;
        public static final int STYLEABLE_b = 0;
        public static final int STYLEABLE_c = 1;
        public static final int STYLEABLE_d = 2;
        public static final int STYLEABLE_e = 3;
        public static final int STYLEABLE_f = 4;
        /**
         * Seven entries. STYLEABLE_h to STYLEABLE_n (0 to 6) span it; for example, STYLEABLE_m,
         * which is 5, gives 2130969135, the ATTR_h value.
         */
        public static final int[] STYLEABLE_g = {2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136};
        public static final int STYLEABLE_h = 0;
        public static final int STYLEABLE_i = 1;
        public static final int STYLEABLE_j = 2;
        public static final int STYLEABLE_k = 3;
        public static final int STYLEABLE_l = 4;
        public static final int STYLEABLE_m = 5;
        public static final int STYLEABLE_n = 6;
        /**
         * Ten entries. STYLEABLE_p to STYLEABLE_y (0 to 9) span it, and STYLEABLE_u to STYLEABLE_y
         * (5 to 9) land on the ATTR_b, ATTR_i, ATTR_j, ATTR_k and ATTR_l values. An entry inserted
         * before position 5 would shift all five.
         */
        public static final int[] STYLEABLE_o = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969128, 2130969137, 2130969138, 2130969139, 2130970015};
        public static final int STYLEABLE_p = 0;
        public static final int STYLEABLE_q = 1;
        public static final int STYLEABLE_r = 2;
        public static final int STYLEABLE_s = 3;
        public static final int STYLEABLE_t = 4;
        public static final int STYLEABLE_u = 5;
        public static final int STYLEABLE_v = 6;
        public static final int STYLEABLE_w = 7;
        public static final int STYLEABLE_x = 8;
        public static final int STYLEABLE_y = 9;
        /**
         * Twelve entries, matching the 0 to 11 range of STYLEABLE_A to STYLEABLE_L.
         */
        public static final int[] STYLEABLE_z = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first value, 16843173, is also the first entry of STYLEABLE_a.
         */
        public static final int[] STYLEABLE_M = {16843173, 16844052};

        private StyleableIds() {
        }
    }
}

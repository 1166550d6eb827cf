/*
 * Holds integer resource identifiers grouped by resource kind in constant-only nested classes,
 * plus styleable arrays paired with index constants. Each nested class has a private constructor
 * and only static final members, so nothing is instantiated. Code reads an array entry through its
 * index constant: for example, Styleable.styleable2[Styleable.index21] yields 16844095. The int
 * constants are compile-time values, so the compiler inlines them at use sites; classes compiled
 * against an older copy keep the old numbers until recompiled.
 */
package res;

/**
 * Resource ids.
 */
public final class AppResources {

    /**
     * Blocks instantiation; the class serves only as a namespace for its nested holders.
     */
    private AppResources(){
    }

    /**
     * Values attr.
     */
    public static final class Attr {

        private Attr(){
        }

        /**
         * Several of these values reappear as literal entries in the styleable arrays: attr0 in
         * styleable0, attr2 through attr7 in styleable1, and attr1 and attr8 through attr11 in
         * styleable2. Editing a value here does not update those arrays.
         */
        public static final int attr0 = 2130968622;

        public static final int attr1 = 2130969128;

        public static final int attr2 = 2130969130;

        public static final int attr3 = 2130969131;

        public static final int attr4 = 2130969132;

        public static final int attr5 = 2130969133;

        public static final int attr6 = 2130969134;

        public static final int attr7 = 2130969135;

        public static final int attr8 = 2130969137;

        public static final int attr9 = 2130969138;

        public static final int attr10 = 2130969139;

        public static final int attr11 = 2130970015;

    }

    /**
     * Values color.
     */
    public static final class Color2 {

        private Color2(){
        }

        public static final int color0 = 2131100326;

        public static final int color1 = 2131100327;

        public static final int color2 = 2131100389;

        public static final int color3 = 2131100391;

    }

    /**
     * Values dimen.
     */
    public static final class Dimen {

        private Dimen(){
        }

        public static final int dimen0 = 2131165274;

        public static final int dimen1 = 2131165275;

        public static final int dimen2 = 2131165276;

        public static final int dimen3 = 2131165277;

        public static final int dimen4 = 2131165278;

        public static final int dimen5 = 2131165279;

        public static final int dimen6 = 2131165280;

        public static final int dimen7 = 2131165837;

        public static final int dimen8 = 2131165838;

        public static final int dimen9 = 2131165839;

        public static final int dimen10 = 2131165840;

        public static final int dimen11 = 2131165841;

        public static final int dimen12 = 2131165842;

        public static final int dimen13 = 2131165843;

        public static final int dimen14 = 2131165844;

        public static final int dimen15 = 2131165845;

        public static final int dimen16 = 2131165846;

        public static final int dimen17 = 2131165847;

        public static final int dimen18 = 2131165848;

        public static final int dimen19 = 2131165849;

        public static final int dimen20 = 2131165850;

        public static final int dimen21 = 2131165851;

    }

    /**
     * Values drawable.
     */
    public static final class Drawable2 {

        private Drawable2(){
        }

        public static final int drawable0 = 2131231088;

        public static final int drawable1 = 2131231089;

        public static final int drawable2 = 2131231090;

        public static final int drawable3 = 2131231091;

        public static final int drawable4 = 2131231092;

        public static final int drawable5 = 2131231093;

        public static final int drawable6 = 2131231094;

        public static final int drawable7 = 2131231095;

        public static final int drawable8 = 2131231096;

        public static final int drawable9 = 2131231097;

        public static final int drawable10 = 2131231098;

        public static final int drawable11 = 2131231099;

    }

    /**
     * Values id.
     */
    public static final class Id {

        private Id(){
        }

        /**
         * Constant order does not follow value order. From id26 on, entries alternate between a
         * low run starting at 2131361816 and higher values, and id56 through id66 continue the low
         * run up to 2131361841, just below id0. Code must not assume that a higher-numbered
         * constant holds a larger value.
         */
        public static final int id0 = 2131361842;

        public static final int id1 = 2131361843;

        public static final int id2 = 2131361844;

        public static final int id3 = 2131361845;

        public static final int id4 = 2131361846;

        public static final int id5 = 2131361847;

        public static final int id6 = 2131361848;

        public static final int id7 = 2131361868;

        public static final int id8 = 2131361870;

        public static final int id9 = 2131361872;

        public static final int id10 = 2131361878;

        public static final int id11 = 2131361879;

        public static final int id12 = 2131361902;

        public static final int id13 = 2131361932;

        public static final int id14 = 2131362050;

        public static final int id15 = 2131362142;

        public static final int id16 = 2131362285;

        public static final int id17 = 2131362331;

        public static final int id18 = 2131362332;

        public static final int id19 = 2131362361;

        public static final int id20 = 2131362364;

        public static final int id21 = 2131362450;

        public static final int id22 = 2131362452;

        public static final int id23 = 2131362619;

        public static final int id24 = 2131362621;

        public static final int id25 = 2131362622;

        public static final int id26 = 2131361816;

        public static final int id27 = 2131362623;

        public static final int id28 = 2131361817;

        public static final int id29 = 2131362751;

        public static final int id30 = 2131361818;

        public static final int id31 = 2131362753;

        public static final int id32 = 2131361819;

        public static final int id33 = 2131362894;

        public static final int id34 = 2131361820;

        public static final int id35 = 2131362895;

        public static final int id36 = 2131361821;

        public static final int id37 = 2131362896;

        public static final int id38 = 2131361822;

        public static final int id39 = 2131362897;

        public static final int id40 = 2131361823;

        public static final int id41 = 2131362907;

        public static final int id42 = 2131361824;

        public static final int id43 = 2131362909;

        public static final int id44 = 2131361825;

        public static final int id45 = 2131362910;

        public static final int id46 = 2131361826;

        public static final int id47 = 2131362911;

        public static final int id48 = 2131361827;

        public static final int id49 = 2131362920;

        public static final int id50 = 2131361828;

        public static final int id51 = 2131362921;

        public static final int id52 = 2131361829;

        public static final int id53 = 2131362964;

        public static final int id54 = 2131361830;

        public static final int id55 = 2131362965;

        public static final int id56 = 2131361831;

        public static final int id57 = 2131361832;

        public static final int id58 = 2131361833;

        public static final int id59 = 2131361834;

        public static final int id60 = 2131361835;

        public static final int id61 = 2131361836;

        public static final int id62 = 2131361837;

        public static final int id63 = 2131361838;

        public static final int id64 = 2131361839;

        public static final int id65 = 2131361840;

        public static final int id66 = 2131361841;

    }

    /**
     * Values layout.
     */
    public static final class Layout {

        private Layout(){
        }

        public static final int layout0 = 2131427382;

    }

    /**
     * Values mipmap.
     */
    public static final class Mipmap {

        private Mipmap(){
        }

        public static final int mipmap0 = 2131558487;

        public static final int mipmap1 = 2131558681;

        public static final int mipmap2 = 2131558682;

        public static final int mipmap3 = 2131558689;

        public static final int mipmap4 = 2131558690;

        public static final int mipmap5 = 2131558694;

        public static final int mipmap6 = 2131558695;

    }

    /**
     * Values string.
     */
    public static final class String {

        /**
         * Inside AppResources, the simple name String refers to this nested class, so any code
         * added to this file that needs text must write java.lang.String.
         */
        private String(){
        }

        public static final int string0 = 2131886420;

    }

    /**
     * Values style.
     */
    public static final class Style {

        private Style(){
        }

        public static final int style0 = 2131952147;

        public static final int style1 = 2131952148;

        public static final int style2 = 2131952150;

        public static final int style3 = 2131952153;

        public static final int style4 = 2131952155;

        public static final int style5 = 2131952504;

        public static final int style6 = 2131952505;

    }

    /**
     * Values styleable.
     */
    public static final class Styleable {

        private Styleable(){
        }

        // Indices into styleable0.
        public static final int index0 = 0;

        public static final int index1 = 1;

        public static final int index2 = 2;

        public static final int index3 = 3;

        public static final int index4 = 4;

        /**
         * Five entries, matching index0 through index4. Each index is a position, so index4 reads
         * 2130969254, the last entry.
         */
        public static final int[] styleable0 = {
            16843173, 16843551, 16844359, 2130968622, 2130969254,
        };

        // Indices into styleable1.
        public static final int index5 = 0;

        public static final int index6 = 1;

        public static final int index7 = 2;

        public static final int index8 = 3;

        public static final int index9 = 4;

        public static final int index10 = 5;

        public static final int index11 = 6;

        /**
         * Seven entries, read through index5 to index11. An index's name is not its position:
         * index5 is position 0, and index11 reads the seventh entry, 2130969136, which matches
         * none of the Attr constants.
         */
        public static final int[] styleable1 = {
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969136,
        };

        // Indices into styleable2.
        public static final int index12 = 0;

        public static final int index13 = 1;

        /**
         * Numbering jumps from index13 to index21 here. index21 through index28 cover positions 2
         * to 9 of styleable2, so the suffix gives no clue to the position.
         */
        public static final int index21 = 2;

        public static final int index22 = 3;

        public static final int index23 = 4;

        public static final int index24 = 5;

        public static final int index25 = 6;

        public static final int index26 = 7;

        public static final int index27 = 8;

        public static final int index28 = 9;

        /**
         * Ten entries, so position 9, held by index28, is the last valid one; any larger index
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] styleable2 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969128, 2130969137,
            2130969138, 2130969139, 2130970015,
        };

        // Indices into styleable3.
        public static final int index14 = 0;

        public static final int index15 = 1;

        public static final int index16 = 2;

        public static final int index17 = 3;

        public static final int index18 = 4;

        /**
         * index29 through index35 continue at positions 5 to 11, after index14 through index18
         * fill positions 0 to 4.
         */
        public static final int index29 = 5;

        public static final int index30 = 6;

        public static final int index31 = 7;

        public static final int index32 = 8;

        public static final int index33 = 9;

        public static final int index34 = 10;

        public static final int index35 = 11;

        /**
         * Twelve entries, matching the twelve index constants declared above it.
         */
        public static final int[] styleable3 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051,
        };

        // Indices into styleable4.
        public static final int index19 = 0;

        public static final int index20 = 1;

        /**
         * Two entries: index19 reads 16843173 and index20 reads 16844052. The first value is also
         * the first entry of styleable0.
         */
        public static final int[] styleable4 = {
            16843173, 16844052,
        };

    }
}

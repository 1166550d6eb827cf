/*
 * Holds Android resource ids as int constants, grouped into one final nested holder class per
 * resource type. Each holder has a private constructor and only static final members, so nothing
 * here is ever instantiated. The int fields are compile-time constants that the Java compiler
 * copies into calling classes, so a changed value takes effect only once those callers are
 * rebuilt. Styleable pairs each int array of attribute ids with index constants that locate each
 * id inside its array.
 */
package app.resources;

/**
 * Resource ids; each constant is named after its hex value.
 */
public final class AppResources {
    /**
     * Private, so the outer class is only a namespace for the holders below.
     */
    private AppResources() {}

    /**
     * Each value is the hex in its name written in decimal. For example, res_7f04002e is
     * 0x7f040000 = 2130968576 plus 0x2e = 46, giving 2130968622. Most of these ids also appear as
     * literals inside the Styleable arrays, and the two copies have to stay equal by hand.
     */
    public static final class Attr {
        public static final int res_7f04002e = 2130968622;
        public static final int res_7f040228 = 2130969128;
        public static final int res_7f04022a = 2130969130;
        public static final int res_7f04022b = 2130969131;
        public static final int res_7f04022c = 2130969132;
        public static final int res_7f04022d = 2130969133;
        public static final int res_7f04022e = 2130969134;
        public static final int res_7f04022f = 2130969135;
        public static final int res_7f040231 = 2130969137;
        public static final int res_7f040232 = 2130969138;
        public static final int res_7f040233 = 2130969139;
        public static final int res_7f04059f = 2130970015;

        private Attr() {}
    }

    /**
     * Color ids with the 7f06 prefix. Under Android's package-type-entry id layout, the first two
     * hex digits give the package, the next two the type and the last four the entry.
     */
    public static final class Color2 {
        public static final int res_7f0602a6 = 2131100326;
        public static final int res_7f0602a7 = 2131100327;
        public static final int res_7f0602e5 = 2131100389;
        public static final int res_7f0602e7 = 2131100391;

        private Color2() {}
    }

    /**
     * Two runs of consecutive dimension ids, 7f07005a to 7f070060 and 7f07028d to 7f07029b. Within
     * a run, each value is one more than the one before it.
     */
    public static final class Dimen {
        public static final int res_7f07005a = 2131165274;
        public static final int res_7f07005b = 2131165275;
        public static final int res_7f07005c = 2131165276;
        public static final int res_7f07005d = 2131165277;
        public static final int res_7f07005e = 2131165278;
        public static final int res_7f07005f = 2131165279;
        public static final int res_7f070060 = 2131165280;
        public static final int res_7f07028d = 2131165837;
        public static final int res_7f07028e = 2131165838;
        public static final int res_7f07028f = 2131165839;
        public static final int res_7f070290 = 2131165840;
        public static final int res_7f070291 = 2131165841;
        public static final int res_7f070292 = 2131165842;
        public static final int res_7f070293 = 2131165843;
        public static final int res_7f070294 = 2131165844;
        public static final int res_7f070295 = 2131165845;
        public static final int res_7f070296 = 2131165846;
        public static final int res_7f070297 = 2131165847;
        public static final int res_7f070298 = 2131165848;
        public static final int res_7f070299 = 2131165849;
        public static final int res_7f07029a = 2131165850;
        public static final int res_7f07029b = 2131165851;

        private Dimen() {}
    }

    /**
     * Twelve drawable ids from 0x7f080170 to 0x7f08017b with no gaps.
     */
    public static final class Drawable2 {
        public static final int res_7f080170 = 2131231088;
        public static final int res_7f080171 = 2131231089;
        public static final int res_7f080172 = 2131231090;
        public static final int res_7f080173 = 2131231091;
        public static final int res_7f080174 = 2131231092;
        public static final int res_7f080175 = 2131231093;
        public static final int res_7f080176 = 2131231094;
        public static final int res_7f080177 = 2131231095;
        public static final int res_7f080178 = 2131231096;
        public static final int res_7f080179 = 2131231097;
        public static final int res_7f08017a = 2131231098;
        public static final int res_7f08017b = 2131231099;

        private Drawable2() {}
    }

    /**
     * View ids listed in ascending order of value. Because each name carries its value, sorting by
     * name and sorting by value give the same order.
     */
    public static final class Id {
        public static final int res_7f0a004c = 2131361868;
        public static final int res_7f0a004e = 2131361870;
        public static final int res_7f0a0050 = 2131361872;
        public static final int res_7f0a0056 = 2131361878;
        public static final int res_7f0a0057 = 2131361879;
        public static final int res_7f0a006e = 2131361902;
        public static final int res_7f0a008c = 2131361932;
        public static final int res_7f0a0102 = 2131362050;
        public static final int res_7f0a01ed = 2131362285;
        public static final int res_7f0a021b = 2131362331;
        public static final int res_7f0a021c = 2131362332;
        public static final int res_7f0a0239 = 2131362361;
        public static final int res_7f0a023c = 2131362364;
        public static final int res_7f0a0292 = 2131362450;
        public static final int res_7f0a0294 = 2131362452;
        public static final int res_7f0a033b = 2131362619;
        public static final int res_7f0a033d = 2131362621;
        public static final int res_7f0a033e = 2131362622;
        public static final int res_7f0a033f = 2131362623;
        public static final int res_7f0a03bf = 2131362751;
        public static final int res_7f0a03c1 = 2131362753;
        public static final int res_7f0a045d = 2131362909;
        public static final int res_7f0a045e = 2131362910;
        public static final int res_7f0a045f = 2131362911;
        public static final int res_7f0a0468 = 2131362920;
        public static final int res_7f0a0469 = 2131362921;
        public static final int res_7f0a0494 = 2131362964;
        public static final int res_7f0a0495 = 2131362965;

        private Id() {}
    }

    public static final class Layout {
        public static final int res_7f0b0036 = 2131427382;

        private Layout() {}
    }

    /**
     * Menu ids come in pairs of consecutive values: 0119/011a, 0121/0122 and 0126/0127.
     */
    public static final class Menu {
        public static final int res_7f0d0119 = 2131558681;
        public static final int res_7f0d011a = 2131558682;
        public static final int res_7f0d0121 = 2131558689;
        public static final int res_7f0d0122 = 2131558690;
        public static final int res_7f0d0126 = 2131558694;
        public static final int res_7f0d0127 = 2131558695;

        private Menu() {}
    }

    public static final class Style {
        public static final int res_7f120154 = 2131886420;

        private Style() {}
    }

    /**
     * Inside AppResources the simple name String refers to this holder, not java.lang.String. Any
     * text-typed member added to this file has to spell out java.lang.String.
     */
    public static final class String {
        public static final int res_7f130213 = 2131952147;
        public static final int res_7f130214 = 2131952148;
        public static final int res_7f130216 = 2131952150;
        public static final int res_7f130219 = 2131952153;
        public static final int res_7f13021b = 2131952155;
        public static final int res_7f130378 = 2131952504;
        public static final int res_7f130379 = 2131952505;

        private String() {}
    }

    /**
     * Attribute arrays, named after their first and last entry; each index constant
     * gives the position of one entry in its array.
     */
    public static final class Styleable {
        /**
         * Entries are in ascending order: three ids with the platform 0101 prefix, then two app
         * ids. Index 3 holds 2130968622, the same value as Attr.res_7f04002e. The last entry,
         * 2130969254, has no Attr constant of its own and is reached only through index 4.
         */
        public static final int[] attrs_010101a5_7f0402a6 = {16843173, 16843551, 16844359, 2130968622, 2130969254};
        /**
         * Each index must equal its entry's position in the array above it. Adding or removing an
         * entry means renumbering every later index.
         */
        public static final int attrs_010101a5_7f0402a6_010101a5 = 0;
        public static final int attrs_010101a5_7f0402a6_0101031f = 1;
        public static final int attrs_010101a5_7f0402a6_01010647 = 2;
        public static final int attrs_010101a5_7f0402a6_7f04002e = 3;
        public static final int attrs_010101a5_7f0402a6_7f0402a6 = 4;
        /**
         * Seven consecutive app ids from 2130969130 to 2130969136, so each index is the value
         * minus 2130969130. Index 6 is the only entry with no matching Attr constant.
         */
        public static final int[] attrs_7f04022a_7f040230 = {2130969130, 2130969131, 2130969132, 2130969133,
                2130969134, 2130969135, 2130969136};
        public static final int attrs_7f04022a_7f040230_7f04022a = 0;
        public static final int attrs_7f04022a_7f040230_7f04022b = 1;
        public static final int attrs_7f04022a_7f040230_7f04022c = 2;
        public static final int attrs_7f04022a_7f040230_7f04022d = 3;
        public static final int attrs_7f04022a_7f040230_7f04022e = 4;
        public static final int attrs_7f04022a_7f040230_7f04022f = 5;
        public static final int attrs_7f04022a_7f040230_7f040230 = 6;
        /**
         * Platform ids come first, then app ids, keeping ascending order. Indices 5 to 9 hold the
         * values of Attr.res_7f040228, res_7f040231, res_7f040232, res_7f040233 and res_7f04059f.
         */
        public static final int[] attrs_01010532_7f04059f = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130969128, 2130969137, 2130969138, 2130969139, 2130970015};
        public static final int attrs_01010532_7f04059f_01010532 = 0;
        public static final int attrs_01010532_7f04059f_01010533 = 1;
        public static final int attrs_01010532_7f04059f_0101053f = 2;
        public static final int attrs_01010532_7f04059f_0101056f = 3;
        public static final int attrs_01010532_7f04059f_01010570 = 4;
        public static final int attrs_01010532_7f04059f_7f040228 = 5;
        public static final int attrs_01010532_7f04059f_7f040231 = 6;
        public static final int attrs_01010532_7f04059f_7f040232 = 7;
        public static final int attrs_01010532_7f04059f_7f040233 = 8;
        public static final int attrs_01010532_7f04059f_7f04059f = 9;
        /**
         * Twelve platform ids only. The index names jump, for example from 0101019e to 010101a1,
         * so values are not consecutive and an index has to be looked up, not computed.
         */
        public static final int[] attrs_0101019d_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int attrs_0101019d_01010513_0101019d = 0;
        public static final int attrs_0101019d_01010513_0101019e = 1;
        public static final int attrs_0101019d_01010513_010101a1 = 2;
        public static final int attrs_0101019d_01010513_010101a2 = 3;
        public static final int attrs_0101019d_01010513_010101a3 = 4;
        public static final int attrs_0101019d_01010513_010101a4 = 5;
        public static final int attrs_0101019d_01010513_01010201 = 6;
        public static final int attrs_0101019d_01010513_0101020b = 7;
        public static final int attrs_0101019d_01010513_01010510 = 8;
        public static final int attrs_0101019d_01010513_01010511 = 9;
        public static final int attrs_0101019d_01010513_01010512 = 10;
        public static final int attrs_0101019d_01010513_01010513 = 11;
        /**
         * The first value, 16843173, is also the first value of attrs_010101a5_7f0402a6. The
         * arrays are separate, so index 0 means the same id in both, while index 1 names different
         * ids.
         */
        public static final int[] attrs_010101a5_01010514 = {16843173, 16844052};
        public static final int attrs_010101a5_01010514_010101a5 = 0;
        public static final int attrs_010101a5_01010514_01010514 = 1;

        private Styleable() {}
    }
}

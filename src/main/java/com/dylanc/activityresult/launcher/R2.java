/*
 * Holds int constants in nested holder classes named after resource kinds, and, under styleable,
 * int arrays together with plain int positions. The classes have no methods: each has a private
 * constructor and static final fields, so values are read directly. The int fields are constant
 * expressions, so the compiler copies their values into each class that reads them, and a changed
 * value takes effect there only after that class is recompiled.
 */
package com.dylanc.activityresult.launcher;

public final class R2 {
    /**
     * The private constructors here and in each nested class stop instances from being made.
     */
    private R2() {}

    /**
     * Within each nested class a name's trailing number only tells the constants apart and says
     * nothing about the value.
     */
    public static final class anim {
        private anim() {}
        public static final int anim1 = 0x7f010033;
    }

    public static final class drawable {
        private drawable() {}
        public static final int drawable1 = 0x7f020003;
        public static final int drawable2 = 0x7f020004;
        public static final int drawable3 = 0x7f020005;
        public static final int drawable4 = 0x7f020006;
        public static final int drawable5 = 0x7f020007;
        public static final int drawable6 = 0x7f020008;
    }

    public static final class attr {
        private attr() {}
        /**
         * These values reappear as literals inside the styleable arrays, for example 0x7f04002e
         * from attr1 as an entry of attrs1; the arrays do not refer to the fields, so changing a
         * value here leaves the arrays holding the old one.
         */
        public static final int attr1 = 0x7f04002e;
        public static final int attr2 = 0x7f040228;
        /**
         * attr3 to attr8 run from 0x7f04022a to 0x7f04022f without a gap, and attr9 to attr11
         * resume at 0x7f040231; 0x7f040230 between them has no field here but is the last entry of
         * attrs2.
         */
        public static final int attr3 = 0x7f04022a;
        public static final int attr4 = 0x7f04022b;
        public static final int attr5 = 0x7f04022c;
        public static final int attr6 = 0x7f04022d;
        public static final int attr7 = 0x7f04022e;
        public static final int attr8 = 0x7f04022f;
        public static final int attr9 = 0x7f040231;
        public static final int attr10 = 0x7f040232;
        public static final int attr11 = 0x7f040233;
        public static final int attr12 = 0x7f04059f;
    }

    public static final class bool {
        private bool() {}
        public static final int bool1 = 0x7f0602a6;
        public static final int bool2 = 0x7f0602a7;
        public static final int bool3 = 0x7f0602e5;
        public static final int bool4 = 0x7f0602e7;
    }

    public static final class dimen {
        private dimen() {}
        /**
         * dimen1 to dimen7 form one consecutive run, and dimen8 to dimen22 a second run of fifteen
         * values from 0x7f07028d to 0x7f07029b.
         */
        public static final int dimen1 = 0x7f07005a;
        public static final int dimen2 = 0x7f07005b;
        public static final int dimen3 = 0x7f07005c;
        public static final int dimen4 = 0x7f07005d;
        public static final int dimen5 = 0x7f07005e;
        public static final int dimen6 = 0x7f07005f;
        public static final int dimen7 = 0x7f070060;
        public static final int dimen8 = 0x7f07028d;
        public static final int dimen9 = 0x7f07028e;
        public static final int dimen10 = 0x7f07028f;
        public static final int dimen11 = 0x7f070290;
        public static final int dimen12 = 0x7f070291;
        public static final int dimen13 = 0x7f070292;
        public static final int dimen14 = 0x7f070293;
        public static final int dimen15 = 0x7f070294;
        public static final int dimen16 = 0x7f070295;
        public static final int dimen17 = 0x7f070296;
        public static final int dimen18 = 0x7f070297;
        public static final int dimen19 = 0x7f070298;
        public static final int dimen20 = 0x7f070299;
        public static final int dimen21 = 0x7f07029a;
        public static final int dimen22 = 0x7f07029b;
    }

    public static final class color {
        private color() {}
        /**
         * color1 to color12 are twelve consecutive values, 0x7f080170 to 0x7f08017b.
         */
        public static final int color1 = 0x7f080170;
        public static final int color2 = 0x7f080171;
        public static final int color3 = 0x7f080172;
        public static final int color4 = 0x7f080173;
        public static final int color5 = 0x7f080174;
        public static final int color6 = 0x7f080175;
        public static final int color7 = 0x7f080176;
        public static final int color8 = 0x7f080177;
        public static final int color9 = 0x7f080178;
        public static final int color10 = 0x7f080179;
        public static final int color11 = 0x7f08017a;
        public static final int color12 = 0x7f08017b;
    }

    public static final class id {
        private id() {}
        /**
         * Name order does not follow value order in this class: id1 to id7 run from 0x7f0a0032 to
         * 0x7f0a0038, while the smallest values belong to id27 and the odd-numbered names after
         * it.
         */
        public static final int id1 = 0x7f0a0032;
        public static final int id2 = 0x7f0a0033;
        public static final int id3 = 0x7f0a0034;
        public static final int id4 = 0x7f0a0035;
        public static final int id5 = 0x7f0a0036;
        public static final int id6 = 0x7f0a0037;
        public static final int id7 = 0x7f0a0038;
        public static final int id8 = 0x7f0a004c;
        public static final int id9 = 0x7f0a004e;
        public static final int id10 = 0x7f0a0050;
        public static final int id11 = 0x7f0a0056;
        public static final int id12 = 0x7f0a0057;
        public static final int id13 = 0x7f0a006e;
        public static final int id14 = 0x7f0a008c;
        public static final int id15 = 0x7f0a0102;
        public static final int id16 = 0x7f0a015e;
        public static final int id17 = 0x7f0a01ed;
        public static final int id18 = 0x7f0a01ef;
        public static final int id19 = 0x7f0a021b;
        public static final int id20 = 0x7f0a021c;
        public static final int id21 = 0x7f0a0239;
        public static final int id22 = 0x7f0a023c;
        public static final int id23 = 0x7f0a0292;
        public static final int id24 = 0x7f0a0294;
        public static final int id25 = 0x7f0a033b;
        public static final int id26 = 0x7f0a033d;
        /**
         * From id27 on, odd-numbered names take 0x7f0a0018 upward by one, ending with id69 at
         * 0x7f0a002d, while even-numbered names take values from 0x7f0a033e up; the low run goes
         * on through id70 to id73 and then id1, so 0x7f0a0018 to 0x7f0a0038 is covered without a
         * gap.
         */
        public static final int id27 = 0x7f0a0018;
        public static final int id28 = 0x7f0a033e;
        public static final int id29 = 0x7f0a0019;
        public static final int id30 = 0x7f0a033f;
        public static final int id31 = 0x7f0a001a;
        public static final int id32 = 0x7f0a03bf;
        public static final int id33 = 0x7f0a001b;
        public static final int id34 = 0x7f0a03c1;
        public static final int id35 = 0x7f0a001c;
        public static final int id36 = 0x7f0a0421;
        public static final int id37 = 0x7f0a001d;
        public static final int id38 = 0x7f0a044e;
        public static final int id39 = 0x7f0a001e;
        public static final int id40 = 0x7f0a044f;
        public static final int id41 = 0x7f0a001f;
        public static final int id42 = 0x7f0a0450;
        public static final int id43 = 0x7f0a0020;
        public static final int id44 = 0x7f0a0451;
        public static final int id45 = 0x7f0a0021;
        public static final int id46 = 0x7f0a045b;
        public static final int id47 = 0x7f0a0022;
        public static final int id48 = 0x7f0a045d;
        public static final int id49 = 0x7f0a0023;
        public static final int id50 = 0x7f0a045e;
        public static final int id51 = 0x7f0a0024;
        public static final int id52 = 0x7f0a045f;
        public static final int id53 = 0x7f0a0025;
        public static final int id54 = 0x7f0a0468;
        public static final int id55 = 0x7f0a0026;
        public static final int id56 = 0x7f0a0469;
        public static final int id57 = 0x7f0a0027;
        public static final int id58 = 0x7f0a0494;
        public static final int id59 = 0x7f0a0028;
        public static final int id60 = 0x7f0a0495;
        public static final int id61 = 0x7f0a0029;
        public static final int id62 = 0x7f0a05a7;
        public static final int id63 = 0x7f0a002a;
        public static final int id64 = 0x7f0a05a8;
        public static final int id65 = 0x7f0a002b;
        public static final int id66 = 0x7f0a05a9;
        public static final int id67 = 0x7f0a002c;
        public static final int id68 = 0x7f0a05b3;
        public static final int id69 = 0x7f0a002d;
        public static final int id70 = 0x7f0a002e;
        public static final int id71 = 0x7f0a002f;
        public static final int id72 = 0x7f0a0030;
        public static final int id73 = 0x7f0a0031;
    }

    /**
     * layout, style and theme each hold a single constant.
     */
    public static final class layout {
        private layout() {}
        public static final int layout1 = 0x7f0b0036;
    }

    public static final class mipmap {
        private mipmap() {}
        /**
         * mipmap2 and mipmap3, mipmap4 and mipmap5, and mipmap6 and mipmap7 are consecutive pairs;
         * mipmap1 stands apart from them.
         */
        public static final int mipmap1 = 0x7f0d0057;
        public static final int mipmap2 = 0x7f0d0119;
        public static final int mipmap3 = 0x7f0d011a;
        public static final int mipmap4 = 0x7f0d0121;
        public static final int mipmap5 = 0x7f0d0122;
        public static final int mipmap6 = 0x7f0d0126;
        public static final int mipmap7 = 0x7f0d0127;
    }

    public static final class style {
        private style() {}
        public static final int style1 = 0x7f120154;
    }

    public static final class string {
        private string() {}
        public static final int string1 = 0x7f130213;
        public static final int string2 = 0x7f130214;
        public static final int string3 = 0x7f130216;
        public static final int string4 = 0x7f130219;
        public static final int string5 = 0x7f13021b;
        public static final int string6 = 0x7f130378;
        public static final int string7 = 0x7f130379;
    }

    /**
     * Each array here lists its values in ascending order, and each index field is a bare position
     * within whichever array a caller reads it with; the code ties no index to an array. Because
     * positions follow array order, inserting an entry shifts every entry after it and changes
     * what existing indexes select.
     */
    public static final class styleable {
        private styleable() {}
        /**
         * Unlike the int fields, these arrays are not constant expressions: only the reference is
         * final and the elements can be written, so callers must only read them, and they cannot
         * serve as annotation arguments or case labels as the int constants can.
         */
        public static final int[] attrs1 = { 0x10101a5, 0x101031f, 0x1010647, 0x7f04002e, 0x7f0402a6 };
        /**
         * An index works only with an array longer than its value, otherwise reading throws
         * ArrayIndexOutOfBoundsException; index3 = 2 selects the third entry, which in attrs1 is
         * 0x1010647.
         */
        public static final int index1 = 0;
        public static final int index2 = 1;
        public static final int index3 = 2;
        /**
         * attrs2 holds the six values of attr3 to attr8 followed by 0x7f040230, seven entries in
         * all, so positions 0 to 6 are valid in it.
         */
        public static final int[] attrs2 = { 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230 };
        public static final int index4 = 0;
        public static final int index5 = 1;
        /**
         * Many index fields share a value, such as index1, index4 and index6, all 0; at runtime
         * they are interchangeable and differ only by name.
         */
        public static final int index6 = 0;
        public static final int index7 = 1;
        public static final int index8 = 2;
        public static final int index9 = 3;
        public static final int index10 = 4;
        public static final int index11 = 5;
        public static final int index12 = 6;
        public static final int index13 = 7;
        public static final int index14 = 8;
        public static final int index15 = 9;
        public static final int index16 = 10;
        /**
         * index6 to index17 count from 0 to 11, which needs an array of at least twelve entries;
         * of the arrays here only attrs6 is that long.
         */
        public static final int index17 = 11;
        /**
         * attrs3 holds ten values: the first five lie below those of the attr class, and the other
         * five equal attr2, attr9, attr10, attr11 and attr12, in that order.
         */
        public static final int[] attrs3 = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040228, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f04059f };
        public static final int index18 = 0;
        public static final int index19 = 1;
        public static final int index20 = 0;
        public static final int index21 = 1;
        public static final int index22 = 2;
        public static final int index23 = 3;
        public static final int index24 = 4;
        /**
         * attrs4 is attrs5 with 0x10100d0 inserted, so one value can sit at different positions:
         * 0x10100d1 is at position 2 in attrs4 but at position 1 in attrs5.
         */
        public static final int[] attrs4 = { 0x1010003, 0x10100d0, 0x10100d1 };
        public static final int[] attrs5 = { 0x1010003, 0x10100d1 };
        public static final int[] attrs6 = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
        public static final int index25 = 0;
        public static final int index26 = 1;
        public static final int index27 = 2;
        public static final int index28 = 3;
        public static final int index29 = 4;
        public static final int index30 = 5;
        public static final int index31 = 6;
        public static final int index32 = 0;
        public static final int index33 = 1;
        public static final int index34 = 2;
        public static final int index35 = 3;
        public static final int[] attrs7 = { 0x10101a5, 0x1010514 };
        /**
         * index36 to index41 hold 4 to 9; as with each index here, the array read with them needs
         * more entries than the value, at least ten for index41.
         */
        public static final int index36 = 4;
        public static final int index37 = 5;
        public static final int index38 = 6;
        public static final int index39 = 7;
        public static final int index40 = 8;
        public static final int index41 = 9;
    }

    public static final class theme {
        private theme() {}
        public static final int theme1 = 0x7f150002;
    }
}

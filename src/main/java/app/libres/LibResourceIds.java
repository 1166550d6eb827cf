/*
 * Holds int resource id values and int arrays as static final fields, grouped by kind into nested
 * classes that cannot be instantiated, so callers only read the fields.
 */
package app.libres;

public final class LibResourceIds {
    private LibResourceIds() {
    }

    public static final class LibStyleableIds {
        public static final int LIBSTYLEABLE_b = 0;
        /**
         * Three entries; LIBSTYLEABLE_b, LIBSTYLEABLE_c and LIBSTYLEABLE_d (0, 1 and 2) fall
         * inside its bounds, but nothing in the code ties those fields to this array.
         */
        public static final int[] LIBSTYLEABLE_a = {16842755, 16842960, 16842961};
        public static final int LIBSTYLEABLE_c = 1;
        public static final int LIBSTYLEABLE_d = 2;
        /**
         * Two entries, which are the first and last values of LIBSTYLEABLE_a; LIBSTYLEABLE_f and
         * LIBSTYLEABLE_g (0 and 1) fit its bounds.
         */
        public static final int[] LIBSTYLEABLE_e = {16842755, 16842961};
        public static final int LIBSTYLEABLE_f = 0;
        public static final int LIBSTYLEABLE_g = 1;

        private LibStyleableIds() {
        }
    }

    public static final class LibViewIds {
        public static final int LIBVIEW_a = 2131362287;
        public static final int LIBVIEW_b = 2131362849;
        public static final int LIBVIEW_c = 2131363251;

        private LibViewIds() {
        }
    }

    public static final class LibAttrIds {
        public static final int LIBATTR_a = 2130772019;

        private LibAttrIds() {
        }
    }

    public static final class LibDrawableIds {
        public static final int LIBDRAWABLE_a = 2130837507;
        public static final int LIBDRAWABLE_b = 2130837508;
        public static final int LIBDRAWABLE_c = 2130837509;
        public static final int LIBDRAWABLE_d = 2130837510;
        public static final int LIBDRAWABLE_e = 2130837511;
        public static final int LIBDRAWABLE_f = 2130837512;

        private LibDrawableIds() {
        }
    }
}

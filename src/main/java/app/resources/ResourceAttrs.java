/*
 * Integer constants: two mode values, seven consecutive state values from 0 to 6, and two arrays
 * of attribute identifiers.
 */
package app.resources;

public final class ResourceAttrs {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;

    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int[] ATTR_IDS_PRIMARY = new int[]{2130969195, 2130969677};
    public static final int[] STYLEABLE_ATTR_IDS = new int[]{16842931, 2130969207, 2130969208, 2130969209, 2130969258, 2130969268, 2130969269};
}

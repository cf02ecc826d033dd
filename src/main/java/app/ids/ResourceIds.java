/*
 * Holds three integer resource identifiers as shared compile-time constants.
 */
package app.ids;

public final class ResourceIds {
    public static final int RES_ID_PRIMARY = 2130968622;
    public static final int RES_ID_SECONDARY = 2130969196;
    public static final int RES_ID_TERTIARY = 2130969441;
}

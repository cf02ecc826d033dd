package util;

import java.text.DecimalFormat;

/**
 * Formats a size with one decimal place; the caller appends the unit.
 */
public final class SizeFormatter {
    public static final SizeFormatter INSTANCE = new SizeFormatter();

    private final DecimalFormat format = new DecimalFormat("0.0");

    private SizeFormatter() {
    }

    public synchronized String format(double size) {
        return format.format(size);
    }
}

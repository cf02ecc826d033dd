package util;

/**
 * Logs timings; hands the text on to Logger.
 */
public final class TimingLogger {
    public static final TimingLogger INSTANCE = new TimingLogger();

    private TimingLogger() {
    }

    public void log(String message) {
        Logger.instance.log(message);
    }
}

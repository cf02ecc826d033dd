package info;

/**
 * What the about dialog shows: the version text (HTML) and the address its button opens.
 */
public final class VersionInfo {
    public final String versionText;
    public final String url;

    public VersionInfo(String versionText, String url) {
        this.versionText = versionText;
        this.url = url;
    }
}

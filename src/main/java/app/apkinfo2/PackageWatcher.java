package app.apkinfo2;

/**
 * Held by ApkInfoViewModel; package changes reach the list through PackageReceiver and AppEvents.
 */
final class PackageWatcher {
}

package model;

/**
 * One row of the Activities tab. The row shows the activity's name as its title and the exported
 * badge when the activity is exported.
 */
public final class AppListViewModelItems {
    public final String packageName;
    public final String title;
    public final Boolean exported;
    public final Boolean visible;

    public AppListViewModelItems(String packageName, String name, Boolean exported) {
        this.packageName = packageName;
        this.title = name;
        this.exported = exported;
        this.visible = exported;
    }
}

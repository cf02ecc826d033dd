/*
 * Base binding for the main screen that exposes its drawer, add button, navigation view, list and
 * toolbar. It holds the PickerLauncherClick and ApkInfoViewModel that MainBinding's setters assign
 * and executeBindings() reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.apkinfo2.ApkInfoViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.fennetec.apk.sample.ui.home.MainActivity;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;

    public final FloatingActionButton addButton;

    public final NavigationView navigationView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    protected MainActivity.PickerLauncherClick actions;

    protected ApkInfoViewModel viewModel;

    /**
     * Views arrive in this parameter order; MainBinding casts them from mapped slots 0, 1, 4, 3
     * and 2 respectively.
     */
    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FloatingActionButton addButton, NavigationView navigationView, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.addButton = addButton;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

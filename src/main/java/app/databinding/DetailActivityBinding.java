/*
 * Abstract binding base for the app-detail screen. It holds the action handler and view model for
 * a subclass to bind, plus final references to the container, speed dial, toolbar, progress text
 * and view pager views that its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennetec.apk.sample.ui.detail.ApkDetailActivity;
import com.leinardi.android.speeddial.SpeedDialView;

import viewmodel.AppDetailViewModel;

public abstract class DetailActivityBinding extends ViewDataBinding {
    protected ApkDetailActivity.ActionHandler handler;
    public final LinearLayout container;
    public final SpeedDialView speedDial;
    public final Toolbar toolbar;
    public final TextView progressText;
    public final ViewPager viewPager;

    protected AppDetailViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as the number of observable slots the subclass watches.
     */
    protected DetailActivityBinding(Object obj, View view, int i, LinearLayout linearLayout, SpeedDialView speedDialView, Toolbar toolbar, TextView textView, ViewPager viewPager) {
        super(obj, view, i);
        this.container = linearLayout;
        this.speedDial = speedDialView;
        this.toolbar = toolbar;
        this.progressText = textView;
        this.viewPager = viewPager;
    }
}

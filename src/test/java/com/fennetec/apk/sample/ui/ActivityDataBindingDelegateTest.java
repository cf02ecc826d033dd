/*
 * Checks ActivityDataBindingDelegate: one binding is inflated per activity lifetime, and its root
 * becomes the first child of the content view. The same binding is returned through pause and
 * stop, and it is dropped on destroy, so the next access inflates again. HostActivity counts each
 * inflation, and its factory returns a ViewBinding whose root is a new FrameLayout.
 */
package com.fennetec.apk.sample.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityDataBindingDelegateTest {
    public static class HostActivity extends ComponentActivity {
        int inflated;
        /**
         * The factory ignores the inflater it gets. Each call increments inflated, which is how
         * the test counts inflations.
         */
        final ActivityDataBindingDelegate<ViewBinding> binding = new ActivityDataBindingDelegate<>(inflater -> {
            inflated++;
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        });
    }

    @Test
    public void handsOutOneBindingAndReleasesItOnDestroy() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();

        // Calls the delegate the way a property read would, with the activity as owner and no
        // property object.
        ViewBinding first = activity.binding.getValue(activity, null);
        assertSame(first, activity.binding.getValue(activity, null));
        assertEquals(1, activity.inflated);
        assertSame(first.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        controller.pause().stop();
        assertSame(first, activity.binding.getValue(activity, null));

        controller.destroy();
        assertNotSame(first, activity.binding.getValue(activity, null));
        // After destroy the delegate built a new binding: two inflations in total.
        assertEquals(2, activity.inflated);
    }
}

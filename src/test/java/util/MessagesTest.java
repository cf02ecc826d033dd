/*
 * Robolectric tests check three things: a message shows as a short toast whose view holds the
 * text, MessageHelper's text reaches exactly one toast, and the loading-text layout inflates
 * through data binding into a MaterialCardView whose description view has the tv_desc id.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemCardBinding;
import app.util.MessageHelper;

import com.fennetec.apkmanager.R;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 18: messages through ToastUtils and MessageHelper, and the loading text view. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Assumes the toast's view is a ViewGroup whose first child is the TextView; any other view
     * shape throws ClassCastException here.
     */
    private static String toastText(Toast toast) {
        View view = toast.getView();
        TextView text = (TextView) ((ViewGroup) view).getChildAt(0);
        return text.getText().toString();
    }

    @Test
    public void toastUtilsShowsTheTextInToastView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ToastUtils.INSTANCE.show(activity, "No market app found");

        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals("No market app found", toastText(toast));
    }

    @Test
    public void messageHelperHandsOnToToastUtils() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MessageHelper.INSTANCE.show(activity, "Copied");

        // A count of exactly one shows the single call produced a single toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Copied", toastText(ShadowToast.getLatestToast()));
    }

    @Test
    public void loadingTextLayoutBindsItsCardAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating under AppTheme gives the card view the app's theme instead of the plain
        // Activity's default.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));

        // No parent and no attach, so the binding's root is the layout's own top view.
        ItemCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_text_loading, null, false);

        assertTrue(binding.getRoot() instanceof MaterialCardView);
        assertEquals(R.id.tv_desc, binding.descriptionView.getId());
    }
}

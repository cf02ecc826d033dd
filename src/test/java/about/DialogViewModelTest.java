/*
 * Tests the about dialog inside a bare FragmentActivity. showDialog shows it before each test and
 * waits until its view exists. The tests reach the views by child index of the root: 0 is the
 * logo, 2 is the version text and 3 is the store button.
 */
package about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fennetec.apkmanager.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DialogViewModel dialog;
    private ViewGroup root;

    /**
     * Each test gets a new host and dialog, so a dialog closed in one test does not reach the
     * next.
     */
    @Before
    public void showDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new DialogViewModel();
        dialog.show(host.getSupportFragmentManager(), DialogViewModel.class.getName());
        // show commits the transaction later; idling runs it and the bindings, so requireView and
        // the texts are ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root = (ViewGroup) dialog.requireView();
    }

    @Test
    public void showsAppVersionAndButtonOpensStorePage() throws Exception {
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The expected text is the versionName format resource filled with this app's own version,
        // as the package manager reports it.
        assertEquals(app.getString(R.string.versionName, versionName), ((TextView) root.getChildAt(2)).getText().toString());

        root.getChildAt(3).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fennetec.apkmanager", started.getDataString());
    }

    @Test
    public void versionWithoutValueShowsNoText() {
        // The provider is scoped to the dialog, so this is the same AboutViewModel its binding
        // observes. A null version must leave the text empty.
        new ViewModelProvider(dialog).get(AboutViewModel.class).versionInfo.setValue(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", ((TextView) root.getChildAt(2)).getText().toString());
    }

    @Test
    public void logoClosesDialog() {
        root.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Null here means the logo click started no activity; it only closed the dialog.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

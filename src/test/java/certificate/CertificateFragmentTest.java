/*
 * Checks that the certificate tab takes its package from the activity-scoped AppDetailViewModel
 * and lists the ten rows of its signing certificate. The package carries one legacy signature
 * built from the shared test certificate. newInstance(true) selects file mode, the mode in which
 * CertificateViewModelTest shows that legacy signatures are read. The rows come from the
 * ListAdapter's current list: first the signature algorithm, last the issuer.
 */
package certificate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.InfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewmodel.AppDetailViewModel;

@RunWith(RobolectricTestRunner.class)
public class CertificateFragmentTest {
    @Test
    public void certificateTabShowsRowsOfTheSharedPackage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.signatures = new Signature[] {new Signature(CertificateViewModelTest.testCertificate())};
        AppDetailViewModel detail = new ViewModelProvider(activity).get(AppDetailViewModel.class);
        ((MutableLiveData<PackageInfo>) detail.getPackageInfo()).setValue(info);

        CertificateFragment fragment = CertificateFragment.Companion.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the posted list update reach the adapter before its current list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) fragment.requireView();
        List<InfoItem> rows = ((ListAdapter<InfoItem, ?>) list.getAdapter()).getCurrentList();
        assertEquals(10, rows.size());
        assertEquals("SHA256withRSA", rows.get(0).value);
        assertEquals("CN=Test,O=Example", rows.get(9).value);
    }
}

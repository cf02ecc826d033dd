/*
 * Checks what CertificateViewModel.loadCertificates publishes: ten label=value rows for one X.509
 * certificate, or an empty list when the bytes don't parse. In file mode it reads legacy
 * signatures, and for an installed package it reads signingInfo. The default time zone is set to
 * UTC around each test, so the validity rows have fixed text. testCertificate is shared with
 * CertificateFragmentTest.
 */
package certificate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import model.InfoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificateViewModelTest {
    /** Self-signed test certificate made with keytool (SHA256withRSA, CN=Test,O=Example). */
    static byte[] testCertificate() throws Exception {
        // The certificate is loaded as a classpath resource. If the resource is missing, the
        // stream is null and the read throws.
        try (InputStream in = CertificateViewModelTest.class.getResourceAsStream("/certificate/test-cert.der")) {
            return in.readAllBytes();
        }
    }

    static List<String> rows(List<InfoItem> items) {
        List<String> rows = new ArrayList<>();
        for (InfoItem item : items) {
            rows.add(item.label + "=" + item.value);
        }
        return rows;
    }

    /**
     * The default zone is saved before each test and restored after it, so other tests in the same
     * JVM keep their zone.
     */
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void apkFileShowsRowsOfFirstLegacySigner() throws Exception {
        PackageInfo info = new PackageInfo();
        // The second signature is a single byte that cannot parse. The expected list still has the
        // test certificate's ten rows, so only the first signer is read.
        info.signatures = new Signature[] {new Signature(testCertificate()), new Signature(new byte[] {1})};
        CertificateViewModel viewModel = new CertificateViewModel();
        viewModel.loadCertificates(info, true);
        assertEquals(List.of(
                "Signature algorithm=SHA256withRSA",
                "Key format=X.509",
                "Version=3",
                "Valid from=2020-01-02 03:04:05",
                "Valid until=2029-12-30 03:04:05",
                "md5=801b05396241a66881bbd290ae59c7bb",
                "sha1=09423ca67e70444e328710838663a4a697102936",
                "sha256=481b64ecb8d6070c842032d57cf3e2360a18c52540da45bbc1d739e181c33743",
                "Serial number=4105498538196613579",
                "Issuer=CN=Test,O=Example"), rows(viewModel.certificates.getValue()));
    }

    @Test
    public void installedPackageReadsSigningInfoNotLegacySignatures() throws Exception {
        PackageInfo info = new PackageInfo();
        // These legacy bytes would give an empty list, as the last test shows. Ten rows therefore
        // prove that signingInfo was read instead.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(testCertificate())});
        CertificateViewModel viewModel = new CertificateViewModel();
        viewModel.loadCertificates(info, false);
        List<String> rows = rows(viewModel.certificates.getValue());
        assertEquals(10, rows.size());
        // Index 5 is the md5 row, in the same place as in the file-mode list.
        assertEquals("md5=801b05396241a66881bbd290ae59c7bb", rows.get(5));
    }

    @Test
    public void unparsableCertificatePublishesEmptyList() {
        PackageInfo info = new PackageInfo();
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        CertificateViewModel viewModel = new CertificateViewModel();
        viewModel.loadCertificates(info, true);
        // A parse failure publishes an empty list, not null.
        assertEquals(0, viewModel.certificates.getValue().size());
    }
}

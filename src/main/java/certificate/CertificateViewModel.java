/*
 * Turns the first signer certificate of a PackageInfo into labelled rows for display.
 * loadCertificates picks the signer array, parses the first entry as X.509, appends a fixed
 * sequence of InfoItem rows with labels taken from string resources, and publishes the list
 * through the certificates LiveData. Parsing failures are printed and leave a partial or empty
 * list, which is still published.
 */
package certificate;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apkmanager.R;

import model.InfoItem;
import info.SignatureHelper;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateViewModel extends ViewModel {
   /**
    * Observed by the fragment's binding; it keeps its previous value when loadCertificates finds
    * no signers.
    */
   public final MutableLiveData<List<InfoItem>> certificates = new MutableLiveData<>();
   /**
    * One formatter per view model, used for both validity dates, in the device's default locale at
    * the time of creation.
    */
   private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

   /**
    * Must be called on the main thread, because the result is published with setValue.
    */
   public final void loadCertificates(PackageInfo mPackageInfo, boolean showOtherSign) {
      Intrinsics.checkNotNullParameter(mPackageInfo, "mPackageInfo");
      Signature[] signers;
      // The legacy signatures are used for APK files and before API 28.
      if (!showOtherSign && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         signers = mPackageInfo.signingInfo.getApkContentsSigners();
      } else {
         signers = mPackageInfo.signatures;
      }

      // Null or empty signers return without publishing, unlike a null first entry, which
      // publishes an empty list.
      if (signers != null && signers.length != 0) {
         List<InfoItem> certList = new ArrayList<>();
         // Only the first signer is shown; any further signers of a multi-signer package are
         // ignored.
         Signature signature = signers[0];
         if (signature != null) {
            ByteArrayInputStream bIn = new ByteArrayInputStream(signature.toByteArray());
            CertificateFactory factory = null;

            // Breaking out of this block skips the remaining rows but still reaches the publish
            // step.
            rows: {
               try {
                  factory = CertificateFactory.getInstance("X.509");
                  Certificate certificate = factory.generateCertificate(bIn);
                  if (certificate == null) {
                     break rows;
                  }

                  X509Certificate c = (X509Certificate)certificate;
                  String sigAlgName = c.getSigAlgName();
                  String label = VmApplication.accessor.getApplication().getString(R.string.sign_algorithm);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026(R.string.sign_algorithm)");
                  // Rows are appended in a fixed order: algorithm, key format, version, validity
                  // start and end, MD5, SHA1, SHA256, serial number, issuer.
                  certList.add(new InfoItem(label, sigAlgName));
                  String keyFormat = c.getPublicKey().getFormat();
                  label = VmApplication.accessor.getApplication().getString(R.string.encrypt_type);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026ng(R.string.encrypt_type)");
                  certList.add(new InfoItem(label, keyFormat));
                  int version = c.getVersion();
                  label = VmApplication.accessor.getApplication().getString(R.string.sign_version);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026ng(R.string.sign_version)");
                  // getVersion returns 3 for a v3 certificate, which is shown as the string "3".
                  String value = String.valueOf(version);
                  certList.add(new InfoItem(label, value));
                  Date date = c.getNotBefore();
                  label = VmApplication.accessor.getApplication().getString(R.string.begin_date);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026ring(R.string.begin_date)");
                  // Dates follow the pattern yyyy-MM-dd HH:mm:ss, with a 24-hour clock.
                  value = this.dateFormat.format(date);
                  certList.add(new InfoItem(label, value));
                  date = c.getNotAfter();
                  label = VmApplication.accessor.getApplication().getString(R.string.end_date);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance.g\u2026String(R.string.end_date)");
                  value = this.dateFormat.format(date);
                  certList.add(new InfoItem(label, value));
                  SignatureHelper helper = SignatureHelper.INSTANCE;
                  // The digests come from SignatureHelper over the Signature object and get fixed
                  // lowercase labels rather than resource strings.
                  value = helper.getDigest(signature, "MD5");
                  certList.add(new InfoItem("md5", value));
                  value = helper.getDigest(signature, "SHA1");
                  certList.add(new InfoItem("sha1", value));
                  value = helper.getDigest(signature, "SHA256");
                  certList.add(new InfoItem("sha256", value));
                  BigInteger serialNumber = c.getSerialNumber();
                  label = VmApplication.accessor.getApplication().getString(R.string.serialization);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026g(R.string.serialization)");
                  // BigInteger.toString prints the serial number in decimal, not in hex.
                  value = serialNumber.toString();
                  certList.add(new InfoItem(label, value));
                  // getName returns the issuer in RFC 2253 form, for example CN=Example,O=Org.
                  value = c.getIssuerX500Principal().getName();
                  label = VmApplication.accessor.getApplication().getString(R.string.sign_key_content);
                  Intrinsics.checkNotNullExpressionValue(label, "VmApplication.instance\n \u2026.string.sign_key_content)");
                  certList.add(new InfoItem(label, value));
               } catch (CertificateEncodingException e) {
                  e.printStackTrace();
               } catch (CertificateParsingException e) {
                  e.printStackTrace();
               } catch (CertificateException e) {
                  e.printStackTrace();
               }
            }
         }

         this.certificates.setValue(certList);
      }
   }
}

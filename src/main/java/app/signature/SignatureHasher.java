/*
 * Builds a string that identifies the app's signing certificates: each signature from the package
 * info is hashed with SHA-1, Base64-encoded, and the results are joined with ':'. A missing
 * package or missing SHA-1 algorithm gives an empty string.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureHasher {
    // Base64 SHA-1 digests of the app's signing certificates, joined by ':'
    public static final String getAppSignatures(Context context) {
        try {
            // Flag 64 is GET_SIGNATURES, which is needed for packageInfo.signatures to be filled.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            StringBuilder sb = new StringBuilder();
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            int length = packageInfo.signatures.length;
            int i = 0;
            int i2 = 0;
            while (i2 < length) {
                Signature signature = packageInfo.signatures[i2];
                instance.update(signature.toByteArray());
                StringBuilder sb2 = new StringBuilder();
                // digest() also resets the MessageDigest, so each certificate is hashed on its
                // own.
                byte[] digest = instance.digest();
                sb2.append(Base64.encodeToString(digest, i));
                sb2.append(':');
                sb.append(sb2.toString());
                i2++;
                i = 0;
            }
            // Drops the trailing ':'; with two certificates "A:B:" becomes "A:B", and with none
            // the string stays empty.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            String sb3 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb3, "sb.toString()");
            return sb3;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            return "";
        }
    }
}

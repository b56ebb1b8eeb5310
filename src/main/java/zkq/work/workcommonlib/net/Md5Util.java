/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it
 * hex-encoded through HexCodec; a runtime without MD5 surfaces as a RuntimeException.
 */
package zkq.work.workcommonlib.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import zkq.work.workcommonlib.net.codec.HexCodec;

public final class Md5Util {
    private static MessageDigest getDigest(String algor) {
        try {
            return MessageDigest.getInstance(algor);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String md5(String password) {
        char[] toHex = HexCodec.encode(getDigest("MD5").digest(
                password.getBytes()));
        return new String(toHex);
    }
}

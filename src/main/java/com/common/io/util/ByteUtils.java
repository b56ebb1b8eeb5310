package com.common.io.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Various utility methods for working with raw byte[] data
 */
public final class ByteUtils {

    /**
     * Parses a hex number from the first two bytes of data; a leading '-'
     * takes the place of the first digit.
     *
     * @param data
     *            the hex digits as a byte[]
     * @return the parsed int
     */
    public static int parseHexInt(byte[] data) {

        // Null is reported as NumberFormatException so callers get the same exception type as for
        // the parse failures below.
        if (data == null) {
            throw new NumberFormatException("null");
        }

        int result = 0;
        boolean isNegative = false;
        int i = 0, max = 2;
        int limit = -Integer.MAX_VALUE;
        int multiplier = 16;
        int digit;

        // An empty array fails here with ArrayIndexOutOfBoundsException, and a single unsigned
        // byte fails the same way when data[1] is read.
        if (data[0] == '-') {
            isNegative = true;
            i++;
        }
        // Only two bytes are ever read: "1f" gives 31 and "-f" gives -15. With a sign, i is
        // already 2 here, so the loop below never runs.
        digit = Character.digit((char) data[i++], multiplier);
        if (digit < 0) {
            throw new NumberFormatException("illegal number: " + bytesToString(data));
        }
        result = -digit;
        while (i < max) {
            i++;
            // Accumulating negatively avoids surprises near MAX_VALUE
            digit = Character.digit((char) data[1], multiplier);
            if (digit < 0) {
                throw new NumberFormatException("illegal number");
            }
            // 134217727 is Integer.MAX_VALUE / 16 rounded down, the largest magnitude that can be
            // multiplied by 16 without passing limit.
            if (result < -134217727) {
                throw new NumberFormatException("illegal number");
            }
            result *= multiplier;
            if (result < limit + digit) {
                throw new NumberFormatException("illegal number");
            }
            result -= digit;
        }

        return isNegative ? result : -result;
    }

    /**
     * Copies the first two bytes into a String for error messages.
     */
    private static String bytesToString(byte[] data) {
        char[] chars = new char[2];
        for (int i = 0, j = 0; i < 2; ++i, ++j) {
            // Masking with 0xff maps each byte to a char from 0 to 255 instead of a negative
            // value. The array needs at least two bytes.
            chars[i] = (char) (data[j] & 0xff);
        }
        return new String(chars);
    }

    public static byte[] toBytes(String data) {
        char[] chars = data.toCharArray();
        int len = chars.length;
        byte[] out = new byte[len];

        // quick conversion of char[] to byte[]
        for (int i = 0; i < len; i++) {
            // Only the low 8 bits of each char survive, so chars above 0xFF do not round-trip.
            out[i] = (byte) chars[i];
        }

        return out;
    }

    /**
     * Read all readable bytes from an input stream.
     * 
     * @param is
     *            the stream to read all data from
     * @return an array of all readable bytes
     * @throws java.io.IOException
     */
    public static byte[] readAll(InputStream is) throws IOException {
        if (is instanceof ByteArrayInputStream) {
            // For ByteArrayInputStream, available() is the exact remaining count, so one read
            // takes everything.
            int available = is.available();
            byte[] buf = new byte[available];
            is.read(buf, 0, available);
            return buf;
        }
        // The stream is read to the end but not closed, so the caller still owns it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            int len = is.read(buf, 0, buf.length);
            if (len == -1) {
                break;
            }
            baos.write(buf, 0, len);
        }
        return baos.toByteArray();
    }
}

package zkq.work.workcommonlib.net.codec;

public final class HexCodec {
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Two lowercase hex digits per byte, e.g. {0x1f, (byte) 0xa0} gives "1fa0".
	 */
	public static char[] encode(byte[] data) {
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
			out[2 * i + 1] = DIGITS[data[i] & 0x0f];
		}
		return out;
	}
}

package lib.text.codec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the outside request codec that ApiRequest calls: it URL-encodes the request text
 * in the given charset, and the content-server stand-in (stubs/server) decodes it the same way.
 */
public final class RequestEncoder {
	public static String encode(String text, String charset) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, charset);
	}
}

/*
 * Sends a single HTTP or HTTPS request to one URL and returns the response body as one string.
 * execute picks the TLS path or the plain path from the URL's protocol. Both paths use GET when
 * there is no body and POST otherwise, send Content-Type text/xml, and apply ten-second connect
 * and read timeouts. Any status other than 200 is read from the error stream. Failures are printed
 * rather than thrown, and the result is then whatever text was read before the failure, usually
 * null.
 */
package zkq.work.workcommonlib.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class HttpClient {
    /**
     * Milliseconds, so 10000 is ten seconds; a read that stalls longer throws inside the try, and
     * the caller gets only the lines joined before that point.
     */
    private final int readTimeout = 10000;

    private URL url = null;

    private String body = null;

    private final int connectTimeout = 10000;

    /**
     * A null body here makes every request from this instance a GET with no output stream.
     */
    public HttpClient(URL url, String body) {
        this.url = url;
        this.body = body;
    }

    /**
     * The protocol is lower-cased before comparing, so both HTTPS and https take the TLS path; a
     * null url throws in getProtocol, is caught here and yields null.
     */
    public final String execute() {
        String str = null;
        try {
            String protocol = this.url.getProtocol().toLowerCase();
            if (protocol.equals("https")) {
                str = executeHttps(this.url, this.body);
            } else {
                str = executeHttp(this.url, this.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    private String executeHttps(URL url, String body) {
        String str = null;
        try {
            // The null fallbacks let a caller pass null to reuse the constructor's values; execute
            // always passes the fields themselves.
            if (url == null) {
                url = this.url;
            }
            if (body == null) {
                body = this.body;
            }

            String methodName = "GET";
            HttpsURLConnection connection = null;
            DataOutputStream dos = null;
            methodName = (body == null) ? "GET" : "POST";

            // The cast needs an https URL, which holds because execute routes only https URLs
            // here.
            connection = (HttpsURLConnection) url.openConnection();
            connection.setConnectTimeout(this.connectTimeout);
            connection.setReadTimeout(this.readTimeout);
            if (body == null) {
                connection.setRequestMethod(methodName);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "text/xml");
            } else {
                connection.setRequestMethod(methodName);
                connection.setDoInput(true);
                connection.setDoOutput(true);

                connection.setRequestProperty("Content-Type", "text/xml");
                // Writing to getOutputStream sends the POST body; writeBytes emits the low eight
                // bits of each char, so 'é' (U+00E9) goes out as the single byte 0xE9.
                dos = new DataOutputStream(connection.getOutputStream());
                dos.writeBytes(body);
                dos.flush();
                dos.close();
            }

            int code = connection.getResponseCode();
            BufferedReader in = null;
            // Only 200 reads the normal stream; 201 or 404 both read getErrorStream, and if that
            // returns null the reader constructor throws, leaving str null.
            if (code == 200) {

                in = new BufferedReader(new InputStreamReader(connection
                        .getInputStream()));
            } else {
                in = new BufferedReader(new InputStreamReader(connection
                        .getErrorStream()));
            }
            String line;
            // Lines are concatenated with no separator, so a body "a\nb" returns "ab"; an empty
            // body leaves str null rather than an empty string.
            for (line = in.readLine(); line != null; line = in.readLine()) {
                if (str != null) {
                    str = str + line;
                } else {
                    str = line;
                }
            }
            in.close();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Same steps as executeHttps except for the connection type, so any change to headers, method
     * choice or reading has to be made in both.
     */
    private String executeHttp(URL url, String body) {
        String str = null;
        try {
            if (url == null) {
                url = this.url;
            }
            if (body == null) {
                body = this.body;
            }

            String methodName = "GET";
            HttpURLConnection connection = null;
            DataOutputStream dos = null;
            methodName = (body == null) ? "GET" : "POST";
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(this.connectTimeout);
            connection.setReadTimeout(this.readTimeout);
            if (body == null) {
                connection.setRequestMethod(methodName);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "text/xml");
            } else {
                connection.setRequestMethod(methodName);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/xml");
                dos = new DataOutputStream(connection.getOutputStream());
                dos.writeBytes(body);
                dos.flush();
                dos.close();
            }

            int code = connection.getResponseCode();

            BufferedReader in = null;
            if (code == 200) {

                in = new BufferedReader(new InputStreamReader(connection
                        .getInputStream()));
            } else {
                in = new BufferedReader(new InputStreamReader(connection
                        .getErrorStream()));
            }
            String line;
            for (line = in.readLine(); line != null; line = in.readLine()) {
                if (str != null) {
                    str = str + line;
                } else {
                    str = line;
                }
            }
            in.close();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}

package standin;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Stand-in for the crash mails' SMTP server (smtp.163.com:465, SMTP over TLS): GreenMail on
 * 127.0.0.1:465 with the logins the two DemoApplication classes set. Its TLS key is stubs/mail.jks
 * (system property greenmail.tls.keystore.file), which the client trusts as javax.net.ssl.trustStore.
 */
public final class MailServer {
    private static GreenMail greenMail;

    public static synchronized GreenMail start() {
        if (greenMail == null) {
            greenMail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
            greenMail.setUser("crash-reporter@mail.example", "crash-reporter@mail.example", "YOUR_MAIL_PASSWORD");
            greenMail.setUser("crash.reporter@mail.example", "crash.reporter@mail.example", "YOUR_MAIL_PASSWORD");
            greenMail.start();
        }
        return greenMail;
    }
}

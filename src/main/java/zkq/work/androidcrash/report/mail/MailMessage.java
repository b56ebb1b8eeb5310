/*
 * Builds and sends one email over SMTP with login. The chainable setters fill the fields. prepare
 * then creates the session and a multipart holding the UTF-8 body text. addAttachment appends file
 * parts to that multipart, and send sets it as the content and transmits. prepare must run first,
 * because message and multipart stay null until then.
 */
package zkq.work.androidcrash.report.mail;

import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * 一封邮件：经SMTP over TLS登录发送，可带附件
 */
final class MailMessage {
    private String user;
    private String password;
    private String to;
    private String from;
    private String host;
    private String port;
    private String subject;
    private String body;
    private MimeMessage message;
    private Multipart multipart;

    /**
     * Each setter returns this for chaining; the values are read only in prepare and, for user and
     * password, when the authenticator runs.
     */
    final MailMessage setUser(String user) { this.user = user; return this; }

    final MailMessage setPassword(String password) { this.password = password; return this; }

    final MailMessage setTo(String to) { this.to = to; return this; }

    final MailMessage setFrom(String from) { this.from = from; return this; }

    final MailMessage setHost(String host) { this.host = host; return this; }

    final MailMessage setPort(String port) { this.port = port; return this; }

    final MailMessage setSubject(String subject) { this.subject = subject; return this; }

    final MailMessage setBody(String body) { this.body = body; return this; }

    /**
     * 建立会话与邮件正文
     */
    final void prepare() {
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", port);
        props.put("mail.smtp.auth", "true");
        // ssl.enable opens the connection over TLS from the start instead of upgrading it with
        // STARTTLS, so port must be an SSL port such as 465.
        props.put("mail.smtp.ssl.enable", "true");
        // The authenticator reads user and password when Transport connects during send, not now.
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        try {
            message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
            message.setSubject(subject, "UTF-8");
            multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8");
            multipart.addBodyPart(text);
        } catch (MessagingException e) {
            throw new IllegalStateException(e);
        }
    }

    final void addAttachment(String path) throws MessagingException {
        MimeBodyPart part = new MimeBodyPart();
        FileDataSource source = new FileDataSource(path);
        part.setDataHandler(new DataHandler(source));
        // The attachment is named after the last path component of the file.
        part.setFileName(source.getName());
        multipart.addBodyPart(part);
    }

    final void send() throws MessagingException {
        // Content is set only here, so every attachment added before send is included.
        message.setContent(multipart);
        Transport.send(message);
    }
}

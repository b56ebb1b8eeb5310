/*
 * ReportSender that emails a crash log as an attachment. The setters store the account, recipient
 * and SMTP server settings. sendReport copies them into a MailMessage, attaches the file and sends
 * it. The file is deleted only after the send returns without throwing.
 */
package zkq.work.androidcrash.report.mail;

import android.content.Context;

import java.io.File;

import zkq.work.androidcrash.report.ReportSender;

/**
 * 邮件日志
 */
public final class MailReportSender extends ReportSender {

    //发件人
    private String from;
    //收件人
    private String to;
    //登录密码
    private String password;

    /**
     * SMTP server host name passed to MailMessage.
     */
    private String host;

    /**
     * SMTP port kept as a string, for example "465".
     */
    private String port;

    public MailReportSender( Context context) {
        super(context);
    }

    /**
     * @param from 发件人
     */
    public final void setFrom( final String from) {
        this.from = from;
    }

    /**
     * @param to 收件人
     */
    public final void setTo( final String to) {
        this.to = to;
    }

    /**
     * @param password 账户密码
     */
    public final void setPassword( final String password) {
        this.password = password;
    }


    public final void setHost(final String host) {
        this.host = host;
    }

    public final void setPort(final String port) {
        this.port = port;
    }


    @Override
    protected final void sendReport( String title,  String body,  File file) {
        // The sender's account logs in with its own password.
        MailMessage mail = new MailMessage()
                .setUser(from)
                .setPassword(password)
                .setTo(to)
                .setFrom(from)
                .setHost(host)
                .setPort(port)
                .setSubject(title)
                .setBody(body);
        // prepare sits outside the try, so an exception from it leaves sendReport uncaught.
        mail.prepare();
        try {
            String path = file.getPath();
            mail.addAttachment(path);
            mail.send();
            // This is reached only after send succeeds; any exception skips the delete and is only
            // printed, so the file stays on disk.
            file.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Sets up crash reporting when the app process starts: it builds a mail sender with the account,
 * recipient and SMTP server settings, then passes it to the AndroidCrash singleton as the reporter
 * before calling init.
 */
package zkq.work.androidcrash.demo;

import android.app.Application;

import zkq.work.androidcrash.AndroidCrash;
import zkq.work.androidcrash.report.mail.MailReportSender;

public class DemoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MailReportSender mailSender = new MailReportSender(DemoApplication.this);
        mailSender.setFrom("crash.reporter@mail.example");
        mailSender.setTo("crash.reporter@mail.example");
        mailSender.setPassword("YOUR_MAIL_PASSWORD");
        mailSender.setHost("smtp.163.com");
        // The port is passed as a string; 465 is the usual port for SMTP over SSL.
        mailSender.setPort("465");


        AndroidCrash.getInstance()
                .setReporter(mailSender)
                .init(DemoApplication.this);

    }
}

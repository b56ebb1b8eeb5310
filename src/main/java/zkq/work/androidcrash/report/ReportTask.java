/*
 * Runnable that sends one log file through its owning ReportSender. The title and body are built
 * from the sender's context when the task runs, not when it is created.
 */
package zkq.work.androidcrash.report;

import java.io.File;

/**
 * Reporter任务
 */
final class ReportTask implements Runnable {

    //发送的日志文件
    private final File file;
    final ReportSender owner;

    ReportTask( ReportSender owner,  File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void run() {
        //发送文件
        owner.sendReport(ReportSender.getTitle(owner.context), owner.getContent(owner.context), file);
    }
}

/*
 * Downloads an update package in the background. run streams the HTTP response body from the given
 * URL into the apkDir and apkName of the owning UpdateDialog, then asks UpdateDialog to install
 * it. Nothing happens unless external storage is mounted. Any exception is printed and ends the
 * thread without an install.
 */
package com.bralelix.h5game.update;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadThread extends Thread {
    final UpdateDialog owner;
    private String downloadUrl = null;

    public ApkDownloadThread(UpdateDialog owner, String downloadUrl) {
        this.owner = owner;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                URL url = new URL(downloadUrl);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();

                // mkdir creates only the last directory level, so the parent path must already
                // exist.
                File file = new File(owner.apkDir);
                if (!file.exists()) {
                    file.mkdir();
                }
                // An existing file with this name is overwritten by the output stream.
                File apkFile = new File(owner.apkDir, owner.apkName);
                FileOutputStream fos = new FileOutputStream(apkFile);

                byte buf[] = new byte[1024];

                while (true) {
                    int numread = is.read(buf);

                    // read returns -1 at end of stream; the install is triggered only after the
                    // whole body has been written and both streams are closed.
                    if (numread <= 0) {
                        // 下载完成
                        fos.close();
                        is.close();
                        UpdateDialog.installApk(owner);
                        return;
                    }
                    // 写入文件
                    fos.write(buf, 0, numread);
                }// end while

            }// end if

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

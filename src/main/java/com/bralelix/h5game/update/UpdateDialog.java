/*
 * Shows the update prompt and installs a downloaded package. showUpdateDialog builds an alert
 * whose confirm button starts ApkDownloadThread and whose later button only reports the choice.
 * Both listeners read context, listener, apkDir and apkName from this object. When the download
 * ends, installApk opens the package installer only if the file exists and its package name and
 * signatures equal those of the running app.
 */
package com.bralelix.h5game.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.baidu.kirin.PostChoiceListener;
import com.bralelix.h5game.R;

import java.io.File;
import java.util.Arrays;

public final class UpdateDialog {
    /**
     * ApkDownloadThread writes to and installApk reads from this same directory and file name, so
     * both must stay in step.
     */
    String apkDir = Environment.getExternalStorageDirectory().toString() + "/lab99";
    String apkName = "temp.apk";
    Context context = null;
    final PostChoiceListener listener;


    public UpdateDialog(Context context, PostChoiceListener postListener) {
        this.context = context;
        this.listener = postListener;
    }

    /**
     * 展示更新提示框
     */
    public final void showUpdateDialog(String downloadAddress, String updateText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_update));
        builder.setMessage(updateText);

        builder.setPositiveButton(("现在升级"), new ConfirmClickListener(this, downloadAddress));

        builder.setNegativeButton(("暂不升级"), new LaterClickListener(this));

        builder.create().show();
    }

    /**
     * 安装已下载的安装包
     */
    static void installApk(UpdateDialog dialog) {
        File apkfile = new File(dialog.apkDir, dialog.apkName);
        // A package that fails the check is left on disk and nothing is shown to the user.
        if (apkfile.exists() && isSignedLikeApp(dialog.context, apkfile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("file://" + apkfile.toString());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            dialog.context.startActivity(intent);
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private static boolean isSignedLikeApp(Context context, File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(),
                    PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element, so both packages
            // need the same signatures in the same order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

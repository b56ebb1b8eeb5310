/*
 * Positive-button handler for the update dialog: it reports the confirm choice through
 * StatUpdateAgent, starts an ApkDownloadThread for the stored URL, then closes the dialog while
 * the download goes on.
 */
package com.bralelix.h5game.update;

import android.content.DialogInterface;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.StatUpdateAgent;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateDialog owner;
    private final String downloadUrl;

    ConfirmClickListener(UpdateDialog owner, String downloadUrl) {
        this.owner = owner;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StatUpdateAgent.postUserChoice(owner.context, KirinConfig.CONFIRM_UPDATE, owner.listener);
        new ApkDownloadThread(this.owner, downloadUrl).start();
        dialog.dismiss();
    }
}

/*
 * Negative-button handler for the update dialog: it reports the later choice through
 * StatUpdateAgent with the owner's listener and closes the dialog without starting a download.
 */
package com.bralelix.h5game.update;

import android.content.DialogInterface;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.StatUpdateAgent;

final class LaterClickListener implements DialogInterface.OnClickListener {
    final UpdateDialog owner;


    LaterClickListener(UpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StatUpdateAgent.postUserChoice(owner.context, KirinConfig.LATER_UPDATE, owner.listener);
        dialog.dismiss();
    }
}

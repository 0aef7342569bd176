/*
 * Cancel button of the site part prompt. It dismisses the dialog and finishes the activity, since
 * without a part there is no site to load.
 */
package common;

import android.content.DialogInterface;

class PartPromptCancelListener implements DialogInterface.OnClickListener {

    final App app;

    PartPromptCancelListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        this.app.finish();
    }
}

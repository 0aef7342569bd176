/*
 * Cancel button of the search prompt. It only dismisses the dialog and leaves the page as it was.
 */
package common;

import android.content.DialogInterface;

class SearchPromptCancelListener implements DialogInterface.OnClickListener {

    final App app;

    SearchPromptCancelListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

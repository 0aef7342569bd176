/*
 * Share button: opens a chooser with a fixed subject and a message containing the app's store
 * link. It does not share the current page, unlike shareUrl. Any exception goes to
 * AppHelper.logException with the button's tag.
 */
package common;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final App app;

    ShareClickListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "PanelHub Manager");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nHere is an app to manage your PanelHub cms panel easy.\n\n" + "https://play.google.com/store/apps/details?id=com.example.panelmanager" + " \n\n");
            this.app.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            AppHelper.logException(e, "App::fl_share");
        }
    }
}

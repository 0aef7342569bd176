/*
 * Continue button of the site part prompt.
 */
package common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PartPromptListener implements DialogInterface.OnClickListener {

    final App app;
    final EditText input;

    PartPromptListener(App app, EditText input) {
        this.app = app;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // A non-empty part is saved as WEB_PART, so StartupTask skips the prompt on the next
        // launch, and it becomes the path under siteUrl: "abc" gives siteUrl + "/abc". An empty
        // entry shows a message and closes the activity.
        if (!input.getText().toString().isEmpty()) {

            String part = input.getText().toString();
            AppHelper.store.put("WEB_PART", part);
            App.baseUrl = App.siteUrl + "/" + part;
            this.app.webView.loadUrl(App.baseUrl);
            this.app.splashLayout.setVisibility(View.GONE);

        } else {

            Toast.makeText(this.app.getApplicationContext(), "You must enter that to continue, Application existing", Toast.LENGTH_LONG).show();
            this.app.finish();

        }
    }
}

/*
 * Search button of the search prompt. findAllAsync highlights every match of the keyword in the
 * loaded page, and an empty entry only shows a message.
 */
package common;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class SearchPromptListener implements DialogInterface.OnClickListener {

    final App app;
    final EditText input;

    SearchPromptListener(App app, EditText input) {
        this.app = app;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (!input.getText().toString().isEmpty()) {

            String keyword = input.getText().toString();
            this.app.webView.findAllAsync(keyword);

        } else {

            Toast.makeText(this.app.getApplicationContext(), "Please enter search keyword", Toast.LENGTH_LONG).show();

        }
    }
}

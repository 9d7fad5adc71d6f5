/*
 * Starts one of two implicit intents through a chooser, using the owning fragment both for strings
 * and for startActivity. Any value of which other than 0 takes the share branch.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import info.dodata.voicerecorder.R;

// The About screen's links: 0 writes feedback by e-mail, 1 recommends the app to a friend.
public final class ClickHandler implements View.OnClickListener {
    public final int which;
    public final Fragment owner;

    public ClickHandler(int which, Fragment owner) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (which == 0) {
            // ACTION_SENDTO with mailto data is answered only by mail apps, and the subject comes
            // prefilled.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + owner.getString(R.string.feedbackEmail)))
                    .putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.feedbackSubject));
        } else {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, owner.getString(R.string.recommendText));
        }
        // A null title leaves the chooser with its default title.
        owner.startActivity(Intent.createChooser(intent, null));
    }
}

/*
 * Permission array holding only RECORD_AUDIO, in the array form that runtime permission requests
 * take.
 */
package app.ui.actions;

public final class Permissions {
    public static final String[] RECORD_AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO"};
}

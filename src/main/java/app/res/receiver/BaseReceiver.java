package app.res.receiver;

import android.content.BroadcastReceiver;

/**
 * Base of the app's local broadcast receivers.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
}

package lib.core.common.debug.logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Stand-in for the lib.core framework's logger (that framework is absent from the tree): formats the message with
 * its arguments and writes it to the Android log; a Throwable as last argument is logged with its stack trace.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void error(String message, Object... args) {
        String text;
        try {
            text = args.length == 0 ? message : String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            text = message;
        }
        Object last = args.length == 0 ? null : args[args.length - 1];
        if (last instanceof Throwable) {
            Log.e(TAG, text, (Throwable) last);
        } else {
            Log.e(TAG, text);
        }
    }
}

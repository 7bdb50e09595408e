/*
 * Holds one Context and a debug flag, stored by init. getContext throws a RuntimeException until
 * init has stored a non-null context.
 */
package com.dradenix.tool;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context c, boolean isDebug) {
        context = c;
        debug = isDebug;
    }

    private static boolean debug;

    public static Context getContext() {
        if (context == null) {
            throw new RuntimeException("must call method initContext");
        }
        return context;
    }

}

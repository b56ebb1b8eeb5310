/*
 * Argument validation: checkNotNull throws IllegalArgumentException naming the argument, for
 * example "The argument 'logFile' is null".
 */
package zkq.work.androidcrash.util;

/**
 * 校验类
 */

public final class Checks {

    public static final void checkNotNull( String desc,  Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("The argument '" + desc + "' is null");
        }
    }
}

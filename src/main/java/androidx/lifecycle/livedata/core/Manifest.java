/*
 * Exposes one custom permission name string through a nested constant class.
 */
package androidx.lifecycle.livedata.core;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.norvenia.wordcity.permission.C2D_MESSAGE";
    }
}

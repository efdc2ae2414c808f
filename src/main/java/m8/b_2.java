/*
 * Holds the WorkManager logger tag built once from Logger.tagWithPrefix for ConstraintTrkngWrkr.
 * It is checked for null before it is stored in the static field a.
 */
package m8;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static final String a;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        a = tagWithPrefix;
    }
}

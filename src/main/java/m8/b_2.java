package m8;

import qo.k;

import z7.g_2;

public final class b_2 {
    public static final String a;

    static {
        // The tag gets the shared library prefix; the short base name keeps the whole tag within
        // logcat length limits.
        String tagWithPrefix = g_2.f("ConstraintTrkngWrkr");
        k.f(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        a = tagWithPrefix;
    }
}

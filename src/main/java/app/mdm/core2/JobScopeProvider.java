/*
 * Keeps a cache object; the no-argument constructor makes it an LruCache of size 20, and each get
 * casts it to b_2, reads an m1_2, wraps it in e2_2 and returns f0_2.a of that.
 */
package app.mdm.core2;

import android.util.LruCache;

import kr.e2_2;
import kr.f0_2;
import kr.m1_2;

import qo.k;

import yn.b_2;

public final class JobScopeProvider implements b_2 {

    public final Object cache;

    public JobScopeProvider() {
        cache = new LruCache<>(20);
    }

    @Override
    public Object get() {
        m1_2 parentJob =
                (m1_2) ((b_2) cache).get();
        k.g(parentJob, "parentJob");
        return f0_2.a(new e2_2(parentJob));
    }

    public JobScopeProvider(b_2 cache) {
        this.cache = cache;
    }
}

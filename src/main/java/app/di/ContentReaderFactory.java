/*
 * Wraps a ContentRepository, obtained by passing its class through d0_2.a.b into scope.b, in a new
 * ContentReader once k.g has checked both arguments.
 */
package app.di;

import app.content.ContentRepository;
import app.reader.ContentReader;

import qo.d0_2;
import qo.k;

public final class ContentReaderFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        ContentRepository repository = (ContentRepository) scope.b(null, null, d0_2.a.b(ContentRepository.class));
        return new ContentReader(repository);
    }
}

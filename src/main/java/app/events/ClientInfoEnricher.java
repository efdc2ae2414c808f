/*
 * Three functions share this class, picked by type. Type 0 puts the held ClientInfo into the input
 * map under "client" and returns that same map. Type 1 passes the input and the held k2.o1_2 with
 * offsets 0 and 0 to k2.o1_2.a_2.l. Other types return true when the key is not contained in the
 * held store's c().
 */
package app.events;

import com.welredor.android.event.api.model.ClientInfo;

import java.util.Map;

public final class ClientInfoEnricher implements po.l_2 {
    public final int type;
    public final Object receiver;

    public ClientInfoEnricher(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ClientInfo clientInfo = (ClientInfo) this.receiver;
                Map map = (Map) obj;
                qo.k.g(map, "it");
                // The map is changed in place and any earlier "client" entry is replaced, so every
                // holder of this map sees the change.
                map.put("client", clientInfo);
                return map;
            case 1:
                k2.o1_2 placeable = (k2.o1_2) this.receiver;
                k2.o1_2.a_2.l((k2.o1_2.a_2) obj, placeable, 0, 0);
                return ao.h0_2.a;
            default:
                g6.l0_2 store = (g6.l0_2) this.receiver;
                String str = (String) obj;
                qo.k.g(str, "key");
                return Boolean.valueOf(!store.c().contains(str));
        }
    }
}

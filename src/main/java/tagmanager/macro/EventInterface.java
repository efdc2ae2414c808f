/*
 * Binder interface whose single method delivers an event name with a flag.
 */
package tagmanager.macro;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventInterface extends IInterface {
    void onEvent(String name, boolean enabled) throws RemoteException;
}

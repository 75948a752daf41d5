/*
 * Base for models that own AutoCloseable resources through a CloseableRegistry. Method a stores a
 * resource under a key, c looks one up, and b closes everything once and then runs the d hook.
 * Every read or write of the keyed map, and the closing loop, happens while holding the registry's
 * lock.
 */
package androidx.lifecycle;

import closeables.CloseableRegistry;
import java.util.Collection;
import java.util.Iterator;

public abstract class N_2 {
    public final CloseableRegistry a = new CloseableRegistry();

    public final void a(String key, AutoCloseable closeable) {
        CloseableRegistry registry = this.a;
        if (registry != null) {
            // Once the registry is cleared, a new resource is closed at once instead of being
            // stored, so anything registered after b is still released.
            if (registry.cleared) {
                CloseableRegistry.close(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (registry.lock) {
                previous = (AutoCloseable) registry.keyed.put(key, closeable);
            }
            // The resource that a repeated key replaces is closed here, after the lock is
            // released.
            CloseableRegistry.close(previous);
        }
    }

    public final void b() {
        CloseableRegistry registry = this.a;
        if (registry != null && !registry.cleared) {
            // Setting cleared first makes any later b call skip the closing loop, but d still runs
            // on every call.
            registry.cleared = true;
            synchronized (registry.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) registry.keyed.values()) {
                    CloseableRegistry.close(closeable);
                }
                Iterator it = registry.unkeyed.iterator();
                while (it.hasNext()) {
                    CloseableRegistry.close((AutoCloseable) it.next());
                }
                // Only the unkeyed list is emptied; keyed entries stay in the map after being
                // closed, so c can still return them.
                registry.unkeyed.clear();
            }
        }
        d();
    }

    public final AutoCloseable c(String key) {
        CloseableRegistry registry = this.a;
        if (registry == null) {
            return null;
        }
        AutoCloseable closeable;
        synchronized (registry.lock) {
            closeable = (AutoCloseable) registry.keyed.get(key);
        }
        return closeable;
    }

    /**
     * Hook that b calls after closing; it does nothing unless a subclass overrides it.
     */
    public void d() {
    }
}

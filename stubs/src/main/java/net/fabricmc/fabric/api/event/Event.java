// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
    /**
     * Public list here; Fabric's Event exposes an invoker() instead.
     */
    public final List<T> callbacks = new ArrayList<>();

    public void register(T callback) { callbacks.add(callback); }
}

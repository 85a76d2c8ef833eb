// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.event;

public class Event {
    boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

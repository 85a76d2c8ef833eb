// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Ignores owner, unlike Bukkit, which makes it the inventory holder.
     */
    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static void broadcastMessage(String text) {
        server.broadcastMessage(text);
    }
}

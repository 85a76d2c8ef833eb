// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    Player player;
    Inventory view;
    int slot;

    public InventoryClickEvent(Player player, int slot) {
        this.player = player;
        this.slot = slot;
        view = player.open;
    }

    /**
     * Returns the clicked Inventory itself; Bukkit returns an InventoryView.
     */
    public Inventory getView() {
        return view;
    }

    public ItemStack getCurrentItem() {
        return view.contents[slot];
    }

    public int getSlot() {
        return slot;
    }

    public Player getWhoClicked() {
        return player;
    }
}

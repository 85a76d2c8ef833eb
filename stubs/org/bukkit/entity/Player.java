// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    String name;
    public boolean op;
    public Inventory open;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String text) {
        System.out.println("[" + name + "] " + text);
    }

    /**
     * Ignores the permission name and answers by op alone, where Bukkit checks the named
     * permission.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " opens " + inventory.getTitle());
        for(int i = 0; i < inventory.contents.length; i++) {
            System.out.println(name + " | " + i + " " + inventory.contents[i]);
        }
    }

    public void closeInventory() {
        open = null;
        System.out.println(name + " closes the window");
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

    public Location getLocation() {
        return new Location();
    }
}

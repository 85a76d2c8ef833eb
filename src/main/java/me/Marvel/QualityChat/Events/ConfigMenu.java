/*
 * Reacts to clicks in the menu opened by /qualitychat config. It also takes the next chat line of
 * a player who chose the prefix sign as the new prefix. Clicking the prefix sign adds the player
 * to a pending list. That player's next chat message is cancelled and stored as the prefix, and
 * the player is removed from the list.
 */
package me.Marvel.QualityChat.Events;

import java.util.ArrayList;

import me.Marvel.QualityChat.QualityChat;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ConfigMenu implements Listener {
    QualityChat plugin;

    /**
     * Players waiting to type a new prefix. The list is filled by the slot-10 click and emptied by
     * that player's next chat event.
     */
    ArrayList<Player> type = new ArrayList<Player>();

    public ConfigMenu(QualityChat QualityChat) {
        plugin = QualityChat;
    }


    @EventHandler
    public void clickEvent(InventoryClickEvent e) {
        if(e.getView().getTitle().equalsIgnoreCase(ChatColor.GOLD + "QualityChat configuration")) {
            if(e.getCurrentItem() != null) {
                // Cancelling the click keeps items from being taken out of the menu.
                e.setCancelled(true);

                Player p = (Player) e.getWhoClicked();

                // Slot numbers follow the contents array built in QualityChatCommand: 8 is the
                // door, 9 the show-player sign and 10 the prefix sign.
                if(e.getSlot() == 8) {
                    p.closeInventory();
                }else if(e.getSlot() == 9) {
                    p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, 1, 1);
                    Boolean player = plugin.getConfig().getBoolean("show-player");
                    if(player == true) {
                        plugin.getConfig().set("show-player", false);
                        p.closeInventory();
                        // Reopening through the command rebuilds the menu, so the sign's lore
                        // shows the flipped value.
                        p.performCommand("qualitychat config");
                    }else if(player == false) {
                        plugin.getConfig().set("show-player", true);
                        p.closeInventory();
                        p.performCommand("qualitychat config");
                    }
                    plugin.saveConfig();
                }else if(e.getSlot() == 10) {
                    p.closeInventory();
                    type.add(p);
                    p.sendMessage(ChatColor.GOLD + "Type in the prefix! (Color codes doesn't work)");
                    p.sendMessage(ChatColor.GOLD + "Default: " + plugin.getConfig().getString("prefix"));
                }
            }
        }
    }

    @EventHandler
    public void prefixTypeInChatEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();

        if(type.contains(p)) {
            e.setCancelled(true);

            String lprefix = e.getMessage();

            // The raw message text becomes the prefix. Colour codes in it are not translated, as
            // the prompt tells the player.
            plugin.getConfig().set("prefix", lprefix);
            plugin.saveConfig();

            p.sendMessage(ChatColor.GOLD + "The prefix have been changed to " + lprefix);

            type.remove(p);
        }
    }
}

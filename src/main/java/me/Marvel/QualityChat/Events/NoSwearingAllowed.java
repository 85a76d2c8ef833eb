/*
 * Checks each chat message against the configured swear-words list. Messages from players without
 * qualitychat.bypass are blocked and logged, while players who have the permission are only
 * warned.
 */
package me.Marvel.QualityChat.Events;

import me.Marvel.QualityChat.QualityChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class NoSwearingAllowed implements Listener {
    QualityChat plugin;

    public NoSwearingAllowed(QualityChat QualityChat) {
        plugin = QualityChat;
    }

    @EventHandler
    public void onSwearEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Matching is by substring on the lowercased message, so a listed "ab" would also match
        // "Cab". One warning is sent for each matching list entry.
        String message = e.getMessage().toLowerCase();

        if(p.hasPermission("qualitychat.bypass")) {
            for(String sw : plugin.getConfig().getStringList("swear-words")) {
                if(message.contains(sw)) {
                    p.sendMessage(ChatColor.RED + "You just said swear words!");
                    // For bypass holders, the message is explicitly left uncancelled.
                    e.setCancelled(false);
                }
            }
        }else {
            for(String sw : plugin.getConfig().getStringList("swear-words")) {
                if(message.contains(sw)) {
                    p.sendMessage(ChatColor.DARK_RED + "You can't say that word!");
                    e.setCancelled(true);
                    System.out.println(p.getName() + " is swearing the word of '" + sw + "'!");
                }
            }
        }
    }
}

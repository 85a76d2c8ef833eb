/*
 * Lets any sender flip the "toggle-chat" flag, where true means chat is closed, and blocks chat
 * messages while the flag is set. The command and the chat listener share no fields. They
 * communicate only through the plugin config, which the command saves after each flip. Players
 * with the qualitychat.bypass permission can still chat while it is closed.
 */
package me.Marvel.QualityChat.Commands;

import me.Marvel.QualityChat.QualityChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ToggleChat implements CommandExecutor, Listener {
    QualityChat plugin;
    public ToggleChat(QualityChat QualityChat) {
        plugin = QualityChat;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        Boolean player = plugin.getConfig().getBoolean("show-player");
        // tc is the current state, and true means chat is currently disabled. The branches below
        // store the opposite value and announce the new state.
        Boolean tc = plugin.getConfig().getBoolean("toggle-chat");

        if(sender instanceof Player) {
            Player p = (Player)sender;
            if(tc) {
                // With show-player on, the broadcast names the player who toggled. Otherwise it
                // gives no name.
                if(player) {
                    plugin.getConfig().set("toggle-chat", false);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now enabled by " + ChatColor.GREEN + p.getName() + ChatColor.GOLD + "!");
                }else {
                    plugin.getConfig().set("toggle-chat", false);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now enabled!");
                }
            }else {
                if(player) {
                    plugin.getConfig().set("toggle-chat", true);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now disabled by " + ChatColor.GREEN + p.getName() + ChatColor.GOLD + "!");
                }else {
                    plugin.getConfig().set("toggle-chat", true);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now disabled!");
                }
            }
        }else {
            // Console and other non-player senders reach here. With show-player on, they are named
            // as SYSTEM.
            if(tc) {
                if(player) {
                    plugin.getConfig().set("toggle-chat", false);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now enabled by " + ChatColor.RED + "SYSTEM" + ChatColor.GOLD + "!");
                }else {
                    plugin.getConfig().set("toggle-chat", false);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now enabled!");
                }
            }else {
                if(player) {
                    plugin.getConfig().set("toggle-chat", true);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now disabled by " + ChatColor.RED + "SYSTEM" + ChatColor.GOLD + "!");
                }else {
                    plugin.getConfig().set("toggle-chat", true);
                    Bukkit.broadcastMessage(ChatColor.GOLD + prefix + " The chat is now disabled!");
                }
            }
        }
        // Saved after every flip so the new state survives a restart.
        plugin.saveConfig();
        return true;
    }

    @EventHandler
    public void onChatEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Read for each message, so a flip takes effect on the very next chat line.
        Boolean tc = plugin.getConfig().getBoolean("toggle-chat");

        String prefix = plugin.getConfig().getString("prefix");


        // Example: with toggle-chat true, a player lacking the bypass permission has the message
        // cancelled and sees only the notice. A player holding the permission chats normally.
        if(tc == true && p.hasPermission("qualitychat.bypass") == false) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.GOLD + prefix + " The chat is disabled!");
        }
    }
}

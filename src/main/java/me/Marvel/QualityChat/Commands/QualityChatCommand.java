/*
 * Handles /qualitychat for players. With no argument or "help" it prints the command list. With
 * "config" it builds and opens a 27-slot chest menu that shows the current show-player flag and
 * prefix. Any other argument gets an error message. The ConfigMenu listener matches clicks against
 * this menu's title and slot layout, so the two must change together.
 */
package me.Marvel.QualityChat.Commands;

import java.util.ArrayList;

import me.Marvel.QualityChat.QualityChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class QualityChatCommand implements CommandExecutor {
    /**
     * Kept only to reach the plugin's shared configuration, which ConfigMenu and ToggleChat also
     * read and write.
     */
    QualityChat plugin;
    public QualityChatCommand(QualityChat QualityChat) {
        plugin = QualityChat;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;

            // Read on every call rather than cached, so a prefix or show-player change saved from
            // the menu appears here immediately.
            String prefix = plugin.getConfig().getString("prefix");
            Boolean player = plugin.getConfig().getBoolean("show-player");

            if(args.length == 0) {
                // With no arguments the player's own command dispatch is used, so the call ends up
                // in the help branch below.
                p.performCommand("qualitychat help");
            }else {
                String arg = args[0];
                if(arg.equalsIgnoreCase("help")) {
                    p.sendMessage(ChatColor.GOLD + "-------- QualityChat --------");
                    p.sendMessage(ChatColor.GOLD + "/togglechat: Toggles the chat");
                    p.sendMessage(ChatColor.GOLD + "/qualitychat: Shows this!");
                    p.sendMessage(ChatColor.GOLD + "/qualitychat help: Shows this!");
                    p.sendMessage(ChatColor.GOLD + "/qualitychat config: Opens a GUI that you can configure ingame!");
                    p.sendMessage(ChatColor.GOLD + "-----------------------------");
                }else if(arg.equalsIgnoreCase("config")) {
                    // The title, including its gold colour code, must match the string ConfigMenu
                    // compares against, or clicks in this menu are not intercepted.
                    Inventory inv = Bukkit.createInventory(p, 27, ChatColor.GOLD + "QualityChat configuration");

                    // Fillers
                    ItemStack air = new ItemStack(Material.AIR);

                    // Buttons
                    ItemStack door = new ItemStack(Material.OAK_DOOR);
                    ItemMeta doormeta = door.getItemMeta();
                    doormeta.setDisplayName(ChatColor.GRAY + "Close");
                    door.setItemMeta(doormeta);

                    ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
                    ItemMeta glassmeta = glass.getItemMeta();
                    glassmeta.setDisplayName(ChatColor.RESET + "");
                    glass.setItemMeta(glassmeta);

                    ItemStack sign = new ItemStack(Material.OAK_SIGN);
                    ItemMeta signmeta = sign.getItemMeta();
                    signmeta.setDisplayName(ChatColor.BLUE + "Show player when toggle chat");
                    ArrayList<String> lore = new ArrayList<String>();
                    // The sign's lore shows the current show-player value in green or red.
                    // Clicking this sign flips the value in ConfigMenu, which then reopens the
                    // menu to refresh the lore.
                    if(player == true) {
                        lore.add(ChatColor.GREEN + "true");
                    }else if(player == false) {
                        lore.add(ChatColor.RED + "false");
                    }else {
                        lore.add(ChatColor.RED + "NULL! Fix this in the config!");
                    }
                    signmeta.setLore(lore);
                    sign.setItemMeta(signmeta);

                    ItemStack sign2 = new ItemStack(Material.OAK_SIGN);
                    ItemMeta sign2meta = sign2.getItemMeta();
                    sign2meta.setDisplayName(ChatColor.BLUE + "Plugin's prefix");
                    ArrayList<String> lore2 = new ArrayList<String>();
                    lore2.add(ChatColor.GOLD + prefix);
                    sign2meta.setLore(lore2);
                    sign2.setItemMeta(sign2meta);

                    // Three rows of nine: glass in slots 0 to 7, the close door at 8, the
                    // show-player sign at 9, the prefix sign at 10, empty slots 11 to 17 and glass
                    // in 18 to 26. ConfigMenu reacts to slots 8, 9 and 10 by number.
                    ItemStack[] contents = {glass, glass, glass, glass, glass, glass, glass, glass, door, sign, sign2, air, air, air, air, air, air, air, glass, glass, glass, glass, glass, glass, glass, glass, glass};
                    inv.setContents(contents);
                    p.openInventory(inv);
                }else {
                    p.sendMessage(ChatColor.RED + prefix + " Invalid arguments! Type \"/qualitychat help\" to get a list of commands!");
                }
            }
        }else {
            // Non-player senders get this line on the server's standard output rather than as a
            // reply.
            System.out.println("This command only works for players!");
        }
        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}

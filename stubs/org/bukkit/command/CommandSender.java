// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String text);
}

// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {
    Player player;
    String message;

    /**
     * Takes only player and message; Bukkit's constructor also takes the async flag and recipient
     * set.
     */
    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }
}

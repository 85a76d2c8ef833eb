// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), GREEN('a'), RED('c'), BLUE('9'), GRAY('7'), RESET('r'), DARK_RED('4');

    char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}

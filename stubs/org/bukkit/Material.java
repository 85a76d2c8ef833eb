// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit;

public enum Material {
    AIR, OAK_DOOR, BLACK_STAINED_GLASS_PANE, OAK_SIGN
}

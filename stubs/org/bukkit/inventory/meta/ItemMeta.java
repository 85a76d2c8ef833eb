// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
    String name = "";
    List<String> lore = new ArrayList<String>();

    public void setDisplayName(String name) {
        this.name = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public String toString() {
        return name + " " + lore;
    }
}

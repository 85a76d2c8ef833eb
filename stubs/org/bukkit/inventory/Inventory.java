// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.inventory;

public class Inventory {
    String title;
    public ItemStack[] contents;

    public Inventory(int size, String title) {
        this.title = title;
        contents = new ItemStack[size];
    }

    public void setContents(ItemStack[] contents) {
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }
}

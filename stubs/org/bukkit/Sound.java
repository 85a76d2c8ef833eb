// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit;

public enum Sound {
    UI_BUTTON_CLICK
}

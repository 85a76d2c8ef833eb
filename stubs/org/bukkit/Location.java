// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit;

public class Location {
}

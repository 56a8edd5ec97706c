// Stand-in for Bukkit's Plugin: only the type that the server's methods take.
package org.bukkit.plugin;

public interface Plugin {
}

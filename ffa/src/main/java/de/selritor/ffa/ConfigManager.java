/*
 * Loads the configured chat prefix per instance, turning & into §.
 */
package de.selritor.ffa;

public class ConfigManager {
    public String Prefix = Main.cfg.getString("CONFIG.PREFIX").replace("&", "§");
}

// Stand-in for the Minecraft server: main starts the plugin.
package org.bukkit;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
 public static void main(String[] args) throws Exception {
  ((JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance()).onEnable();
 }
 public static Bukkit getServer() { return new Bukkit(); }
 public static Bukkit getPluginManager() { return getServer(); }
 public String getConsoleSender() { return "CONSOLE"; }
 public void createWorld(WorldCreator creator) { System.out.println("Preparing level " + creator.name()); }
 public void dispatchCommand(String sender, String command) { System.out.println(sender + " issued /" + command); }
 /**
  * Listeners are ignored here, whereas Bukkit's plugin manager registers them for events.
  */
 public void registerEvents(Object listener, Object plugin) {}
 public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }
}

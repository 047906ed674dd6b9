/*
 * Loads the worlds and runs the console commands listed in the plugin's config when the plugin is
 * enabled, then disables the plugin. onEnable sets the static plugin reference before calling
 * loadConfig, because loadConfig uses that reference. On first run, loadConfig writes placeholder
 * entries.
 */
package me.DraviTix.onstartup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class OnStartup 
extends JavaPlugin
implements Listener
{
	  
 public final Logger logger = Logger.getLogger(getDescription().getName());
 public static OnStartup plugin;
 
 /**
  * Also runs after the self-disable at the end of onEnable.
  */
 public void onDisable(){
  PluginDescriptionFile pdfFile=this.getDescription();
  this.logger.info(pdfFile.getName() + " has been killed.");
  plugin = null;
 }
 public void onEnable(){
  this.getServer().getPluginManager().registerEvents(this, this);
  PluginDescriptionFile pdfFile=this.getDescription();
  // Must be set before loadConfig, which dereferences OnStartup.plugin.
  plugin = this;
  this.logger.info(pdfFile.getName() + " (Version " + pdfFile.getVersion() + ") " + " has come back to life.");
  
  loadConfig();
  List<String> worldlist = this.getConfig().getStringList("worlds");
  for (String s : worldlist) {
   // Loads the named world, or generates it if it does not exist.
   this.getServer().createWorld(new WorldCreator(s));
   this.logger.info(s + " loaded");
  }
  List<String> commandlist = this.getConfig().getStringList("commands");
  for (String s : commandlist) {
   // Commands run as the console, in list order, after every world is loaded.
   Bukkit.getServer().dispatchCommand(this.getServer().getConsoleSender(), s);
   this.logger.info(s + " executed");
  }
  this.logger.info("All worlds loaded and commands executed");
  // The plugin's work is done once at startup, so it disables itself
  Bukkit.getPluginManager().disablePlugin(this);
 }
 
 public void loadConfig() {
  String path = "config-version";
  String commands = "commands";
  List<String> commandlist = new ArrayList<String>();
  commandlist.add("my_command_name");
  String worlds = "worlds";
  List<String> worldlist = new ArrayList<String>();
  worldlist.add("my_world_name");
  // Defaults are added only when config-version is absent, so an existing config keeps its own
  // lists.
  if (!this.getConfig().isSet(path)) {
   OnStartup.plugin.getConfig().addDefault(path, this.getDescription().getVersion());
   OnStartup.plugin.getConfig().addDefault(commands, commandlist);
   OnStartup.plugin.getConfig().addDefault(worlds, worldlist);
   OnStartup.plugin.getConfig().options().copyDefaults(true);
   this.logger.info("No OnStartup config found, creating one");
  }
  
  this.saveConfig();
 }
}

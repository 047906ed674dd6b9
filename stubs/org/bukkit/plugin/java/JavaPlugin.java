// Stand-in for Bukkit's JavaPlugin; also its description and config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin extends PluginDescriptionFile {
 Path file = Path.of("plugins", getName(), "config.yml");
 Map<String, Object> defaults = new LinkedHashMap<>(), values;

 public abstract void onEnable();
 public abstract void onDisable();
 public PluginDescriptionFile getDescription() { return this; }
 public Bukkit getServer() { return Bukkit.getServer(); }
 public JavaPlugin getConfig() { return this; }
 {
  try { values = new Yaml().load(Files.readString(file)); } catch (IOException e) { values = new LinkedHashMap<>(); }
 }
 public JavaPlugin options() { return this; }
 /**
  * Defaults are copied once, at this call, so later addDefault calls are missed; in Bukkit,
  * copyDefaults only sets a flag consulted when reading and saving.
  */
 public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
 public boolean isSet(String path) { return values.containsKey(path); }
 public void addDefault(String path, Object value) { defaults.put(path, value); }
 public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }
 public void saveConfig() {
  try {
   Files.createDirectories(file.getParent());
   Files.writeString(file, new Yaml().dump(values));
  } catch (IOException e) {
   e.printStackTrace();
  }
 }
}

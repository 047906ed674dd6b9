/*
 * Seeds or deletes the plugin's config, captures stdout, runs the plugin through the stub server,
 * then checks the printed lines followed by the config left on disk. The path must match the
 * folder the stub builds from the plugin name.
 */
package me.DraviTix.onstartup;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class OnStartupTest {
 void start(String yml, String expected) throws Exception {
  Path config = Files.createDirectories(Path.of("plugins/OnStartup")).resolve("config.yml");
  if (yml == null) Files.deleteIfExists(config);
  else Files.writeString(config, yml);
  var out = new ByteArrayOutputStream();
  System.setOut(new PrintStream(out));
  Bukkit.main(null);
  assertNull(OnStartup.plugin);
  // Both parts are compared as one string, so the output lines must come before the file text.
  assertEquals(expected, out + Files.readString(config));
 }
 @Test public void firstStartWritesDefaults() throws Exception {
  start(null, "Preparing level my_world_name\nCONSOLE issued /my_command_name\nconfig-version: 1.0.0\ncommands: [my_command_name]\nworlds: [my_world_name]\n");
 }
 @Test public void ownConfigIsKept() throws Exception {
  String yml = "config-version: x\nworlds: [a, b]\ncommands: [c, d]\n", noLists = "config-version: x\nc: [d]\n";
  start(yml, "Preparing level a\nPreparing level b\nCONSOLE issued /c\nCONSOLE issued /d\n" + yml);
  // A file with neither list key runs nothing and is left as written.
  start(noLists, noLists);
 }
}

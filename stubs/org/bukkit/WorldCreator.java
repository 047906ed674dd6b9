// Stand-in for Bukkit's WorldCreator.
package org.bukkit;

public record WorldCreator(String name) {}

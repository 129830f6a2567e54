/*
 * Runs a round-based Minecraft game around a shared static gameState that a repeating task checks
 * once every 20 ticks, moving from LOBBY to INGAME and acting on ENDING. onEnable resets the two
 * name lists, starts that loop and a fatigue task every 100 ticks, and registers the listeners;
 * the public static fields are readable and writable from any class. In the lobby a countdown runs
 * once Jason and game spawns are configured and enough players are online, then PlayerSelector is
 * called and teleportPlayers sends each named group to its spawn. In game the loop times the
 * instant-kill window, Jason's cooldown and the sword drop; in ENDING it counts down, kicks
 * everyone and shuts the server down.
 */
package com.ft13.game;

import com.ft13.game.listeners.DeathListener;
import com.ft13.game.listeners.InvisibilityListener;
import com.ft13.game.listeners.JoinListener;
import com.ft13.game.listeners.QuitListener;
import com.ft13.game.listeners.RespawnListener;

import java.util.ArrayList;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FT13Plugin extends JavaPlugin {
	
	/**
	 * Holds player names, not Player objects, so membership is checked with getName(); static, so
	 * it outlives any one listener instance.
	 */
	public static ArrayList<String> jasonPlayers = new ArrayList<String>();
	public static ArrayList<String> otherPlayers = new ArrayList<String>();
	
	public static GameState gameState;
	public static boolean canInstantKill = false;
	
	public void onEnable() {
		// Lists are cleared here because static fields can keep values from before the plugin was
		// enabled again.
		gameState = GameState.LOBBY;
		new PluginConfig();
		PluginConfig.getInstance();
		
		jasonPlayers.clear();
		otherPlayers.clear();
		
		startGameLoop();
		startFatigueTimer();
		
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new QuitListener(), this);
		getServer().getPluginManager().registerEvents(new DeathListener(), this);
		getServer().getPluginManager().registerEvents(new RespawnListener(), this);
		getServer().getPluginManager().registerEvents(new InvisibilityListener(), this);
	}
	
	/**
	 * Handles only /ft13 set spawn <jason|game|lobby|gun>; it returns false solely for other
	 * labels, so the usage message is shown only for those.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		new PluginConfig();
		PluginConfig.getInstance();
		
		if(cmd.getLabel().equalsIgnoreCase("ft13")) {
			if (sender.hasPermission("FT13.Admin")) {
				// A sender with permission who is not a Player gets no message but still returns
				// true.
				if(sender instanceof Player) {
					if (args.length >= 3) {
						// With three or more arguments but a first word other than "set", nothing
						// is sent and true is returned.
						if (args[0].equalsIgnoreCase("set")) {
							if (args[1].equalsIgnoreCase("spawn")) {
								if (args[2].equalsIgnoreCase("jason")){
									SpawnCommands.setJasonSpawn((Player) sender);
								}
								else if (args[2].equalsIgnoreCase("game")){
									SpawnCommands.setGameSpawn((Player) sender);
								}
								else if (args[2].equalsIgnoreCase("lobby")){
									SpawnCommands.setLobbySpawn((Player) sender);
								}
								else if (args[2].equalsIgnoreCase("gun")){
									SpawnCommands.setGunSpawn((Player) sender);
								}
								else {
									sender.sendMessage(ChatColor.RED + "Not a valid location!");
								}
							}
							else {
								sender.sendMessage(ChatColor.RED + "Invalid usage!");
							}
						}
					}
					else {
						sender.sendMessage(ChatColor.RED + "Invalid usage!\nCorrect usage: /ft13 set spawn LOCATION");
						return true;
					}
				}
				return true;
			}
			else {
				sender.sendMessage(ChatColor.RED + "You do not have permission to use the command!");
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Both countdowns are ticks of the one-per-20-ticks loop: gunCountdown runs only in INGAME,
	 * gameCountdown in LOBBY and ENDING.
	 */
	public static int gunCountdown = 120;
	public static int gameCountdown = 20;
	
	public static int invisibilityTimer = 0;
	public static int jasonCooldown = 0;
	
	
	public void startGameLoop() {
		this.getServer().getScheduler().runTaskTimer(this, new Runnable() {
			
			@Override
			public void run() {
				new PluginConfig();
				PluginConfig conf = PluginConfig.getInstance();
				
				if (gameState == GameState.LOBBY) {
					if (conf.getString("spawn-x") != null && conf.getString("spawn-y") != null && conf.getString("spawn-z") != null &&
							conf.getString("jason-x") != null && conf.getString("jason-y") != null && conf.getString("jason-z") != null) {
						// Needs at least three players online; dropping to two or fewer puts the
						// countdown back at 20.
						if (Bukkit.getServer().getOnlinePlayers().size() > 2) {
							// Decrements before broadcasting, so the first message says 19 and the
							// twentieth says 0, the same tick the game starts.
							gameCountdown--;
							
							Bukkit.getServer().broadcastMessage(ChatColor.GREEN + "Game starting in " + gameCountdown + " seconds!");
							if (gameCountdown == 0) {
								gameState = GameState.INGAME;
								// Resetting to 20 here also sets the length of the ENDING
								// countdown, unless something else changes it.
								gameCountdown = 20;
								PlayerSelector.selectRandomPlayer();
								System.out.println("Others: " + otherPlayers.toString());
								System.out.println("Jason: " + jasonPlayers.toString());
								teleportPlayers();
							}
						}
						else {
							gameCountdown = 20;
						}
					}
				}				
				if (gameState == GameState.INGAME) {
					boolean gunSpawned = false;
					
					// after 10 seconds of invisibility, the instant kill lapses and the cooldown is set to 60
					if (canInstantKill == true) {
						// On the tenth tick the window closes and the cooldown is set to 60, but
						// the check below lowers it to 59 in that same tick.
						invisibilityTimer++;
						if (invisibilityTimer == 10) {
							canInstantKill = false;
							invisibilityTimer = 0;
							jasonCooldown = 60;
						}
					}
					if (jasonCooldown != 0) {
						jasonCooldown--;
					}
					// gunCountdown is not reset here, so once it reaches zero this branch stops
					// running and the sword drops only once.
					if (gunCountdown != 0 && gunSpawned == false) {
						gunCountdown--;
						// Starting at 120, the warning comes after 90 ticks and the drop after
						// 120.
						if (gunCountdown == 30) {
							getServer().broadcastMessage(ChatColor.GREEN + "30 seconds until weapon spawns!");
						}
						if (gunCountdown == 0) {
							Location loc = new Location(Bukkit.getServer().getWorld(conf.getString("world")), conf.getDouble("gun-x"), conf.getDouble("gun-y"), conf.getDouble("gun-z"));
							World world = getServer().getWorld(getConfig().getString("world"));
							world.dropItem(loc, createSwordItem());
							getServer().broadcastMessage(ChatColor.GREEN + "Weapon has spawned!\nGet it before it despawns!\nLocation:");
							// Coordinates are rounded for display only; the item drops at the
							// exact configured doubles.
							getServer().broadcastMessage(ChatColor.GREEN + "X: " + Math.round(conf.getDouble("gun-x")) + " Y: " + Math.round(conf.getDouble("gun-y")) + " Z: " + Math.round(conf.getDouble("gun-z")));
							gunSpawned = true;
						}
					}
				}
				if (gameState == GameState.ENDING) {
					gameCountdown--;
					
					Bukkit.getServer().broadcastMessage(ChatColor.RED + "Jason was slain!");
					if (gameCountdown == 0) {
						for (Player end : Bukkit.getServer().getOnlinePlayers()){
							end.kickPlayer(ChatColor.RED + "Game has ended!\nPlease wait for an Operator to start a new game!");
						}
						Bukkit.getServer().shutdown();
						return;
					}
				}
			}
		}, 20, 20);
	}
	/**
	 * Every online player is cleared and healed, even those in neither list, who are not moved; a
	 * name in both lists is teleported twice and ends at the Jason spawn.
	 */
	public void teleportPlayers() {
		for (Player players : getServer().getOnlinePlayers()) {
			players.getInventory().clear();
			players.setHealth(20);
			players.setFoodLevel(20);
		}
		new PluginConfig();
		PluginConfig conf = PluginConfig.getInstance();
		for (Player teleport : getServer().getOnlinePlayers()) {
			if (otherPlayers.contains(teleport.getName())) {
				Location loc = new Location(Bukkit.getServer().getWorld(conf.getString("world")), conf.getDouble("spawn-x"), conf.getDouble("spawn-y"), conf.getDouble("spawn-z"));
				teleport.teleport(loc);
			}
			if (jasonPlayers.contains(teleport.getName())) {
				Location loc2 = new Location(Bukkit.getServer().getWorld(conf.getString("world")), conf.getDouble("jason-x"), conf.getDouble("jason-y"), conf.getDouble("jason-z"));
				// The aura item is added before the teleport, so Jason arrives already holding it.
				teleport.getInventory().addItem(createAuraItem());
				teleport.teleport(loc2);
			}
		}
	}
	/**
	 * Returns a new one-item stack each call; the § prefix is Minecraft's colour code, here white.
	 */
	public static ItemStack createAuraItem() {
		ItemStack item = new ItemStack(Material.SUGAR, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§fAura of Invisibility");
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Same pattern as the aura item, with § aqua on the display name.
	 */
	public static ItemStack createSwordItem() {
		ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§bSword of Justice");
		item.setItemMeta(meta);
		
		return item;
	}
	public void startFatigueTimer() {
		this.getServer().getScheduler().runTaskTimer(this, new Runnable() {
			
			@Override
			public void run() {
				for (Player player : getServer().getOnlinePlayers()) {
					if (otherPlayers.contains(player.getName())) {
						Random tired = new Random();
						// nextInt(100) yields 0 to 99: values 0 to 9 (10%) give speed, 91 to 99
						// (9%) give slowness, and 10 to 90 do nothing.
						int result = tired.nextInt(100);
						if (result < 10) {
							player.sendMessage(ChatColor.GREEN + "You just got an adrenaline rush!");
							// Amplifier 3 is speed level IV; 100 ticks matches the timer period,
							// so it lasts until the next roll.
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 3));
						}
						if (result > 90) {
							player.sendMessage(ChatColor.RED + "You're too tired to run!");
							// Slowness level III lasts 200 ticks, twice the period, so it can
							// overlap the next roll.
							player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 2));
						}
					}
				}
			}
		}, 100, 100);
	}
}

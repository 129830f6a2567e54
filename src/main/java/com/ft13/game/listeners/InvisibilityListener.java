package com.ft13.game.listeners;

import com.ft13.game.FT13Plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Lets a player in FT13Plugin.jasonPlayers use the aura item to turn invisible, then kill one right-clicked
 * player.
 */
public class InvisibilityListener implements Listener {
    @EventHandler
    public void onInteractEntity (PlayerInteractAtEntityEvent e) {
        Player player = e.getPlayer();

        if (!FT13Plugin.jasonPlayers.contains(player.getName())) {
            return;
        }

        // This allows you to instantly kill someone
        if (e.getRightClicked() instanceof Player) {
            Player entity = (Player) e.getRightClicked();
            // canInstantKill is one shared flag that the first kill clears, so each aura use
            // grants one kill. The kill also zeroes invisibilityTimer and sets jasonCooldown to 60.
            if (FT13Plugin.canInstantKill) {
                entity.setHealth(0.0d);
                FT13Plugin.canInstantKill = false;
                FT13Plugin.invisibilityTimer = 0;
                FT13Plugin.jasonCooldown = 60;
            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();

        if (!FT13Plugin.jasonPlayers.contains(player.getName())) {
            return;
        }

        // Only right-clicks use the aura. Left-clicks and physical actions are ignored.
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        // Matches on the display name, ignoring case, including its leading color code.
        if (player.getItemInHand() == null || !player.getItemInHand().hasItemMeta() || !"§fAura of Invisibility".equalsIgnoreCase(player.getItemInHand().getItemMeta().getDisplayName())) {
            return;
        }

        if (FT13Plugin.jasonCooldown == 0) {
            player.sendMessage(ChatColor.BLUE + "While invisible, you can right-click one player to kill them!");
            FT13Plugin.canInstantKill = true;
            // 200 ticks at 20 ticks per second is 10 seconds. Amplifier 1 is level II.
            player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200, 1));
        } else {
            player.sendMessage(ChatColor.RED + "There's still a " + FT13Plugin.jasonCooldown + " second cooldown on that item!");
        }
    }
}

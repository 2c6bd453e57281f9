// Minecraft 26.1 stand-in.
package net.minecraft.world.entity;

/**
 * Only the hand slots of the game's enum.
 */
public enum EquipmentSlot { MAINHAND, OFFHAND }

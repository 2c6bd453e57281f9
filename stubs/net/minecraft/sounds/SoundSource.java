// Minecraft 26.1 stand-in.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }

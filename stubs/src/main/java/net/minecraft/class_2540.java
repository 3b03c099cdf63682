// Stands in for the game's PacketByteBuf; the mod's one packet carries no data.
package net.minecraft;

public class class_2540 {
}

// Stand-in: the game's movement type.
package net.minecraft;

public enum class_1313 {
    field_6308
}

// Stand-in: the game's world: flat, its ground at y = 0.
package net.minecraft;

public class class_1937 implements class_1924 {
}

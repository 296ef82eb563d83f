// Stand-in for Minecraft's ScreenHandlerContext.
package net.minecraft;

public interface class_3914 {}

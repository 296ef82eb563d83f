// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
    /**
     * Always true here; Minecraft checks the enchantment's supported items.
     */
    public boolean method_8192(class_1799 stack) { return true; }
}

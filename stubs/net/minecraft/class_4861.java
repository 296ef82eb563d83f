// Stand-in for Minecraft's ForgingScreenHandler.
package net.minecraft;

public abstract class class_4861 {
    public final class_1731 field_22479 = new class_1731();
    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {}
    public abstract void method_24928();
    /**
     * Empty here. Minecraft sends changed slots and properties to listeners.
     */
    public void method_7623() {}
}

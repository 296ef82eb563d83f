// Stand-in for Minecraft's AnvilScreenHandler.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    public class_1706() { super(null, 0, null, null); }

    /**
     * Only sets cost 1. Minecraft computes the result and cost from the inputs.
     */
    public void method_24928() { field_7770.method_17404(1); method_7623(); }

    public int method_17369() { return field_7770.method_17407(); }
}

// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String text;
    class_5250(String text) { this.text = text; }

    /**
     * Prepends the formatting name to the text, where Minecraft sets it in the style.
     */
    public class_5250 method_27692(class_124 formatting) { text = formatting + " " + text; return this; }

    public String toString() { return text; }
}

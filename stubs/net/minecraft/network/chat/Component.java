package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/**
 * Stand-in of the host (Minecraft 1.20.1): a text, either literal or a translation key resolved
 * through the loaded lang files (the key itself when no file has it).
 */
public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public static Component translatable(String key) {
        return m_237115_(key);
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public String getString() {
        return translatable ? Language.getOrDefault(text) : text;
    }

    @Override
    public String toString() {
        return getString();
    }
}

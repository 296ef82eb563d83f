/*
 * Holds the limit settings that ItemMixin reads as each item is constructed.
 */
package net.zennono.config;

public class Config {
    public int default_limit = 3;
    public boolean apply_to_enchanted_books = true;
    public boolean apply_to_damageable_items = true;
}

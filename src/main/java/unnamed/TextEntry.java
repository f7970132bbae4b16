/*
 * Plain data holder pairing an int id with two strings, first and second.
 */
package unnamed;

public final class TextEntry {
    public int id;
    public String first;
    public String second;
}

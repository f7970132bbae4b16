/*
 * Holds the data for one item lying on the map; it is filled when the server announces the item
 * and marked when the item is picked up.
 */
package unnamed;

/**
 * An item lying on the map.
 */
public final class GroundItem
{
    /** Where it is drawn. */
    public int drawX;
    public int drawY;
    /** Where it lies. */
    public int x;
    public int y;
    /** Server id, sent to pick it up. */
    public int id;
    public ItemTemplate template;
    /** 2 once picked up. */
    public int state;
    /** A pick-up was already tried. */
    public boolean pickUpTried;
    /** When the last pick-up was tried. */
    public long lastPickUpTime;
}

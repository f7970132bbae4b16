/*
 * Keeps the current map as shared static state: a tile grid of flag bits, its exit rectangles and
 * a graph of which maps lead where. readMap decodes one map message, swaps the whole map in under
 * lock, resets the own character and camera, counts the load and wakes any thread in waitForMap.
 * The tile queries turn pixels into tiles and look up or clear flags. takeExit and travelTo drive
 * map changes: route plans over the exit links gathered so far, and each hop waits for the
 * server's next map before the next one is planned.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The map the own character stands on: id, zone, type, the tile grid with its flag bits (2 ground,
 * 4 wall on the right, 8 wall on the left, 64, 512, 1024, 2048, 8192 as GameCharacter tests them) and the
 * exit rectangles. Coordinates are pixels; a tile is tileSize pixels square.
 */
public final class GameMap
{
    /**
     * Map size in pixels, always cols or rows times tileSize.
     */
    public static int width;
    public static int height;
    public static int tileSize = 24;
    public static int zoneId;
    public static byte loginBackground;
    public static int mapType;
    /**
     * -1 means no map is loaded; reset sets it back.
     */
    public static int mapId = -1;
    public static SyncVector exitAreas = new SyncVector();
    /** True while a map is asked for and has not arrived yet. */
    public static boolean mapPending;

    /**
     * Tile grid size; tiles holds its flags row by row, so tile (cx, cy) sits at cy * cols + cx.
     */
    private static int cols;
    private static int rows;
    private static int[] tiles;
    /** Destination map of each exit in exitAreas, same order. */
    public static int[] exitMaps = new int[0];
    /** Map id -> int[] of the destinations of its exits, for every map seen so far. */
    private static final Hashtable links = new Hashtable();
    /**
     * Counts finished loads so waitForMap can tell a new map from the one it started with.
     */
    private static int loads;
    private static final Object lock = new Object();

    /** Reads the map message (wire format: stubs/GameServer.java) and places the own character at the entry. */
    public static void readMap(final DataInputStream in) throws IOException
    {
        // Every field is read into locals before the lock is taken, so an IOException partway
        // through leaves the old map whole.
        final int id = in.readShort();
        final int zone = in.readByte();
        final int type = in.readByte();
        final String name = in.readUTF();
        final int c = in.readShort();
        final int r = in.readShort();
        final int[] t = new int[c * r];
        for (int i = 0; i < t.length; i++)
        {
            // The mask stops readShort's sign extension, so a set bit 15 stays one bit instead of
            // filling the upper bits.
            t[i] = in.readShort() & 0xFFFF;
        }
        final int n = in.readByte();
        final SyncVector exits = new SyncVector();
        final int[] to = new int[n];
        for (int i = 0; i < n; i++)
        {
            final MapRect area = new MapRect();
            area.left = in.readShort();
            area.top = in.readShort();
            // Edges count as inside, so feet standing on the bottom edge are in the exit.
            area.right = area.left + in.readShort();
            area.bottom = area.top + in.readShort();
            // to[i] is the destination of the exit added below, keeping exitMaps aligned with
            // exitAreas.
            to[i] = in.readShort();
            exits.addElement(area);
        }
        final int x = in.readShort();
        final int y = in.readShort();
        synchronized (lock)
        {
            cols = c;
            rows = r;
            tiles = t;
            width = c * tileSize;
            height = r * tileSize;
            mapId = id;
            zoneId = zone;
            mapType = type;
            exitAreas = exits;
            exitMaps = to;
            // Records this map's exits for route and neighbourMap; the entry shares the exitMaps
            // array.
            links.put(Integer.valueOf(id), to);
            GameScreen.getInstance();
            GameScreen.clearWorld(false);
            final GameCharacter self = GameCharacter.getPlayer();
            self.x = self.syncX = x;
            self.y = self.syncY = y;
            self.velocityX = self.velocityY = 0;
            self.state = 4;
            self.targetMonster = null;
            self.targetNpc = null;
            self.targetChar = null;
            self.targetItem = null;
            GameCharacter.leavingMap = false;
            GameCharacter.mapChangePending = false;
            // Centres the view on the character, clamped to the map: x = 100 with selfViewX = 120
            // gives -20, raised to 0. If the map is narrower than the view, the upper bound is
            // negative and the result is still 0.
            GameScreen.cameraX = GameScreen.cameraTargetX = Math.max(0, Math.min(x - GameScreen.selfViewX, width - GameScreen.viewWidth));
            GameScreen.cameraY = GameScreen.cameraTargetY = Math.max(0, Math.min(y - GameScreen.selfViewY, height - GameScreen.viewHeight));
            mapPending = false;
            // loads changes and notifyAll runs in the same locked block, so a waiter always sees a
            // counter that has moved.
            loads++;
            lock.notifyAll();
        }
        // Called after the lock is released, so the message does not hold up waiters.
        GameScreen.showInfo(name);
    }

    /** Clears the map (before a character is chosen). */
    public static void reset()
    {
        synchronized (lock)
        {
            tiles = null;
            cols = rows = 0;
            width = height = 0;
            mapId = -1;
            exitAreas = new SyncVector();
            exitMaps = new int[0];
        }
    }

    /** Flags of the tile holding pixel (x, y); 0 outside the map. */
    public static int tileFlags(final int x, final int y)
    {
        final int[] t = tiles;
        // Negatives are rejected first because integer division truncates toward zero: x = -10
        // would give column 0.
        if (t == null || x < 0 || y < 0)
        {
            return 0;
        }
        final int cx = x / tileSize;
        final int cy = y / tileSize;
        if (cx >= cols || cy >= rows)
        {
            return 0;
        }
        // Example with tileSize 24: pixel (50, 30) is column 2, row 1, index cols + 2.
        return t[cy * cols + cx];
    }

    public static boolean hasFlag(final int x, final int y, final int flag)
    {
        // Every bit of flag must be set, not just one of them.
        return (tileFlags(x, y) & flag) == flag;
    }

    /** Finds standing ground in the column of x nearest to y; writes it into xy. */
    public static boolean findGround(final int x, final int y, final int[] xy)
    {
        // Same search as nearestGround, but failure is reported instead of falling back to y; xy
        // needs room for two ints and keeps x.
        int g = ground(x, y, 1);
        if (g < 0)
        {
            g = ground(x, y, -1);
        }
        if (g < 0)
        {
            return false;
        }
        xy[0] = x;
        xy[1] = g;
        return true;
    }

    /** Top of the tile row holding y. */
    public static int tileTop(final int y)
    {
        // Example: y = 50 gives 48; y = 24 gives 24, since an edge belongs to the tile below it.
        return y / tileSize * tileSize;
    }

    /** Left (or top) edge of the tile holding v. */
    public static int tileLeft(final int v)
    {
        return v / tileSize * tileSize;
    }

    /** Stepping on a 1024 tile uses it up. */
    public static void useFloorTile(final int x, final int y)
    {
        // The tiles array is changed in place, so the flag stays cleared only until readMap
        // replaces the array.
        clear(x, y, 1024);
    }

    /** A 512 tile beside the character is used up. */
    public static void useSideTile(final int x, final int y)
    {
        clear(x, y, 512);
    }

    /** Ground y below (x, y), or y when there is none. */
    public static int groundBelow(final int x, final int y)
    {
        final int g = ground(x, y, 1);
        // When no ground lies below, y comes back unchanged, so callers cannot tell that case from
        // ground found exactly at y.
        return g < 0 ? y : g;
    }

    /** Ground y nearest to (x, y), looking down first and then up; y when there is none. */
    public static int nearestGround(final int x, final int y)
    {
        int g = ground(x, y, 1);
        if (g < 0)
        {
            g = ground(x, y, -1);
        }
        return g < 0 ? y : g;
    }

    /** Maps a character with PK points may not enter: the villages and schools. */
    public static boolean isPkBarred(final int map)
    {
        return map == 1 || map == 27 || map == 72 || map == 10 || map == 17 || map == 22 || map == 32
                || map == 38 || map == 43 || map == 48;
    }

    /** Waits (at most 10 s) for the next map to arrive. */
    public static void waitForMap()
    {
        final long start = System.currentTimeMillis();
        synchronized (lock)
        {
            // Snapshot taken under the lock, so a load finishing after it is counted and ends the
            // wait.
            final int seen = loads;
            long left;
            // Without a pending request the map may already be here: wait only a second then.
            while (loads == seen && (left = (mapPending ? 10000L : 1000L) - (System.currentTimeMillis() - start)) > 0)
            {
                try
                {
                    lock.wait(left);
                }
                catch (InterruptedException e)
                {
                    // An interrupt ends the wait at once, with the map possibly not loaded.
                    return;
                }
            }
        }
    }

    /** A map reached through an exit of the given map, or -1. */
    public static int neighbourMap(final int map)
    {
        // Null until the map has been loaded at least once.
        final int[] to = (int[]) links.get(Integer.valueOf(map));
        if (to != null)
        {
            for (int i = 0; i < to.length; i++)
            {
                // Exits that lead back to the same map are skipped; -1 also results when all exits
                // do.
                if (to[i] != map)
                {
                    return to[i];
                }
            }
        }
        return -1;
    }

    /** Walks the own character into exit i, asks the server for the next map and waits for it. */
    public static void takeExit(final int i)
    {
        if (i < 0 || i >= exitAreas.size())
        {
            return;
        }
        final MapRect area = (MapRect) exitAreas.elementAt(i);
        // Puts the feet at the bottom centre of the exit, which counts as inside because rectangle
        // edges are inclusive.
        GameCharacter.teleportTo((area.left + area.right) / 2, area.bottom);
        mapPending = true;
        // If a map change is already under way, no second request is sent, but the wait below
        // still happens.
        if (!GameCharacter.leavingMap)
        {
            GameCharacter.leavingMap = true;
            GameCharacter.mapChangePending = true;
            RequestSender.getInstance().useExit();
        }
        waitForMap();
    }

    /**
     * Travels exit by exit to the map. The route goes over the maps seen so far; when the map is
     * not among them, the first exit toward the nearest map not seen yet is taken. True once there.
     */
    public static boolean travelTo(final int map)
    {
        // At most 40 hops, so a route that keeps landing on maps not seen before cannot loop
        // forever.
        for (int hop = 0; hop < 40 && mapId != map; hop++)
        {
            final int exit = route(map);
            if (exit < 0)
            {
                return false;
            }
            final int from = mapId;
            takeExit(exit);
            // An unchanged mapId means the wait ran out or the server did not move the character,
            // so travel stops.
            if (mapId == from)
            {
                return false;
            }
        }
        return mapId == map;
    }

    /**
     * Returns the index of the current map's exit to take toward map, or -1. Example: the current
     * map 5 has exits to [7, 9] and links hold 7 -> [5, 12]. The queue starts as 7 (exit 0) and 9
     * (exit 1). Visiting 7 adds 12 with exit 0, 9 has no links so unseen becomes 1, and reaching
     * 12 returns 0.
     */
    private static int route(final int map)
    {
        final int[] first = exitMaps;
        // Breadth-first over the known links; each entry remembers the exit of the current map it
        // started from.
        final Hashtable seen = new Hashtable();
        final SyncVector queue = new SyncVector();
        // The current map is marked first, so exits leading back to it are never queued.
        seen.put(Integer.valueOf(mapId), Integer.valueOf(-1));
        for (int i = 0; i < first.length; i++)
        {
            final Integer to = Integer.valueOf(first[i]);
            if (!seen.containsKey(to))
            {
                seen.put(to, Integer.valueOf(i));
                queue.addElement(to);
            }
        }
        int unseen = -1;
        for (int q = 0; q < queue.size(); q++)
        {
            final Integer at = (Integer) queue.elementAt(q);
            if (at.intValue() == map)
            {
                return ((Integer) seen.get(at)).intValue();
            }
            final int[] to = (int[]) links.get(at);
            // Queue order is breadth-first, so the first map without links found here is the
            // nearest one not yet loaded.
            if (to == null && unseen < 0)
            {
                unseen = ((Integer) seen.get(at)).intValue();
            }
            for (int i = 0; to != null && i < to.length; i++)
            {
                final Integer next = Integer.valueOf(to[i]);
                if (!seen.containsKey(next))
                {
                    // Each new map inherits the starting exit of the map it was reached from.
                    seen.put(next, seen.get(at));
                    queue.addElement(next);
                }
            }
        }
        return unseen;
    }

    /** Top of the first ground tile from y going down (dir 1) or up (dir -1), or -1. */
    private static int ground(final int x, final int y, final int dir)
    {
        // Starts at the row holding y, so when y is inside a ground tile, that tile's top is
        // returned, which can be above y.
        for (int cy = y / tileSize; cy >= 0 && cy < rows; cy += dir)
        {
            if ((tileFlags(x, cy * tileSize) & 2) == 2)
            {
                return cy * tileSize;
            }
        }
        return -1;
    }

    private static void clear(final int x, final int y, final int flag)
    {
        final int[] t = tiles;
        // Same bounds rules as tileFlags; pixels outside the grid change nothing.
        if (t != null && x >= 0 && y >= 0 && x / tileSize < cols && y / tileSize < rows)
        {
            t[y / tileSize * cols + x / tileSize] &= ~flag;
        }
    }
}

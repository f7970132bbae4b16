/*
 * A LevelQuestTask subclass whose check passes for any player with a useLevel of zero or above,
 * with an empty onDone and an empty label. Four lookup tables are filled once in the static block,
 * and table5 to table7 stay null.
 */
package unnamed;

/**
 * Unit overrides the player check to test useLevel instead of LevelQuestTask's level. It leaves onDone
 * and the label empty.
 */
public class Unit
        extends LevelQuestTask {
    private int value;
    private static int[] table1;
    private static int[] table2;
    private static int[] table3;
    private static int[] table4;
    private static int[] table5;
    private static int[] table6;
    private static int[] table7;
    
    static {
        // Each of table1 to table4 has seven entries, and index 0 keeps the default 0 in all four.
        // table3 sets only indices 2, 4 and 6 to 1.
        table1 = new int[7];
        table1[1] = 1;
        table1[2] = 1;
        table1[3] = 72;
        table1[4] = 72;
        table1[5] = 27;
        table1[6] = 27;
        table2 = new int[7];
        table2[1] = 9;
        table2[2] = 9;
        table2[3] = 10;
        table2[4] = 10;
        table2[5] = 11;
        table2[6] = 11;
        table3 = new int[7];
        table3[2] = 1;
        table3[4] = 1;
        table3[6] = 1;
        table4 = new int[7];
        table4[1] = 94;
        table4[2] = 114;
        table4[3] = 99;
        table4[4] = 109;
        table4[5] = 105;
        table4[6] = 119;
    }
    
    public Unit() {
        super.reset();

    }
    
    @Override
    public boolean isDone(GameCharacter player) {
        if (player.useLevel >= 0) {
            return true;
        }
        return false;
    }
    
    @Override
    public void onDone() {

    }
    
    @Override
    public String toString() {
        return "";
    }
}

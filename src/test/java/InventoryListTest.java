/*
 * Opens the new character's inventory and reads every row's text: GameText headings, each followed
 * by its part's items, with counts written as " xN". Key -2 must then move the selection to row 1.
 * Key -7 must leave for the game screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.GameText;
import unnamed.InventoryScreen;

public class InventoryListTest extends InventoryTestBase
{
    @Test
    public void inventoryListsBagBoxEquipmentAndMountWithNamesAndCounts() throws Exception
    {
        enterGame();
        InventoryScreen screen = openInventory();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen.rows.size(); i++)
        {
            rows.add(screen.text(i));
        }
        assertEquals(List.of(GameText.mainTabs[0], "Wooden sword", "Stone lv1 x5", "Stone lv1 x4",
                "HP potion x5", "MP potion x5", "Rice ball x5", GameText.inventoryTabs[0], GameText.mainTabs[4], "Cloth shirt", GameText.mainTabs[5], "Horse"), rows);
        key(-2);
        assertEquals(1, screen.selected);
        key(-7); // close
        assertTrue(main.MainCanvas.currentScreen instanceof unnamed.GameScreen);
    }
}

/*
 * Launches the MIDlet through MicroEmulator's headless entry point and polls the static state of
 * main.MainCanvas against one 20 second deadline, first for the language popup and then for the
 * login screen. The highlighted row is read from pixels, not fields, by painting the current
 * screen into an image. Row 0 must be lit at first and row 1 after one press of -2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.Drawing;
import unnamed.LoginScreen;
import unnamed.ScaledGraphics;

/**
 * Starts the MIDlet in MicroEmulator without a window and drives the login menu.
 */
public class StartTest
{
    @Test
    public void opensLoginMenuAndDownMovesHighlight() throws Exception
    {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
        long end = System.currentTimeMillis() + 20000;
        while (!main.MainCanvas.popup.isOpen && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        main.MainCanvas.instance.keyPressed(-5); // first start: the language choice, Vietnamese first
        while (!(main.MainCanvas.currentScreen instanceof LoginScreen) && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        assertTrue("login screen is current", main.MainCanvas.currentScreen instanceof LoginScreen);
        assertEquals(0, highlightedRow());
        main.MainCanvas.instance.keyPressed(-2);
        // A fresh three-second limit for the highlight to follow the key press.
        end = System.currentTimeMillis() + 3000;
        while (highlightedRow() != 1 && System.currentTimeMillis() < end)
        {
            Thread.sleep(50);
        }
        assertEquals(1, highlightedRow());
    }

    /** Paints the screen and returns the row drawn in the highlight colour (-1 for none). */
    private static int highlightedRow()
    {
        int w = main.MainCanvas.screenWidth;
        int h = main.MainCanvas.screenHeight;
        Image image = Image.createImage(w, h);
        main.MainCanvas.currentScreen.paint(new ScaledGraphics(image.getGraphics()));
        // Layout of the login panel: 170 wide (126 on small screens), rows of 28 every 35 px.
        boolean small = w == 128 || h <= 208;
        int panelX = w / 2 - (small ? 126 : 170) / 2;
        // Example for 240x320: small is false and h is over 250, so panelX = 120 - 85 = 35 and
        // panelY = 160 - 87 - 0 = 73, since 175 / 2 is 87 in integer division.
        int panelY = h / 2 - (small ? 160 : 175) / 2 - (h <= 250 ? 10 : 0);
        int[] pixel = new int[1];
        for (int row = 0; row < 3; row++)
        {
            // One pixel is sampled 14 in from the panel's left and 3 below each row's top, with
            // rows starting 50 below the panel and 35 apart. On that 240x320 screen, row 1 is read
            // at (49, 161).
            image.getRGB(pixel, 0, 1, panelX + 14, panelY + 50 + row * 35 + 3, 1, 1);
            // The mask drops the alpha byte that getRGB returns, so only the colour is compared.
            if ((pixel[0] & 0xffffff) == Drawing.highlightColor)
            {
                return row;
            }
        }
        return -1;
    }
}

/*
 * Tests UIMgr's dialog helpers. Option-pane calls are answered through Gui.answer, which checks
 * the "title: message" text and the returned choice. The placement tests check dialogs centred on
 * the screen or placed next to a component. Every expected point is computed from the toolkit's
 * screen size, so the checks follow the screen in use.
 */
package util;

import static org.junit.Assert.assertEquals;
import static testsupport.Gui.answer;
import static testsupport.Gui.edt;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

import testsupport.Gui;

public class UIMgrTest {

    /**
     * Read once for each test instance and used to build every expected point.
     */
    private final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

    private static JDialog dialog(int width, int height) {
        JDialog dialog = new JDialog();
        dialog.setSize(width, height);
        return dialog;
    }

    @After
    public void closeWindows() throws Exception {
        Gui.disposeWindows();
    }

    @Test
    public void confirmAndMessageDialogsShowTheirTexts() throws Exception {
        // Starts at -2, which is none of the JOptionPane results YES 0, NO 1, CANCEL 2 or CLOSED
        // -1, so the assertion shows that the answered YES really reached it.
        AtomicInteger result = new AtomicInteger(-2);
        assertEquals("CONFIRM VOIDING: Void this transaction?",
                answer(() -> result.set(UIMgr.showVoidTxConfirmDialog(null)), JOptionPane.YES_OPTION));
        assertEquals(JOptionPane.YES_OPTION, result.get());
        assertEquals("PRINTING ERROR: Failed to PRINT Invoice.",
                answer(() -> UIMgr.showFailedToPrintMessageDialog(null, " Invoice."), JOptionPane.OK_OPTION));
    }

    @Test
    public void centerToScreenCentersOneDialogOrTwoSideBySide() {
        JDialog one = dialog(400, 300);
        UIMgr.centerToScreen(one);
        // On a 1920 x 1080 screen a 400 x 300 dialog lands at (760, 390).
        assertEquals(new Point((screen.width - 400) / 2, (screen.height - 300) / 2), one.getLocation());

        JDialog left = dialog(500, 200);
        JDialog right = dialog(300, 260);
        // The pair is centred as one block 500 + 300 = 800 wide and as tall as the taller 260;
        // both share one y, and the right dialog starts 500 to the right of the left one.
        UIMgr.centerToScreen(left, right);
        assertEquals(new Point((screen.width - 800) / 2, (screen.height - 260) / 2), left.getLocation());
        assertEquals(new Point((screen.width - 800) / 2 + 500, (screen.height - 260) / 2), right.getLocation());

        // A null second dialog centres the first one alone.
        UIMgr.centerToScreen(left, null);
        assertEquals(new Point((screen.width - 500) / 2, (screen.height - 200) / 2), left.getLocation());
    }

    @Test
    public void centerToScreenPinsAnOversizedDialogToTheCorner() {
        JDialog big = dialog(screen.width + 10, screen.height + 10);
        // A dialog larger than the screen would get negative coordinates and is clamped to (0, 0);
        // in the pair the small dialog still sits right after it at x = width + 10.
        UIMgr.centerToScreen(big);
        assertEquals(new Point(0, 0), big.getLocation());
        JDialog small = dialog(10, 10);
        UIMgr.centerToScreen(big, small);
        assertEquals(new Point(0, 0), big.getLocation());
        assertEquals(new Point(screen.width + 10, 0), small.getLocation());
    }

    @Test
    public void exposingComponentPlacesTheDialogBesideIt() {
        JPanel component = new JPanel();
        JDialog dialog = dialog(300, 200);
        component.setBounds(100, 50, 200, 30);
        UIMgr.setDialogLocationExposingComponent(component, dialog);
        // The bounds are (100, 50, 200, 30), so the dialog goes to the component's right edge 100
        // + 200 = 300 at the same y of 50.
        assertEquals(new Point(300, 50), dialog.getLocation());

        component.setBounds(screen.width - 100, screen.height - 100, 200, 30);
        UIMgr.setDialogLocationExposingComponent(component, dialog);
        // Near the bottom right there is no room beside or below, so the dialog keeps the
        // component's x and goes above it: y - 30 - 200.
        assertEquals(new Point(screen.width - 100, screen.height - 100 - 30 - 200), dialog.getLocation());
    }

    /** Where the helper puts a 200 x 100 dialog for a button shown at the given screen point. */
    private Point relativeToButtonAt(int x, int y, Point[] button) throws Exception {
        JDialog dialog = dialog(200, 100);
        edt(() -> {
            JFrame frame = new JFrame();
            // Undecorated, so the button sits at the frame's location with no title bar offset.
            frame.setUndecorated(true);
            JButton component = new JButton("component");
            component.setPreferredSize(new Dimension(120, 30));
            frame.add(component);
            frame.pack();
            frame.setLocation(x, y);
            frame.setVisible(true);
            // The location on screen is read on the event thread after the frame is shown.
            button[0] = component.getLocationOnScreen();
            UIMgr.setDialogLocationRelativeToComponent(component, dialog);
        });
        return dialog.getLocation();
    }

    @Test
    public void relativeToComponentGoesBelowElseAbove() throws Exception {
        Point[] at = new Point[1];
        Point below = relativeToButtonAt(100, 100, at);
        // With room below, the dialog sits at the button's x, directly under its 30-pixel height.
        assertEquals(new Point(at[0].x, at[0].y + 30), below);
        Point belowRightAligned = relativeToButtonAt(screen.width - 150, 100, at);
        // Near the right edge it is right-aligned with the button: x + 120 - 200.
        assertEquals(new Point(at[0].x + 120 - 200, at[0].y + 30), belowRightAligned);
        Point above = relativeToButtonAt(100, screen.height - 60, at);
        // Near the bottom it goes above the button, 100 pixels up, the dialog's height.
        assertEquals(new Point(at[0].x, at[0].y - 100), above);
        Point aboveRightAligned = relativeToButtonAt(screen.width - 150, screen.height - 60, at);
        assertEquals(new Point(at[0].x + 120 - 200, at[0].y - 100), aboveRightAligned);
    }
}

/*
 * Tests three date-range panels by setting dates, firing focus loss by hand with leave, then
 * checking isValidInclusiveDates and what the user sees. FromToDatesPanel and FromToDatesV1Panel
 * show a status label message, and FromToDatesPanel2 colours its labels instead. Most tests never
 * show a window. The focus test puts each panel in a frame on the event thread and polls with
 * Gui.waitFor. closeWindows disposes every window after each test so a frame left behind cannot
 * hold focus in the next one.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Gui.all;
import static testsupport.Gui.edt;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import formattedfields.FormattedSimpleDateField;

import org.junit.After;
import org.junit.Test;

import testsupport.Gui;

public class FromToDatesPanelsTest {

    private static Date date(String text) throws Exception {
        // The pattern is month first and the result is midnight in the default time zone, so the
        // same text always gives equal Dates for assertEquals.
        return new SimpleDateFormat("MM/dd/yyyy").parse(text);
    }

    private static void leave(FormattedSimpleDateField field) {
        // Calling focusLost on every registered listener runs the panel's validation without
        // showing a window or moving real focus.
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    private static JLabel status(JPanel panel) {
        // matches needs the whole text to equal "From" or "To", so the first other label, even one
        // with empty text, is taken as the status label; get throws if there is none.
        return all(panel, JLabel.class).stream().filter(l -> !l.getText().matches("From|To")).findFirst().get();
    }

    @After
    public void closeWindows() throws Exception {
        Gui.disposeWindows();
    }

    @Test
    public void fromToDatesPanelChecksTheOrderOnLeavingAField() throws Exception {
        FromToDatesPanel panel = new FromToDatesPanel("Period");
        // From 03/31 is after To 03/01, and the getters below return both dates as set, so
        // setDates does not reorder them.
        panel.setDates(date("03/31/2024"), date("03/01/2024"));
        assertEquals(date("03/31/2024"), panel.getFromDate());
        assertEquals(date("03/01/2024"), panel.getToDate());
        // The order check runs on leaving a field, so the invalid result and the message only
        // appear after this call.
        leave(panel.getFromDateField());
        assertFalse(panel.isValidInclusiveDates());
        assertEquals("INVALID Transaction Dates (From > To)", status(panel).getText());
        // To now equals From, and the next checks show that equal dates count as valid and that
        // the status text is cleared to an empty string.
        panel.setToDate(date("03/31/2024"));
        leave(panel.getToDateField());
        assertTrue(panel.isValidInclusiveDates());
        assertEquals("", status(panel).getText());
        assertEquals("Period", ((TitledBorder) panel.getBorder()).getTitle());
        // setText bypasses setFromDate; month 13 and day 45 do not exist, and once the field is
        // left the panel reports the range as invalid.
        panel.getFromDateField().setText("13/45/2024");
        leave(panel.getFromDateField());
        assertFalse(panel.isValidInclusiveDates());
    }

    @Test
    public void fromToDatesV1PanelChecksTheOrderOnLeavingAField() throws Exception {
        FromToDatesV1Panel panel = new FromToDatesV1Panel("Period");
        panel.setFromDate(date("04/02/2024"));
        panel.setToDate(date("04/01/2024"));
        assertEquals(date("04/02/2024"), panel.getFromDate());
        // Leaving the To field runs the same check as leaving From.
        leave(panel.getToDateField());
        assertFalse(panel.isValidInclusiveDates());
        assertEquals("INVALID Transaction Dates (From > To)", status(panel).getText());
        // Equal From and To dates pass the inclusive check.
        panel.setDates(date("04/01/2024"), date("04/01/2024"));
        leave(panel.getFromDateField());
        assertTrue(panel.isValidInclusiveDates());
        assertEquals("", status(panel).getText());
        assertEquals("Period", ((TitledBorder) panel.getBorder()).getTitle());
        // 2024 is a leap year, but February still has only 29 days, so the 30th is not a real
        // date.
        panel.getToDateField().setText("02/30/2024");
        leave(panel.getToDateField());
        assertFalse(panel.isValidInclusiveDates());
    }

    @Test
    public void fromToDatesPanel2TurnsItsLabelsRedOnAWrongOrder() throws Exception {
        // The no-argument constructor gives no title, so this test checks colours and not the
        // border.
        FromToDatesPanel2 panel = new FromToDatesPanel2();
        panel.setDates(date("05/02/2024"), date("05/01/2024"));
        assertEquals(date("05/01/2024"), panel.getToDate());
        leave(panel.getFromDateField());
        assertFalse(panel.isValidInclusiveDates());
        // Every JLabel in the panel, caption labels included, turns red when From is after To.
        for (JLabel label : all(panel, JLabel.class)) {
            assertEquals(Color.red, label.getForeground());
        }
        // 04/30 is now one day before the To date of 05/01, so the order is valid and every label
        // returns to black.
        panel.setFromDate(date("04/30/2024"));
        leave(panel.getToDateField());
        assertTrue(panel.isValidInclusiveDates());
        for (JLabel label : all(panel, JLabel.class)) {
            assertEquals(Color.black, label.getForeground());
        }
        panel.getFromDateField().setText("13/45/2024");
        leave(panel.getFromDateField());
        assertFalse(panel.isValidInclusiveDates());
    }

    @Test
    public void fromToDatesPanel2SetTitleChangesATitledBorder() {
        FromToDatesPanel2 panel = new FromToDatesPanel2();
        // Without a titled border setTitle has no visible effect and throws nothing; once a titled
        // border is set, setTitle changes its title.
        panel.setTitle("Ignored without a titled border");
        panel.setBorder(BorderFactory.createTitledBorder("Dates"));
        panel.setTitle("Period");
        assertEquals("Period", ((TitledBorder) panel.getBorder()).getTitle());
    }

    /** Down and Enter move the focus on to the To field, Up moves it back. */
    private static void upDownEnterMoveFocus(JPanel panel, FormattedSimpleDateField from, FormattedSimpleDateField to)
            throws Exception {
        // The frame is built and shown on the event thread; requestFocusInWindow only asks for
        // focus, so the focus is awaited by polling afterwards.
        edt(() -> {
            JFrame frame = new JFrame();
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            from.requestFocusInWindow();
        });
        Gui.waitFor(from::isFocusOwner);
        // The panels react to KEY_RELEASED, which is the event Gui.release sends.
        edt(() -> Gui.release(from, KeyEvent.VK_DOWN));
        Gui.waitFor(to::isFocusOwner);
        edt(() -> Gui.release(to, KeyEvent.VK_UP));
        Gui.waitFor(from::isFocusOwner);
        edt(() -> Gui.release(from, KeyEvent.VK_ENTER));
        // After Enter, To must own the focus and the panel itself must also answer true to
        // isFocusOwner while its field holds it.
        Gui.waitFor(() -> to.isFocusOwner() && panel.isFocusOwner());
    }

    @Test
    public void upDownAndEnterMoveTheFocusInEachPanel() throws Exception {
        FromToDatesPanel panel = new FromToDatesPanel();
        // Each panel goes into a new frame; the frames are only disposed after the whole test
        // ends.
        upDownEnterMoveFocus(panel, panel.getFromDateField(), panel.getToDateField());
        FromToDatesV1Panel v1 = new FromToDatesV1Panel();
        upDownEnterMoveFocus(v1, v1.getFromDateField(), v1.getToDateField());
        FromToDatesPanel2 panel2 = new FromToDatesPanel2();
        upDownEnterMoveFocus(panel2, panel2.getFromDateField(), panel2.getToDateField());
    }
}

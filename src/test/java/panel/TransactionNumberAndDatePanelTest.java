/*
 * Checks the two label texts of TransactionNumberAndDatePanel after setValues, setTransDate and
 * clear.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static testsupport.Gui.all;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class TransactionNumberAndDatePanelTest {

    private static String labels(TransactionNumberAndDatePanel panel) {
        List<JLabel> labels = all(panel, JLabel.class);
        // Takes the first two JLabels in tree order, so the number label must come before the date
        // label.
        return labels.get(0).getText() + "|" + labels.get(1).getText();
    }

    @Test
    public void setValuesShowsATwelveHourDateAndClearResets() throws Exception {
        SimpleDateFormat typed = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        TransactionNumberAndDatePanel panel = new TransactionNumberAndDatePanel();
        panel.setValues("42", typed.parse("03/05/2024 15:07:09"));
        // 15:07:09 shows as 03:07:09 PM, a twelve-hour clock with an AM/PM marker, and each
        // caption is followed by two spaces.
        assertEquals("Transaction No.:  42|Transaction Date:  03/05/2024 03:07:09 PM", labels(panel));
        panel.setTransDate(typed.parse("03/05/2024 12:30:00"));
        // Noon shows as 12 and not 00, and 09:15 is marked AM.
        assertEquals("Transaction Date:  03/05/2024 12:30:00 PM", all(panel, JLabel.class).get(1).getText());
        panel.setTransDate(typed.parse("03/05/2024 09:15:00"));
        assertEquals("Transaction Date:  03/05/2024 09:15:00 AM", all(panel, JLabel.class).get(1).getText());
        panel.clear();
        // clear keeps both captions and empties only the values.
        assertEquals("Transaction No.:  |Transaction Date:  ", labels(panel));
    }
}

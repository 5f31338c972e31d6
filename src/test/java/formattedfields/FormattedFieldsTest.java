/*
 * Unit tests of the date and number fields, checking both the text they show and the values read
 * back.
 */
package formattedfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class FormattedFieldsTest {

    private final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

    @Test
    public void dateFieldsShowAndReadDates() throws Exception {
        FormattedSimpleDateField field = new FormattedSimpleDateField();
        // A new field shows today's date in MM/dd/yyyy.
        assertEquals(format.format(new Date()), field.getText());
        // The leap day 02/29/2024 passes the strict parse.
        field.setDate(format.parse("02/29/2024"));
        assertEquals("02/29/2024", field.getText());
        assertEquals(format.parse("02/29/2024"), field.getDate());
        FormattedDateField other = new FormattedDateField();
        // Formatting drops the time of day, so the value read back is today at midnight, equal to
        // parse(format(now)).
        assertEquals(format.parse(format.format(new Date())), other.getDate());
    }

    @Test
    public void getDateThrowsOnTextThatIsNoDate() throws Exception {
        FormattedSimpleDateField field = new FormattedSimpleDateField();
        field.setValue(null);
        assertThrows(ParseException.class, field::getDate);
        // Month 13 fits the mask, so the text is kept, but the strict parse rejects it.
        field.setText("13/45/2024");
        assertEquals("13/45/2024", field.getText());
        assertThrows(ParseException.class, field::getDate);
    }

    @Test
    public void doubleFieldTakesANumber() throws Exception {
        DoubleField field = new DoubleField();
        field.setText("1,234.5");
        field.commitEdit();
        assertEquals(1234.5, ((Number) field.getValue()).doubleValue(), 0);
        // Values display with grouping and two decimals.
        field.setValue(9876.5);
        assertEquals("9,876.50", field.getText());
    }
}

/*
 * Tests CustomTableCellRenderer and DoubleTableCellRenderer by setting each on column 0 of a
 * one-row table and asking the table to prepare that cell. The returned label therefore shows the
 * text, alignment and background the renderer chose for a value, just as a real table would draw
 * it.
 */
package renderer;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.junit.Test;

public class RenderersTest {

    /**
     * Only cell (0, 0) is used; each render overwrites its value, and the other columns are
     * unused.
     */
    private final JTable table = new JTable(new Object[][] {{1234.5, 0.0, null}}, new Object[] {"a", "b", "c"});

    private JLabel render(TableCellRenderer renderer, Object value) {
        table.getColumnModel().getColumn(0).setCellRenderer(renderer);
        table.setValueAt(value, 0, 0);
        // prepareRenderer calls the renderer for an unselected cell and returns the component it
        // configured.
        return (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
    }

    @Test
    public void customRendererFormatsAmountsAndLeavesZeroBlank() {
        CustomTableCellRenderer renderer = new CustomTableCellRenderer(new DecimalFormat("#,##0.00"));
        JLabel cell = render(renderer, 1234.5);
        // With a DecimalFormat, 1234.5 becomes "1,234.50" and is aligned right, while 0.0 is shown
        // blank.
        assertEquals("1,234.50", cell.getText());
        assertEquals(SwingConstants.RIGHT, cell.getHorizontalAlignment());
        assertEquals("", render(renderer, 0.0).getText());
        // The no-argument renderer shows a string unchanged.
        assertEquals("plain", render(new CustomTableCellRenderer(), "plain").getText());
    }

    @Test
    public void customRendererShowsDatesWithATwelveHourHour() throws Exception {
        SimpleDateFormat typed = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        CustomTableCellRenderer renderer = new CustomTableCellRenderer(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa"));
        JLabel cell = render(renderer, typed.parse("03/05/2024 15:07:09"));
        // The "aa" pattern gives 03:07:09 PM for 15:07:09, and dates are centred; setDateFormat
        // swaps the format used from then on.
        assertEquals("03/05/2024 03:07:09 PM", cell.getText());
        assertEquals(SwingConstants.CENTER, cell.getHorizontalAlignment());
        assertEquals("03/05/2024 12:00:00 PM", render(renderer, typed.parse("03/05/2024 12:00:00")).getText());
        renderer.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        assertEquals("2024-03-05", render(renderer, typed.parse("03/05/2024 15:07:09")).getText());
    }

    @Test
    public void customRendererColourAndAlignment() {
        CustomTableCellRenderer renderer = new CustomTableCellRenderer(SwingConstants.LEFT, Color.yellow);
        JLabel cell = render(renderer, "x");
        assertEquals(Color.yellow, cell.getBackground());
        assertEquals(SwingConstants.LEFT, cell.getHorizontalAlignment());
        // setColor(null) keeps the yellow set before, resetColor goes back to the table
        // background, and a selected cell uses the table's selection background.
        renderer.setColor(null);
        assertEquals(Color.yellow, render(renderer, "x").getBackground());
        renderer.resetColor();
        assertEquals(table.getBackground(), render(renderer, "x").getBackground());
        assertEquals(table.getSelectionBackground(),
                renderer.getTableCellRendererComponent(table, "x", true, false, 0, 0).getBackground());
    }

    @Test
    public void doubleRendererFormatsEveryAmount() {
        DoubleTableCellRenderer renderer = new DoubleTableCellRenderer();
        JLabel cell = render(renderer, 1234567.891);
        // Every amount is formatted, zero included, with two decimals, grouping and a trailing
        // space; 1234567.891 rounds to 1,234,567.89.
        assertEquals("1,234,567.89 ", cell.getText());
        assertEquals(SwingConstants.RIGHT, cell.getHorizontalAlignment());
        assertEquals("0.00 ", render(renderer, 0.0).getText());
        // The alignment constructor overrides the default right alignment.
        assertEquals(SwingConstants.CENTER, render(new DoubleTableCellRenderer(SwingConstants.CENTER), 1.0)
                .getHorizontalAlignment());
    }
}

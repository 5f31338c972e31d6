/*
 * Renders Double cells as grouped numbers with two decimals and returns the same opaque label for
 * every cell. The background is the selection colour for selected rows, otherwise the optional
 * fixed colour, otherwise the table's own background.
 */
package renderer;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class DoubleTableCellRenderer extends JLabel implements TableCellRenderer {
    
    private int alignment = SwingConstants.RIGHT;
    private Color color;
    
    public int getAlignment() { return alignment; }
    public void setAlignment(int alignment) { this.alignment = alignment; }
    public Color getColor() {return color;}
    public void setColor(Color color) {
        if (color != null) {
            this.color = color;
        }
    }
    
    private DecimalFormat df = new DecimalFormat("###,###,###,##0.00");
    
    public DoubleTableCellRenderer() {
                super();
                alignment = SwingConstants.RIGHT;
    }
    
    public DoubleTableCellRenderer(int alignment) {
        super();
        this.alignment = alignment;
    }
    
    public DoubleTableCellRenderer(int alignment, Color color) {
        super();
        this.alignment = alignment;
        if (color != null) {
                this.color = color;
        }
    }
    
    /**
     * obj must be a non-null Double or the cast fails. For 1234567.5 the text is "1,234,567.50 ",
     * and the trailing space keeps the digits off the right border. Zero shows as 0.00.
     */
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,boolean hasFocus, int row, int column) {
        setHorizontalAlignment(alignment);
        setText( df.format(((Double)obj).doubleValue()) + " ");
        // A JLabel paints no background unless it is opaque.
        setOpaque(true);
        setBackground(isSelected ? table.getSelectionBackground() : color != null ? color : table.getBackground());
        return this;
    }
}

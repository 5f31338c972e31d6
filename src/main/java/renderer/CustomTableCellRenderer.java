/*
 * Renders table cells through DefaultTableCellRenderer, then adjusts the label: it applies a
 * stored alignment, formats Double values with a DecimalFormat and Date values with a
 * SimpleDateFormat, and paints an optional fixed background. The constructors that take a format
 * choose a default alignment: right for a number format, centre for a date format. The no-argument
 * constructor uses left. Values of any other type keep the text the superclass set.
 */
package renderer;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class CustomTableCellRenderer extends DefaultTableCellRenderer  {
    
    private int alignment = SwingConstants.LEFT;
    private Color color;
    
    public int getAlignment() { return alignment; }
    public void setAlignment(int alignment) { this.alignment = alignment; }
    public Color getColor() {return color;}
    /**
     * DefaultTableCellRenderer.setBackground also records the unselected background, so calling it
     * with null is what stops an earlier colour from sticking to later cells. setColor ignores
     * null, which makes this the only way to clear the colour.
     */
    public void resetColor() {
        color=null;
        setBackground(null);
    }
    public void setColor(Color color) {
        if (color != null) {
            this.color = color;
        }
    }
    
    private DecimalFormat decimalFormat = new DecimalFormat("#, ##0.00");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa");
    
    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }
    
    public void setDateFormat(SimpleDateFormat sdf) {
        this.sdf = sdf;
    }
    
    public CustomTableCellRenderer() {
        super();
        this.alignment = SwingConstants.LEFT;
        this.color = null;
    }
    
    public CustomTableCellRenderer(DecimalFormat decimalFormat) {
        super();
        this.decimalFormat = decimalFormat;
        this.alignment = SwingConstants.RIGHT;
        this.color = null;
    }
    
    public CustomTableCellRenderer(DecimalFormat decimalFormat, int alignment) {
        super();
        this.alignment = alignment;
        this.decimalFormat = decimalFormat;
        this.color = null;
    }
    
    public CustomTableCellRenderer(SimpleDateFormat sdf) {
        super();
        this.sdf = sdf;
        this.alignment = SwingConstants.CENTER;
        this.color = null;
    }
    
    public CustomTableCellRenderer(SimpleDateFormat sdf, int alignment) {
        super();
        this.alignment = alignment;
        this.sdf = sdf;
        this.color = null;
    }
    
    public CustomTableCellRenderer(int alignment) {
        super();
        this.alignment = alignment;
    }
    
    public CustomTableCellRenderer(int alignment, Color color) {
        super();
        this.alignment = alignment;
        if (color != null) {
            this.color = color;
        }
    }
    
    /**
     * The superclass returns this renderer itself, which is a JLabel, so the casts below hold.
     */
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
        Component cell = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
        ((javax.swing.JLabel)cell).setHorizontalAlignment(alignment);
        
        if (obj instanceof Double) {
            double d = ((Double) obj).doubleValue();
            // A zero value shows as an empty cell rather than as formatted zeros.
            if (d == 0) {
                ((javax.swing.JLabel)cell).setText("");
            } else {
                ((javax.swing.JLabel)cell).setText(decimalFormat.format(d));
            }
        } else if (obj instanceof java.util.Date) {
            java.util.Date d = (java.util.Date)obj;
            String stringDate = sdf.format(d);
            
            // replace the 24-hour field with a 12-hour value
            if (stringDate.length()==22) {
                int hours = d.getHours();
                String stringHour = "";
                // As in the panel, 13 to 23 are shifted and 0 becomes 12: 15 becomes 03, while 12
                // stays 12.
                if (hours > 12) hours -=12;
                if (hours == 0) hours = 12;
                if (hours < 10) {
                    stringHour = "0" + Integer.toString(hours);
                } else {
                    stringHour = Integer.toString(hours);
                }
                stringDate = stringDate.substring(0,11) + stringHour + stringDate.substring(13);
                
                ((javax.swing.JLabel)cell).setText(stringDate);
            } else {
                ((javax.swing.JLabel)cell).setText(sdf.format(d));
            }
        }
        
        // Applied after the superclass has painted, so the fixed colour wins, also over the
        // selection background of selected rows.
        if (color != null) {
            cell.setBackground(color);
        }
        
        return cell;
    }
    
}
